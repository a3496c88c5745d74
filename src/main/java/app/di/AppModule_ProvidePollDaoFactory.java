package app.di;

import app.poll.PollDao;
import com.app.poll.Database.PollDataBase;

public abstract class AppModule_ProvidePollDaoFactory implements K3.a_2 {
    public AppModule_ProvidePollDaoFactory() {
    }

    /**
     * The DAO is taken from the dataBase argument; provide does not open a database of its own.
     */
    public static PollDao provide(AppModule instance, PollDataBase dataBase) {
        return (PollDao) e3.a_2.b(instance.createPollDao(dataBase), "Cannot return null from a non-@Nullable @Provides method");
    }
}
