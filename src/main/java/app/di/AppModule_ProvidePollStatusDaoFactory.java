/*
 * Static provider that takes the PollStatsDao from the given database through
 * AppModule.createPollStatusDao. It fails with the message shown when that returns null.
 */
package app.di;

import app.poll.PollStatsDao;
import com.app.poll.Database.PollDataBase;

public abstract class AppModule_ProvidePollStatusDaoFactory implements dagger.internal.Factory {
    public AppModule_ProvidePollStatusDaoFactory() {
    }

    public static PollStatsDao provide(AppModule instance, PollDataBase dataBase) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollStatusDao(dataBase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
