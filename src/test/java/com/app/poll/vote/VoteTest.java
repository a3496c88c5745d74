/*
 * Votes through the vote activity and checks the stored counts, the dashboard's taken counts, the
 * results chart and its share intent, and the delay before results open. open inserts a fresh Tea?
 * poll with options Yes and No, keeps its id in pollId and launches the screen for it. Each call
 * to open therefore overwrites pollId. vote taps a row, then the action button, then runs pending
 * work.
 */
package com.app.poll.vote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.poll.model.PollData;
import app.poll.model.PollStats;
import app.testing.AppTest;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.PollScreen;
import com.app.poll.Views.ResultsScreen;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarDataSet;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class VoteTest extends AppTest {
    private long pollId;

    private PollScreen open() {
        pollId = onBackground(() -> db().pollDao().insert(new PollData("Tea?", "[\"Yes\",\"No\"]", 1L)));
        return launch(PollScreen.class, new Intent().putExtra(DashboardScreen.Companion.getExtraPollId(), pollId));
    }

    private void vote(PollScreen screen, int row) {
        RecyclerView list = screen.findViewById(R.id.cardRecyclerView);
        list.getChildAt(row).performClick();
        screen.findViewById(R.id.actionButton).performClick();
        idle();
    }

    @Test
    public void votesAreCountedAndTheResultsChartIsShared() {
        // A vote on another poll with the same options must leave this poll's counts alone.
        vote(open(), 0);
        // Kept before the second open overwrites pollId.
        long other = pollId;
        PollScreen screen = open();
        assertEquals("Tea?", screen.getSupportActionBar().getTitle());
        vote(screen, 0);
        // The first vote shows an alert dialog, and the later votes below still go through.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        vote(screen, 0);
        vote(screen, 1);
        List<PollStats> stats = onBackground(() -> db().pollStatsDao().findByPollId(pollId));
        // Three votes, Yes twice and No once, give two stats rows with counts 2 and 1, while the
        // first poll keeps its single vote.
        assertEquals(2, stats.size());
        assertEquals("Yes", stats.get(0).getOptions());
        assertEquals(2, stats.get(0).getCount());
        assertEquals(1, stats.get(1).getCount());
        assertEquals(1, onBackground(() -> db().pollStatsDao().findByPollId(other)).get(0).getCount());
        RecyclerView rows = launch(DashboardScreen.class, null).findViewById(R.id.listRecyclerView);
        // Each row shows its poll's total votes: 1 for the first poll, 2 + 1 = 3 for the second.
        assertEquals("Taken 1 times", ((TextView) rows.getChildAt(0).findViewById(R.id.pollstaken)).getText().toString());
        assertEquals("Taken 3 times", ((TextView) rows.getChildAt(1).findViewById(R.id.pollstaken)).getText().toString());

        // The votes have already started the results activity, which follow opens.
        Activity results = follow(screen);
        assertTrue(results instanceof ResultsScreen);
        HorizontalBarChart chart = results.findViewById(R.id.barChart);
        BarDataSet bars = chart.getData().getDataSetByIndex(0);
        // Bar heights are the counts, with Yes at x 0 and No at x 1.
        assertEquals(2f, bars.getEntryForIndex(0).getY(), 0f);
        assertEquals(1f, bars.getEntryForIndex(1).getY(), 0f);
        assertEquals("No", chart.getXAxis().getValueFormatter().getFormattedValue(1f));
        assertEquals(results.getString(R.string.poll_title) + "Tea?", ((TextView) results.findViewById(R.id.label)).getText().toString());

        shadowOf(results).clickMenuItem(R.id.share);
        // Sharing wraps a JPEG intent in a chooser; the chart image is written to share.jpg in the
        // files directory and passed as a content URI from the app's provider.
        Intent chooser = shadowOf(results).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", share.getType());
        assertEquals("content://com.app.poll.provider/files/share.jpg", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(new File(results.getFilesDir(), "share.jpg").length() > 0);
    }

    @Test
    public void submitWithoutAChoiceOnlyAsksAndNoVotesShowNoResults() {
        PollScreen screen = open();
        // Submitting with no row chosen only shows a toast and stores no stats.
        screen.findViewById(R.id.actionButton).performClick();
        idle();
        assertEquals(screen.getString(R.string.option_required), ShadowToast.getTextOfLatestToast());
        assertTrue(onBackground(() -> db().pollStatsDao().findByPollId(pollId)).isEmpty());
        shadowOf(screen).clickMenuItem(R.id.result);
        // With no votes, the results screen shows its header layout as the empty state.
        assertEquals(View.VISIBLE, follow(screen).findViewById(R.id.headerLayout).getVisibility());
    }

    @Test
    public void theResultsOpenThroughTheMainThreadWhenTheDelayEnds() {
        TestScheduler clock = new TestScheduler();
        // Replacing the computation scheduler puts the delay before the results on a virtual clock
        // that the test advances.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        PollScreen screen = open();
        vote(screen, 0);
        clock.advanceTimeBy(2500, TimeUnit.MILLISECONDS);
        // After 2500 ms the delay is over, but the results start is posted to the main thread, so
        // nothing starts until idle runs the main looper.
        assertNull(shadowOf(screen).getNextStartedActivity());
        idle();
        assertTrue(follow(screen) instanceof ResultsScreen);
    }
}
