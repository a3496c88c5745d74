/*
 * Static provider that passes its EditView and PollDao to StatsViewModule.createStatsPresenter and
 * returns the EditPresenter. It fails with the message shown if the module returns null.
 */
package app.di;

import app.contract.EditPresenter;
import app.contract.EditView;
import app.poll.PollDao;

public abstract class StatsViewModule_ProvideStatsPresenterFactory implements dagger.internal.Factory {
    public StatsViewModule_ProvideStatsPresenterFactory() {
    }

    public static EditPresenter provide(StatsViewModule instance, EditView view, PollDao dao) {
        return dagger.internal.Preconditions.checkNotNull(instance.createStatsPresenter(view, dao), "Cannot return null from a non-@Nullable @Provides method");
    }
}
