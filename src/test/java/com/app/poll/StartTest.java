/*
 * Follows two app starts from SplashScreen. The first lands on onboarding; a second start in the
 * same test lands on the dashboard.
 */
package com.app.poll;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import app.testing.AppTest;

import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.OnBoardingScreen;
import com.app.poll.Views.SplashScreen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    @Test
    public void firstLaunchShowsOnboardingThenLaterLaunchesTheDashboard() {
        Activity next = follow(launch(SplashScreen.class, null));
        assertTrue(next instanceof OnBoardingScreen);
        ViewPager pager = next.findViewById(R.id.pager);
        // Three pages, one for each row of OnBoardingAdapter.PAGES.
        assertEquals(3, pager.getAdapter().getCount());

        // The app instance is the same one, so what the first run left behind changes the route.
        assertTrue(follow(launch(SplashScreen.class, null)) instanceof DashboardScreen);
    }
}
