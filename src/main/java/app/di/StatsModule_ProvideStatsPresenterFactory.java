/*
 * Static provider that passes its StatsView and PollStatsDao to StatsModule.createStatsPresenter
 * and returns the presenter. It fails with the message shown on a null result.
 */
package app.di;

import app.contract.StatsPresenter;
import app.contract.StatsView;
import app.poll.PollStatsDao;

public abstract class StatsModule_ProvideStatsPresenterFactory implements dagger.internal.Factory {
    public StatsModule_ProvideStatsPresenterFactory() {
    }

    public static StatsPresenter provide(StatsModule instance, StatsView view, PollStatsDao daoStats) {
        return dagger.internal.Preconditions.checkNotNull(instance.createStatsPresenter(view, daoStats), "Cannot return null from a non-@Nullable @Provides method");
    }
}
