package com.app.poll.Views;

import kotlin.jvm.internal.Intrinsics;

import app.poll.PollPreferences;
import app.ui.adapter.OnBoardingAdapter;
import app.ui.binding.PageIndicatorBinding;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;

/**
 * Onboarding pager, opened by SplashScreen while PollPreferences reports a first launch.
 */
public final class OnBoardingScreen extends androidx.appcompat.app.AppCompatActivity {
    private PageIndicatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageIndicatorBinding pageIndicatorBindingInflate = PageIndicatorBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(pageIndicatorBindingInflate, "inflate(layoutInflater)");
        this.binding = pageIndicatorBindingInflate;
        // Cannot be null right after assignment; the throw only guards the lateinit-style field.
        if (pageIndicatorBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIndicatorBindingInflate = null;
        }
        setContentView(pageIndicatorBindingInflate.getRootView());
        // Marked done on creation, before any page is viewed, so leaving now still skips
        // onboarding on the next launch.
        PollPreferences.instance.markFirstTimeLaunchDone(this);
        PageIndicatorBinding pageIndicatorBinding = this.binding;
        if (pageIndicatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIndicatorBinding = null;
        }
        ViewPager viewPager = pageIndicatorBinding.pager;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        viewPager.setAdapter(new OnBoardingAdapter(supportFragmentManager));
        PageIndicatorBinding pageIndicatorBinding2 = this.binding;
        if (pageIndicatorBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIndicatorBinding2 = null;
        }
        // The indicator is attached after the adapter is set so it reads a populated pager.
        InkPageIndicator inkPageIndicator = pageIndicatorBinding2.indicator;
        PageIndicatorBinding pageIndicatorBinding3 = this.binding;
        if (pageIndicatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            pageIndicatorBinding3 = null;
        }
        inkPageIndicator.setViewPager(pageIndicatorBinding3.pager);
    }
}
