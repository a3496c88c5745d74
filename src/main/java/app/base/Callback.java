package app.base;

/**
 * Common base of the callback interfaces in app.callbacks.
 */
public interface Callback {
}
