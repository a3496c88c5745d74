package com.app.poll.Views;

import app.common.LayoutIds;
import app.common.Navigator;
import app.common.ThemeIds;

import kotlin.jvm.internal.Intrinsics;

import app.poll.PollPreferences;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public final class SplashScreen extends androidx.appcompat.app.AppCompatActivity {
    private Disposable timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final SplashScreen activity = this;
        // The theme must be set before super.onCreate so it applies to the window.
        setTheme(ThemeIds.themeId);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splashScreen);
        // Layout flags: hide navigation (512) and fullscreen (1024)
        getWindow().getDecorView().setSystemUiVisibility(1536);
        timer = Single.timer(350L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Object>() {
            @Override // DisposableSingleObserver
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                activity.finish();
            }

            @Override
            // DisposableSingleObserver
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // A first launch goes to onboarding, which marks it done; later launches go to the
                // dashboard.
                if (PollPreferences.instance.isFirstTimeLaunch(SplashScreen.this)) {
                    Navigator.openOnBoarding(SplashScreen.this);
                } else {
                    // Mask 2 marks the second argument as defaulted, so the null passed is
                    // ignored.
                    Navigator.openDashboard(SplashScreen.this, null, 2, null);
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
