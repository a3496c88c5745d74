/*
 * Turns a left or right swipe on a list row into a removePollAt call that carries the row's
 * adapter position.
 */
package swipe;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import listener.PollActionListener;

/**
 * A row swiped left or right is handed to the listener to be removed.
 */
public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    private final PollActionListener listener;

    public SwipeToDeleteCallback(PollActionListener listener) {
        // Passing no drag directions means rows cannot be reordered.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The listener must drop the item and notify the adapter. The position can be NO_POSITION
        // (-1) while an adapter update is pending.
        listener.removePollAt(viewHolder.getAdapterPosition());
    }
}
