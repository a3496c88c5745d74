package app.contract;

/**
 * Dashboard actions: loading a user's polls, deleting and selecting a poll by id, login state and
 * releasing subscriptions.
 */
public interface DashboardPresenter {
    void loadPolls(String userId);

    void confirmDelete(long pollId);

    void onStop();

    boolean isLoggedIn();

    String getUserId();

    void selectPoll(long pollId);

    void disposeSubscriptions();
}
