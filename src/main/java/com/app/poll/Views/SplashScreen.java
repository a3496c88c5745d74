/*
 * Splash activity that hides the system bars, waits 350 ms on an RxJava timer and then opens
 * onboarding or the dashboard according to the first-launch flag in PollPreferences. The timer's
 * Disposable is the only state, kept so onDestroy can cancel a pending timer and keep it from
 * navigating after the activity is gone.
 */
package com.app.poll.Views;

import app.common.LayoutIds;
import app.common.Navigator;
import app.common.ThemeIds;

import kotlin.jvm.internal.Intrinsics;

import app.poll.PollPreferences;

import android.os.Bundle;
import android.view.View;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public final class SplashScreen extends androidx.appcompat.app.AppCompatActivity {
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate and setContentView so the views are built
        // with it.
        setTheme(ThemeIds.themeId);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splashScreen);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Single.timer emits on a background scheduler, so observeOn moves the result to the main
        // thread before another activity is started.
        timer = Single.timer(350L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override // DisposableSingleObserver
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                // On error the splash just closes without opening any other screen.
                finish();
            }

            @Override
            // DisposableSingleObserver
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                if (PollPreferences.instance.isFirstTimeLaunch(SplashScreen.this)) {
                    Navigator.openOnBoarding(SplashScreen.this);
                } else {
                    Navigator.openDashboard(SplashScreen.this, "");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.dispose();
    }
}
