/*
 * Static provider that passes its PollDao and PollStatsDao to
 * PollStatusModule.createPollStatusPresenter and returns the presenter. It fails with the message
 * shown on a null result.
 */
package app.di;

import app.contract.PollStatusPresenter;
import app.poll.PollDao;
import app.poll.PollStatsDao;

public abstract class PollStatusModule_ProvidePollStatusPresenterFactory implements dagger.internal.Factory {
    public PollStatusModule_ProvidePollStatusPresenterFactory() {
    }

    public static PollStatusPresenter provide(PollStatusModule instance, PollDao dao, PollStatsDao pollStatsDao) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollStatusPresenter(dao, pollStatsDao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
