/*
 * Static provider that exposes the DashboardView stored in a PollViewModule through getView,
 * failing with the message shown if that view is null.
 */
package app.di;

import app.contract.DashboardView;

public abstract class PollViewModule_ProvidePollViewFactory implements dagger.internal.Factory {
    public PollViewModule_ProvidePollViewFactory() {
    }

    public static DashboardView provide(PollViewModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
