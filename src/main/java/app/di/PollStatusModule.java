/*
 * Keeps the PollStatusView supplied at construction and pairs it with a PollDao and a PollStatsDao
 * to build a new PollPresenter, returned as PollStatusPresenter.
 */
package app.di;

import app.contract.PollStatusPresenter;
import app.contract.PollStatusView;
import app.poll.PollDao;
import app.poll.PollStatsDao;
import app.poll.presenter.PollPresenter;

public final class PollStatusModule {
    private final PollStatusView view;

    public PollStatusModule(PollStatusView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    /**
     * Both DAOs are null-checked first, so a missing one fails here under its parameter name, and
     * a new presenter is created on each call.
     */
    public final PollStatusPresenter createPollStatusPresenter(PollDao polldao, PollStatsDao pollStatsDbDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(polldao, "polldao");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pollStatsDbDao, "pollStatsDbDao");

        return new PollPresenter(view, polldao, pollStatsDbDao);
    }
}
