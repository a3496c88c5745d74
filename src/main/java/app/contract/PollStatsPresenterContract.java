package app.contract;

/**
 * Poll detail presenter: the poll with its stats, its results chart, and its deletion.
 */
public interface PollStatsPresenterContract {
    void loadPoll(long pollId);

    void loadResults(long pollId);

    void deletePoll(long pollId);

    void detach();
}
