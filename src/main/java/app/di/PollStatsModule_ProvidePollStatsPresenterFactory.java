/*
 * Static provider that forwards its two DAOs unchanged to PollStatsModule.createPollStatsPresenter
 * and returns the presenter. It fails with the message shown when the module returns null.
 */
package app.di;

import app.contract.PollStatsPresenterContract;
import app.poll.PollDao;
import app.poll.PollStatsDao;

public abstract class PollStatsModule_ProvidePollStatsPresenterFactory implements dagger.internal.Factory {
    public PollStatsModule_ProvidePollStatsPresenterFactory() {
    }

    public static PollStatsPresenterContract provide(PollStatsModule instance, PollDao dao, PollStatsDao pollStatsDao) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollStatsPresenter(dao, pollStatsDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
