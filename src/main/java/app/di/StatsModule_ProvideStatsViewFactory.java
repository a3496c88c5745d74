package app.di;

import app.contract.StatsView;

public abstract class StatsModule_ProvideStatsViewFactory implements K3.a_2 {
    public StatsModule_ProvideStatsViewFactory() {
    }

    /**
     * Returns the StatsView captured by the StatsModule constructor.
     */
    public static StatsView provide(StatsModule instance) {
        return (StatsView) e3.a_2.b(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
