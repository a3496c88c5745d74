/*
 * Keeps a StatsView and builds a ChartPresenter from a view and a PollStatsDao. getView exposes
 * the stored view, while createStatsPresenter uses the view passed to it rather than the field.
 */
package app.di;

import app.contract.StatsPresenter;
import app.contract.StatsView;
import app.poll.PollStatsDao;
import app.poll.presenter.ChartPresenter;

public final class StatsModule {
    private final StatsView view;

    public StatsModule(StatsView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final StatsView getView() {
        return view;
    }

    /**
     * Both arguments are null-checked, and the presenter gets the stored view only if the caller
     * passes getView() here.
     */
    public final StatsPresenter createStatsPresenter(StatsView view, PollStatsDao daoStats) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(daoStats, "daoStats");

        return new ChartPresenter(view, daoStats);
    }
}
