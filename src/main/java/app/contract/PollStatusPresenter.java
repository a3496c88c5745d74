/*
 * Takes a chosen poll and a chosen option by poll id, plus clearing and releasing subscriptions.
 */
package app.contract;

/**
 * Vote screen presenter.
 */
public interface PollStatusPresenter {
    void onPollSelected(long pollId);

    void onOptionSelected(long pollId, String name);

    void onClear();

    void disposeSubscriptions();
}
