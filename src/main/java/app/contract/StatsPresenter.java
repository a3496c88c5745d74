package app.contract;

/**
 * Results screen presenter.
 */
public interface StatsPresenter {
    void loadChart(long pollId);
}
