/*
 * Opens the poll detail activity for a poll seeded straight into the database and checks its
 * header, option list, results chart, delete flow and load failure. store inserts the poll Tea?
 * with options Yes, No and Maybe, plus one stats row per argument. open launches the screen with
 * that id as the recent-poll extra. Each test then reads views, toasts, dialogs and started
 * activities through Robolectric shadows.
 */
package com.app.poll.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.poll.model.PollData;
import app.poll.model.PollStats;
import app.testing.AppTest;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.PollDetailScreen;
import com.app.poll.Views.PollScreen;
import com.github.mikephil.charting.charts.HorizontalBarChart;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PollDetailScreenTest extends AppTest {
    private static long store(String... votes) {
        return onBackground(() -> {
            long id = db().pollDao().insert(new PollData("Tea?", "[\"Yes\",\"No\",\"Maybe\"]", 1));
            for (int i = 0; i < votes.length; i++) {
                // The i-th vote gets count i + 1, so store("Yes", "No") gives Yes 1 and No 2,
                // three votes in all.
                db().pollStatsDao().insert(new PollStats(id, votes[i], i + 1, 0));
            }
            return id;
        });
    }

    private static PollDetailScreen open(long id) {
        return launch(PollDetailScreen.class, new Intent().putExtra(DashboardScreen.Companion.getExtraRecentId(), id));
    }

    private static String text(View screen, int id) {
        // Takes a root view rather than the activity, so it serves the decor view and list rows
        // alike.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsQuestionVotesOptionsAndChart() {
        PollDetailScreen detail = open(store("Yes", "No"));
        assertEquals("Tea?", text(detail.getWindow().getDecorView(), R.id.statusText));
        assertEquals("3 votes", text(detail.getWindow().getDecorView(), R.id.subtitleText));
        assertTrue(detail.findViewById(R.id.appBar).isShown());
        RecyclerView options = detail.findViewById(R.id.recyclerView);
        // All three options are listed, including Maybe, which has no stats row.
        assertEquals(3, options.getChildCount());
        assertEquals("Maybe", text(options.getChildAt(2), R.id.optionname));

        detail.findViewById(R.id.resultsButton).performClick();
        idle();
        HorizontalBarChart chart = detail.findViewById(R.id.chart);
        assertTrue(chart.isShown());
        // The chart has one entry per stats row, not per option, so Maybe adds none, and x 1 is
        // labelled No.
        assertEquals(2, chart.getData().getEntryCount());
        assertEquals("No", chart.getXAxis().getValueFormatter().getFormattedValue(1));
    }

    @Test
    public void confirmedDeleteRemovesPollAndStats() {
        long id = store("Yes");
        PollDetailScreen detail = open(id);
        detail.findViewById(R.id.deleteButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Only the positive button of the confirmation dialog deletes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals("Poll deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertNull(onBackground(() -> db().pollDao().findById(id)));
        // The poll's stats rows are removed along with it.
        assertTrue(onBackground(() -> db().pollStatsDao().findByPollId(id)).isEmpty());
    }

    @Test
    public void noVotesShowEmptyStateAndOpenVoteScreen() {
        // With no arguments the poll has no stats, so the results show the empty-state title and
        // the vote screen is started.
        PollDetailScreen detail = open(store());
        detail.findViewById(R.id.resultsButton).performClick();
        idle();
        assertTrue(detail.findViewById(R.id.titleText).isShown());
        assertEquals(PollScreen.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownPollEndsInLoadFailed() {
        // This test stores nothing, so id 404 matches no poll.
        PollDetailScreen detail = open(404);
        assertEquals("The poll could not be loaded", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }
}
