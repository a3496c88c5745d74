/*
 * Centralizes screen launches. Each method builds an explicit Intent for one screen, adds extras
 * whose keys mostly come from DashboardScreen's companion, and starts it from the given context.
 * Every method except openResults casts that context to Activity, so those methods need an
 * activity as the caller. openDashboard, openLogin and openOnBoarding also finish the caller, so
 * the new screen replaces it. The edit, detail and poll launches use startActivityForResult with
 * companion request codes, so the caller can tell which screen returned a result.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.app.poll.Views.DashboardScreen;
import com.app.poll.Views.EditScreen;
import com.app.poll.Views.OnBoardingScreen;
import com.app.poll.Views.PollDetailScreen;
import com.app.poll.Views.PollLoginScreen;
import com.app.poll.Views.PollScreen;
import com.app.poll.Views.PollWebViewScreen;
import com.app.poll.Views.QRScreen;
import com.app.poll.Views.ResultsScreen;
import com.app.poll.Views.SettingsScreen;

import kotlin.jvm.internal.Intrinsics;

/**
 * A file for handling all the intent/activity logic used throughout the app.
 */
public abstract class Navigator {

    public static final void openDashboard(Context context, String emailid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(emailid, "emailid");
        Intent intent = new Intent(context, DashboardScreen.class);
        // An empty email leaves the extra unset, so the dashboard receives no email key at all
        // rather than an empty string.
        if (emailid.length() != 0) {
            intent.putExtra(DashboardScreen.Companion.getExtraEmailId(), emailid);
        }
        // A context that is not an Activity throws ClassCastException here. Calling finish after
        // startActivity removes the caller from the back stack, so Back does not return to it.
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        activity.finish();
    }

    public static final void openEditScreen(Context context, long pollId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, EditScreen.class);
        // Only ids of 0 or more are attached; -1 or any lower value starts the edit screen with no
        // poll id extra. The result returns under the dashboard's recent request code.
        if (pollId > -1) {
            intent.putExtra(EditScreen.Companion.getExtraSettingsData(), pollId);
        }
        ((Activity) context).startActivityForResult(intent, DashboardScreen.Companion.getRequestRecentCode());
    }

    public static final void openWebView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PollWebViewScreen.class);
        ((Activity) context).startActivity(intent);
    }

    public static final void openLogin(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PollLoginScreen.class);
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        activity.finish();
    }

    public static final void openOnBoarding(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, OnBoardingScreen.class);
        Activity activity = (Activity) context;
        activity.startActivity(intent);
        activity.finish();
    }

    public static final void openPollDetail(Context context, long pollId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PollDetailScreen.class);
        // This cast is to AppCompatActivity rather than Activity, so a plain Activity caller fails
        // here even though the others accept one.
        intent.putExtra(DashboardScreen.Companion.getExtraRecentId(), pollId);
        ((AppCompatActivity) context).startActivityForResult(intent, DashboardScreen.Companion.getRequestEditCode());
    }

    public static final void openPoll(Context context, long pollId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, PollScreen.class);
        // The request code comes from PollDetailScreen's companion, unlike the dashboard codes
        // used by the other for-result launches.
        intent.putExtra(DashboardScreen.Companion.getExtraPollId(), pollId);
        ((Activity) context).startActivityForResult(intent, PollDetailScreen.Companion.getRequestCode());
    }

    public static final void openQrScanner(Context context, boolean isScan, String useremail) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(useremail, "useremail");
        Intent intent = new Intent(context, QRScreen.class);
        // These two keys are literal strings, not companion constants, so QRScreen must read
        // exactly these spellings.
        intent.putExtra("IS_SCAN_INTENT", isScan);
        intent.putExtra("USER_EMAIL", useremail);
        ((Activity) context).startActivity(intent);
    }

    public static final void openResults(Context context, long pollId, String question) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(question, "question");
        Intent intent = new Intent(context, ResultsScreen.class);
        intent.putExtra(DashboardScreen.Companion.getExtraRecentId(), pollId);
        intent.putExtra(DashboardScreen.Companion.getExtraRecentQuery(), question);
        // This is the only launch without a cast, so it calls startActivity on whatever Context is
        // given.
        context.startActivity(intent);
    }

    public static final void openSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ((Activity) context).startActivity(new Intent(context, SettingsScreen.class));
    }
}
