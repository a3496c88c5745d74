package listener;

/**
 * Dashboard actions: a new poll, and a row swiped away.
 */
public interface PollActionListener {
    void openNewPoll();

    void removePollAt(int position);
}
