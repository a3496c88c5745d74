package app.contract;

import app.poll.model.PollSummary;

import java.util.ArrayList;

/**
 * Updates the dashboard takes from its presenter: the whole list or one added poll, progress, load
 * and delete errors, and the empty state, plus the current poll count.
 */
public interface DashboardView {
    void addPoll(PollSummary data);

    void showPolls(ArrayList<PollSummary> data);

    void showLoadError();

    void showProgress();

    void hideProgress();

    int getPollCount();

    void showDeleteError();

    void showEmptyState();
}
