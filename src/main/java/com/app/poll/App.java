/*
 * Application class that builds the dependency-injection AppComponent in onCreate, from an
 * AppModule wrapping this application, and keeps it for the life of the process. The component
 * field stays null until then, so getComponent must not be called before onCreate has run.
 */
package com.app.poll;

import androidx.multidex.MultiDexApplication;

import kotlin.jvm.internal.Intrinsics;

import app.component.AppComponent;
import app.component.DaggerAppComponent;
import app.di.AppModule;

public final class App extends MultiDexApplication {
    public AppComponent component;

    public final AppComponent getComponent() {
        AppComponent appComponent = this.component;
        if (appComponent != null) {
            return appComponent;
        }
        // Throws Kotlin's UninitializedPropertyAccessException, so the null return below is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("component");
        return null;
    }

    public final void setComponent(AppComponent appComponent) {
        Intrinsics.checkNotNullParameter(appComponent, "<set-?>");
        this.component = appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        androidx.multidex.MultiDex.install(this);
        AppComponent appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        Intrinsics.checkNotNullExpressionValue(appComponent, "builder()\n              \u2026(AppModule(this)).build()");
        setComponent(appComponent);
    }
}
