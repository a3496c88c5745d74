package app.di;

import app.contract.DashboardView;

public abstract class PollViewModule_ProvidePollViewFactory implements K3.a_2 {
    public PollViewModule_ProvidePollViewFactory() {
    }

    /**
     * Returns the view stored when the PollViewModule was constructed.
     */
    public static DashboardView provide(PollViewModule instance) {
        return (DashboardView) e3.a_2.b(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
