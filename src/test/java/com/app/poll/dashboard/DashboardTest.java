package com.app.poll.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.poll.model.PollData;
import app.poll.model.PollStats;
import app.poll.model.PollSummary;
import app.testing.AppTest;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DashboardTest extends AppTest {
    /**
     * Both annotations run this around each test, so no sign-in carries into or out of a test.
     */
    @Before
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static void signIn(String email) {
        // Builds an ID token shaped like a JWT: a header part, the Base64url-encoded JSON claims
        // with a name and the email, and a signature part.
        String claims = Base64.getUrlEncoder().encodeToString(("{\"name\":\"A\",\"email\":\"" + email + "\"}").getBytes());
        // The access token is null, so the Google credential carries only the ID token; the
        // returned task is not awaited here.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h." + claims + ".s", null));
    }

    private static long store(String question) {
        // Stores a poll with the single option "a" and returns its row id, which the tests compare
        // with intent extras and Firestore document ids.
        return onBackground(() -> db().pollDao().insert(new PollData(question, "[\"a\"]", 1L)));
    }

    private static int stored() {
        return onBackground(() -> db().pollDao().getAll().size());
    }

    private static String text(RecyclerView list, int row, int view) {
        // The row is a child index of the laid-out list, so it reaches only rows that have views.
        return ((TextView) list.getChildAt(row).findViewById(view)).getText().toString();
    }

    private static Map<String, PollSummary> remote(String collection) {
        Map<String, PollSummary> polls = new HashMap<>();
        // getResult is read straight after get, so this expects the Firestore used in the tests to
        // have finished the task already.
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection(collection).get().getResult()) {
            polls.put(doc.getId(), doc.toObject(PollSummary.class));
        }
        return polls;
    }

    /** Drags the first row across the list as a finger would, then lets time pass. */
    private static void swipeFirstRow(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        // Half the first row's height aims the touch at that row's middle, taking the row to start
        // at the list's top.
        float y = list.getChildAt(0).getHeight() / 2f;
        // x runs 0, 30, ..., 300, giving eleven events: a DOWN at 0, nine MOVEs and an UP at 300.
        // Each comes x ms after t at pixel 10 + x, so the drag covers 300 pixels in 300 ms.
        for (int x = 0; x <= 300; x += 30) {
            int action = x == 0 ? MotionEvent.ACTION_DOWN : x == 300 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, action, 10 + x, y, 0));
        }
        pass(1);
    }

    private static void pass(int seconds) {
        // Advancing the main looper's clock runs posts delayed within that span, such as a
        // snackbar timeout; idle() then runs once more.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        idle();
    }

    @Test
    public void storedPollsShowAsRowsAndNoneShowsTheEmptyView() {
        // With nothing stored, the header layout serves as the empty view, and the progress bar is
        // gone once loading ends.
        Activity empty = launch(DashboardScreen.class, null);
        assertEquals(VISIBLE, empty.findViewById(R.id.listHeaderLayout).getVisibility());
        assertEquals(GONE, empty.findViewById(R.id.progressBar).getVisibility());

        store("Tea?");
        store("Coffee?");
        Activity screen = launch(DashboardScreen.class, null);
        RecyclerView list = screen.findViewById(R.id.listRecyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Tea?", text(list, 0, R.id.pollquestion));
        assertEquals("Coffee?", text(list, 1, R.id.pollquestion));
        assertEquals(GONE, screen.findViewById(R.id.listHeaderLayout).getVisibility());
        assertEquals(GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aRowOpensItsPollTheNewPollJoinsTheListAndTheMenuFollowsSignIn() {
        store("Tea?");
        long coffee = store("Coffee?");
        Activity screen = launch(DashboardScreen.class, null);
        RecyclerView list = screen.findViewById(R.id.listRecyclerView);
        list.getChildAt(1).performClick();
        // Clicking row 1 must pass Coffee's row id as the recent-poll extra; the default of -1
        // makes a missing extra fail.
        assertEquals(coffee, shadowOf(screen).getNextStartedActivity().getLongExtra(DashboardScreen.Companion.getExtraRecentId(), -1));

        screen.findViewById(R.id.fab).performClick();
        // The FAB starts an activity for a result; delivering RESULT_OK with Juice's id should
        // append that poll as a third row.
        IntentForResult edit = shadowOf(screen).getNextStartedActivityForResult();
        long juice = store("Juice?");
        shadowOf(screen).receiveResult(edit.intent, Activity.RESULT_OK, new Intent().putExtra(DashboardScreen.Companion.getExtraRecentId(), juice));
        idle();
        assertEquals("Juice?", text(list, 2, R.id.pollquestion));

        // The menu is built at launch, so the signed-in title is checked on a new launch after
        // signIn.
        assertEquals("Scan a code", shadowOf(screen).getOptionsMenu().findItem(R.id.actionScan).getTitle());
        signIn("menu@example.com");
        screen = launch(DashboardScreen.class, null);
        assertEquals("My code", shadowOf(screen).getOptionsMenu().findItem(R.id.actionScan).getTitle());
        String[] opened = new String[3];
        int i = 0;
        for (int item : new int[] {R.id.actionScan, R.id.actionSettings, R.id.actionWeb}) {
            shadowOf(screen).clickMenuItem(item);
            // Short class names are relative to the com.app.poll package, hence the .Views
            // prefixes below.
            opened[i++] = shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
        }
        assertEquals(Arrays.asList(".Views.QRScreen", ".Views.SettingsScreen", ".Views.PollWebViewScreen"), Arrays.asList(opened));
    }

    @Test
    public void aSwipedPollComesBackOnUndoAndIsDeletedWhenTheSnackbarGoes() {
        store("Tea?");
        Activity screen = launch(DashboardScreen.class, null);
        RecyclerView list = screen.findViewById(R.id.listRecyclerView);
        swipeFirstRow(list);
        // The swipe takes the row out of the adapter at once, while the poll stays stored until
        // the snackbar goes.
        assertEquals(0, list.getAdapter().getItemCount());
        screen.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The row is still there after the snackbar's time has passed, so undo also cancels the
        // deletion.
        pass(5);
        assertEquals("Tea?", text(list, 0, R.id.pollquestion));

        swipeFirstRow(list);
        // Five seconds outlast the snackbar, and its dismissal deletes the poll and brings back
        // the empty view.
        pass(5);
        assertEquals(0, stored());
        assertEquals(VISIBLE, screen.findViewById(R.id.listHeaderLayout).getVisibility());
    }

    @Test
    public void signedInPollsAreWrittenDeletionsRemovedAndAnotherUsersPollsRead() {
        signIn("sync@example.com");
        long id = store("Tea?");
        onBackground(() -> { db().pollStatsDao().insert(new PollStats(id, "a", 2, 0)); return null; });
        Activity screen = launch(DashboardScreen.class, null);
        // The launch uploads each local poll with its stats, keyed by its row id as a string.
        PollSummary written = remote("syncPolls").get(String.valueOf(id));
        assertEquals("Tea?", written.getPollData().getQuestion());
        assertEquals(2, written.getPollStats().get(0).getCount());

        swipeFirstRow(screen.findViewById(R.id.listRecyclerView));
        pass(5);
        assertEquals(0, remote("syncPolls").size());

        PollData bobs = new PollData("Bob?", "[\"x\"]", 1L);
        bobs.setId(77);
        FirebaseFirestore.getInstance().collection("bobPolls").document("77")
                .set(new PollSummary(bobs, Arrays.asList(new PollStats(77, "x", 3, 0))));
        // The email extra makes the dashboard show that user's polls from their collection.
        Activity bob = launch(DashboardScreen.class, new Intent().putExtra(DashboardScreen.Companion.getExtraEmailId(), "bob@example.com"));
        RecyclerView list = bob.findViewById(R.id.listRecyclerView);
        assertEquals("Bob?", text(list, 0, R.id.pollquestion));
        assertEquals("3 votes", text(list, 0, R.id.pollvotes));
        // Tea? was deleted above, so the one stored row is Bob's poll, saved locally by the read.
        assertEquals(1, stored());
    }

    @Test
    public void aSyncThatFailsToSaveStillShowsTheLocalPolls() {
        signIn("broken@example.com");
        store("Tea?");
        // Stats whose poll isn't in the document can't be stored.
        FirebaseFirestore.getInstance().collection("brokenPolls").document("null")
                .set(new PollSummary(null, Arrays.asList(new PollStats(88, "x", 1, 0))));
        // Saving that document's stats fails, yet the local poll is listed and the progress bar
        // hidden.
        Activity screen = launch(DashboardScreen.class, null);
        assertEquals("Tea?", text(screen.findViewById(R.id.listRecyclerView), 0, R.id.pollquestion));
        assertEquals(GONE, screen.findViewById(R.id.progressBar).getVisibility());
    }
}
