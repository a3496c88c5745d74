/*
 * Static provider that asks AppModule.createPollDao for the PollDao of the database it is given.
 * It opens no database itself and rejects a null result.
 */
package app.di;

import app.poll.PollDao;
import com.app.poll.Database.PollDataBase;

public abstract class AppModule_ProvidePollDaoFactory implements dagger.internal.Factory {
    public AppModule_ProvidePollDaoFactory() {
    }

    public static PollDao provide(AppModule instance, PollDataBase dataBase) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollDao(dataBase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
