package app.di;

import app.contract.EditView;

public abstract class StatsViewModule_ProvideStatsViewFactory implements K3.a_2 {
    public StatsViewModule_ProvideStatsViewFactory() {
    }

    /**
     * Returns the EditView captured by the StatsViewModule constructor.
     */
    public static EditView provide(StatsViewModule instance) {
        return (EditView) e3.a_2.b(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
