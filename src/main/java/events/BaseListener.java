package events;

/**
 * Base type of the listeners that the analytics bridge hands to the measurement service.
 */
public interface BaseListener {
}
