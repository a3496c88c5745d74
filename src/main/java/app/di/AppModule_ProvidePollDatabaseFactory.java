/*
 * Static provider that returns AppModule.createPollDatabase(). Each call builds another database
 * object, and a null result fails with the message shown.
 */
package app.di;

import com.app.poll.Database.PollDataBase;

public abstract class AppModule_ProvidePollDatabaseFactory implements dagger.internal.Factory {
    public AppModule_ProvidePollDatabaseFactory() {
    }

    public static PollDataBase provide(AppModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createPollDatabase(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
