package callbacks;

/**
 * Told when an option cell being edited is removed or its text changes.
 */
public interface ItemActionListener {
    void removeItem(int position);

    void onItemTextChanged(int position, String text);
}
