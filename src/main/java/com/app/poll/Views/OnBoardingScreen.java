/*
 * Activity that shows onboarding pages in a pager with a page indicator, and tells PollPreferences
 * the first launch is done as soon as it is created.
 */
package com.app.poll.Views;

import app.poll.PollPreferences;
import app.ui.adapter.OnBoardingAdapter;
import app.ui.binding.PageIndicatorBinding;

import android.os.Bundle;

public final class OnBoardingScreen extends androidx.appcompat.app.AppCompatActivity {
    private PageIndicatorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = PageIndicatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());
        // Runs on create, before the user has seen any page, so leaving early still counts as
        // done.
        PollPreferences.instance.markFirstTimeLaunchDone(this);
        binding.pager.setAdapter(new OnBoardingAdapter(getSupportFragmentManager()));
        binding.indicator.setViewPager(binding.pager);
    }
}
