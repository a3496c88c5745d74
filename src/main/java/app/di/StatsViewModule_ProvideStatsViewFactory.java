/*
 * Static provider that returns the EditView kept by a StatsViewModule through getView, failing
 * with the message shown when it is null.
 */
package app.di;

import app.contract.EditView;

public abstract class StatsViewModule_ProvideStatsViewFactory implements dagger.internal.Factory {
    public StatsViewModule_ProvideStatsViewFactory() {
    }

    public static EditView provide(StatsViewModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
