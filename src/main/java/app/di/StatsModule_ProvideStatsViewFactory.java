/*
 * Static provider that returns the StatsView held by a StatsModule via getView, failing with the
 * message shown if it is null.
 */
package app.di;

import app.contract.StatsView;

public abstract class StatsModule_ProvideStatsViewFactory implements dagger.internal.Factory {
    public StatsModule_ProvideStatsViewFactory() {
    }

    public static StatsView provide(StatsModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
