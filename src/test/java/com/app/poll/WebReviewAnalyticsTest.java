/*
 * Covers three things: the web screen's page load, when the dashboard asks for a review, and the
 * analytics bridge handing events to the measurement service. crashlyticsLog reads what was logged
 * under the Crashlytics tag.
 */
package com.app.poll;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.analytics.AnalyticsBridge;
import app.poll.PollPreferences;
import app.testing.AppTest;

import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.PollWebViewScreen;
import com.google.android.gms.internal.measurement.zzee;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebReviewAnalyticsTest extends AppTest {
    @Test
    public void webScreenLoadsTheShippedPage() {
        ViewGroup content = launch(PollWebViewScreen.class, null).findViewById(android.R.id.content);
        // The WebView is the first child of the activity's content frame.
        WebView web = (WebView) content.getChildAt(0);
        assertEquals("file:///android_asset/poll.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void reviewIsAskedForOnlyThirtyDaysAfterTheFirstRun() {
        launch(DashboardScreen.class, null);
        long recorded = PollPreferences.instance.getLastPromptTime(app());
        // The first dashboard launch records a prompt time and asks for no review, so nothing is
        // logged.
        assertNotEquals(0, recorded);
        assertTrue(crashlyticsLog().isEmpty());

        // The 31L keeps the product a long: 31 * 24 * 3600 * 1000 = 2,678,400,000 ms, which is
        // past int's limit. commit writes synchronously, so the next launch reads the backdated
        // time.
        app().getSharedPreferences("PollPref", 0).edit().putLong("lastTimeReviewWasPrompted", System.currentTimeMillis() - 31L * 24 * 3600 * 1000).commit();
        launch(DashboardScreen.class, null);
        // Without the Play Store the review request fails, and the failure is logged.
        assertEquals("Unable to launch a request review flow", crashlyticsLog());
    }

    @Test
    public void loggedEventReachesTheMeasurementService() {
        zzee service = new zzee();
        Bundle params = new Bundle();
        params.putString("poll", "42");
        // The origin, name and bundle given to logEvent arrive unchanged as the service's first
        // recorded event.
        new AnalyticsBridge(service).logEvent("app", "vote", params);
        zzee.Event event = service.getEvents().get(0);
        assertEquals("app", event.getOrigin());
        assertEquals("vote", event.getName());
        assertEquals("42", event.getParams().getString("poll"));
    }

    private static String crashlyticsLog() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseCrashlytics")) {
            text.append(item.msg);
        }
        // This is empty when nothing was logged under the tag, which the first review check relies
        // on.
        return text.toString();
    }
}
