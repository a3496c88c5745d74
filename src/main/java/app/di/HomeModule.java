/*
 * Holds the HomeView from construction and wraps it in a new BarcodeScanPresenter on every
 * createHomePresenter call; it needs no other dependency.
 */
package app.di;

import app.contract.HomePresenter;
import app.contract.HomeView;
import app.poll.presenter.BarcodeScanPresenter;

public final class HomeModule {
    private final HomeView view;

    public HomeModule(HomeView view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final HomePresenter createHomePresenter() {
        return new BarcodeScanPresenter(view);
    }
}
