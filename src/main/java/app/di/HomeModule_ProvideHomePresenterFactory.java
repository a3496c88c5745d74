package app.di;

import app.contract.HomePresenter;

public abstract class HomeModule_ProvideHomePresenterFactory implements K3.a_2 {
    public HomeModule_ProvideHomePresenterFactory() {
    }

    /**
     * Each call returns a fresh BarcodeScanPresenter bound to the module's stored view.
     */
    public static HomePresenter provide(HomeModule instance) {
        return (HomePresenter) e3.a_2.b(instance.createHomePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
