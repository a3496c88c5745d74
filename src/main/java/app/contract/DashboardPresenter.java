package app.contract;

public interface DashboardPresenter {
    void onUserChanged(String userId);

    void deletePoll(long pollId);

    void onStop();

    boolean isLoggedIn();

    String getUserId();

    void loadPollDetail(long pollId);

    void disposeSubscriptions();
}
