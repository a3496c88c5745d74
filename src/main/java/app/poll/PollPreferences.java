/*
 * Keeps two settings in the private "PollPref" SharedPreferences file, reached through the
 * singleton instance: whether the first launch is still pending, and when a review was last
 * prompted. Reads fall back to defaults when a key is missing. Writes use apply(), which stores
 * the value asynchronously.
 */
package app.poll;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PollPreferences {
    public static final PollPreferences instance = new PollPreferences();

    private PollPreferences() {
    }

    private final SharedPreferences prefs(Context context) {
        // All keys live in the "PollPref" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("PollPref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public final long getLastPromptTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A result of 0 means no prompt time has been recorded yet.
        return prefs(context).getLong("lastTimeReviewWasPrompted", 0L);
    }

    public final boolean isFirstTimeLaunch(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This stays true until markFirstTimeLaunchDone runs. No method here sets it back to true.
        return prefs(context).getBoolean("IsFirstTimeLaunch", true);
    }

    public final void markFirstTimeLaunchDone(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        prefs(context).edit().putBoolean("IsFirstTimeLaunch", false).apply();
    }

    public final void recordPromptTime(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The stored time is System.currentTimeMillis(), in milliseconds since the epoch.
        prefs(context).edit().putLong("lastTimeReviewWasPrompted", System.currentTimeMillis()).apply();
    }
}
