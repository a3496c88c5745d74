/*
 * Static provider that returns HomeModule.createHomePresenter(). A null result is turned into a
 * failure that carries the message shown.
 */
package app.di;

import app.contract.HomePresenter;

public abstract class HomeModule_ProvideHomePresenterFactory implements dagger.internal.Factory {
    public HomeModule_ProvideHomePresenterFactory() {
    }

    public static HomePresenter provide(HomeModule instance) {
        return dagger.internal.Preconditions.checkNotNull(instance.createHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
