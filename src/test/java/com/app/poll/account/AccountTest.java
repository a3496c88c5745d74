/*
 * Drives sign-in through the settings and login screens against Firebase Auth and Firestore. It
 * checks that settings reflect the signed-in user and can log out, that a Google result becomes a
 * Firebase user and a PollUsers document, and that a failed result closes the login screen.
 */
package com.app.poll.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.testing.AppTest;
import app.utils.CryptoUtils;

import com.app.poll.R;
import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.PollLoginScreen;
import com.app.poll.Views.SettingsScreen;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Base64;
import java.util.HashSet;
import java.util.Map;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {
    /**
     * Runs before and after each test, so no signed-in user carries over from one test into
     * another.
     */
    @Before
    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    private static String idToken(String email) {
        // Builds a three-part token whose middle part is the URL-safe Base64 of a JSON object with
        // name and email claims; the outer parts are fixed text.
        return "h." + Base64.getUrlEncoder().encodeToString(("{\"name\":\"Ann\",\"email\":\"" + email + "\"}").getBytes()) + ".s";
    }

    private static String title(Activity settings) {
        return ((TextView) settings.findViewById(R.id.sectionTitle)).getText().toString();
    }

    /** The login screen, handed what its sign-in activity gives back. */
    private static Activity loginWith(int resultCode, Intent result) {
        Activity login = launch(PollLoginScreen.class, null);
        // Answers the login screen's started-for-result intent with the given code and data, as
        // the sign-in activity would. It then idles so background work and main-thread callbacks
        // finish.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, resultCode, result);
        idle();
        return login;
    }

    @Test
    public void settingsShowsTheSignInStateAndLogsOut() {
        Activity out = launch(SettingsScreen.class, null);
        // When signed out, the title reads Login, the logout row is hidden, and tapping the first
        // row opens the login screen.
        assertEquals("Login", title(out));
        assertEquals(GONE, out.findViewById(R.id.secondLayout).getVisibility());
        out.findViewById(R.id.firstLayout).performClick();
        assertEquals(PollLoginScreen.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        // Signing in directly and relaunching shows the e-mail. Tapping the second row then signs
        // out and resets the same screen in place.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(idToken("ann@example.com"), null));
        Activity in = launch(SettingsScreen.class, null);
        assertEquals("ann@example.com", title(in));
        assertEquals(VISIBLE, in.findViewById(R.id.secondLayout).getVisibility());
        in.findViewById(R.id.secondLayout).performClick();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("Login", title(in));
        assertEquals(GONE, in.findViewById(R.id.secondLayout).getVisibility());
    }

    @Test
    public void googleLoginSignsInWritesTheUserAndOpensTheDashboard() {
        String email = "login@example.com";
        // Both the account and its ID token carry the e-mail that is checked below.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", idToken(email), email, "Ann", null, null, null, 0L, "1", new HashSet<>());
        Activity login = loginWith(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Map<String, Object> user = null;
        for (DocumentSnapshot doc : FirebaseFirestore.getInstance().collection("PollUsers").get().getResult()) {
            // The user document is found under the id "login", which is the e-mail's text before
            // the @.
            if (doc.getId().equals("login")) {
                user = doc.getData();
            }
        }
        assertEquals("Ann", user.get("PollUserName"));
        // The e-mail is stored encrypted, and decrypting it with the shared KEY gives it back.
        assertEquals(email, CryptoUtils.decrypt((String) user.get("PollEmail"), CryptoUtils.KEY));
        assertNotNull(user.get("PollDeviceId"));
        assertEquals("Welcome Ann", ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardScreen.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedSignInShowsLoginFailedAndCloses() {
        // A canceled result that carries a failure status instead of an account.
        Activity login = loginWith(Activity.RESULT_CANCELED, new Intent().putExtra("googleSignInStatus", new Status(12501)));
        assertEquals("Login failed", ShadowToast.getTextOfLatestToast());
        // The login screen closes itself after the failure toast.
        assertTrue(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
