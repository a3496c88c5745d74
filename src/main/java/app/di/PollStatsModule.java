/*
 * Keeps the PollStatsView supplied at construction and combines it with a PollDao and a
 * PollStatsDao into a new PollStatsPresenter, returned as PollStatsPresenterContract.
 */
package app.di;

import app.contract.PollStatsPresenterContract;
import app.contract.PollStatsView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.presenter.PollStatsPresenter;

public final class PollStatsModule {
    private final PollStatsView view;

    public PollStatsModule(PollStatsView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Both DAOs are null-checked before the presenter is built. A missing DAO therefore fails
     * here, naming its parameter, rather than later inside the presenter.
     */
    public final PollStatsPresenterContract createPollStatsPresenter(PollDao dao, PollStatsDao pollStatsDbDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dao, "dao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pollStatsDbDao, "pollStatsDbDao");

        return new PollStatsPresenter(view, dao, pollStatsDbDao);
    }
}
