package callbacks;

/**
 * Told which row of a list was tapped.
 */
public interface OptionChangeListener {
    void onItemClicked(int position);
}
