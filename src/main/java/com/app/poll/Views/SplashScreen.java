package com.app.poll.Views;

import app.common.LayoutIds;
import app.common.Navigator;
import app.common.ThemeIds;

import kotlin.jvm.internal.Intrinsics;

import app.poll.PollPreferences;

import android.os.Bundle;

import java.util.concurrent.TimeUnit;

import H3.a_2;
import p3.g_2;

public final class SplashScreen extends androidx.appcompat.app.c_2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        final SplashScreen activity = this;
        // The theme must be set before super.onCreate so it applies to the window.
        setTheme(ThemeIds.themeId);
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.splashScreen);
        // Layout flags: hide navigation (512) and fullscreen (1024)
        getWindow().getDecorView().setSystemUiVisibility(1536);
        g_2.m(350L, TimeUnit.MILLISECONDS).l(new a_2() {
            @Override // H3.a_2
            public void b(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                e.printStackTrace();
                activity.finish();
            }

            @Override
            // H3.a_2
            public void onSuccess(Object t) {
                Intrinsics.checkNotNullParameter(t, "t");
                // A first launch goes to onboarding, which marks it done; later launches go to the
                // dashboard.
                if (PollPreferences.INSTANCE.isFirstTimeLaunch(SplashScreen.this)) {
                    Navigator.openOnBoarding(SplashScreen.this);
                } else {
                    // Mask 2 marks the second argument as defaulted, so the null passed is
                    // ignored.
                    Navigator.openDashboard$default(SplashScreen.this, null, 2, null);
                }
            }
        });
    }
}
