/*
 * Decides when to show the Play in-app review and launches it. shouldRequestReview reads the last
 * prompt time from PollPreferences and checks whether the interval has passed. requestReview then
 * asks a ReviewManager for a ReviewInfo and, on success, launches the review flow. After the flow,
 * the prompt time is recorded again, which restarts the interval. Both steps run asynchronously
 * through Task completion listeners, and a failed request is only logged to Crashlytics.
 */
package app.common;

import android.app.Activity;
import android.content.Context;

import app.poll.PollPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles prompting the user to leave an app store review
 * on a specific schedule.
 */

public final class ReviewHelper {
    /**
     * The constructor is private, so this eagerly created field is the only instance.
     */
    public static final ReviewHelper instance = new ReviewHelper();

    private ReviewHelper() {
    }

    /**
     * Runs once the flow task completes, whatever its outcome, and records the time so the next
     * prompt waits a full interval.
     */
    private static final void onReviewFlowFinished(Activity activity, Task result) {
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
        PollPreferences.instance.recordPromptTime(activity);
    }

    private static final void onReviewInfoReceived(ReviewManager manager, Activity activity, Task requestResult) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(requestResult, "requestResult");
        // On failure the prompt time is not recorded, so the next shouldRequestReview check still
        // returns true.
        if (requestResult.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo)requestResult.getResult();
            Task flowTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flowTask, "manager.launchReviewFlow\u2026ty, requestResult.result)");
            flowTask.addOnCompleteListener(flowResult -> onReviewFlowFinished(activity, flowResult));
            return;
        }
        FirebaseCrashlytics.getInstance().log("Unable to launch a request review flow");
    }

    // True once 30 days have passed since the last recorded prompt; the first call only records the time.
    public final boolean shouldRequestReview(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PollPreferences preferences = PollPreferences.instance;
        long lastPromptTime = preferences.getLastPromptTime(context);
        if (lastPromptTime == 0) {
            preferences.recordPromptTime(context);
            return false;
        }
        // The limit is 30 × 24 × 3600 × 1000 = 2,592,000,000 ms. Because the test is >=, exactly
        // that gap already passes, while a clock set backwards gives a negative difference and
        // false.
        return System.currentTimeMillis() - lastPromptTime >= 2592000000L;
    }

    /**
     * The interval is not checked here; callers are expected to call shouldRequestReview first.
     * The method returns before any review UI appears.
     */
    public final void requestReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Intrinsics.checkNotNullExpressionValue(manager, "create(activity)");
        Task reviewTask = manager.requestReviewFlow();
        Intrinsics.checkNotNullExpressionValue(reviewTask, "manager.requestReviewFlow()");
        // The listener keeps manager and activity, so the flow is launched on the same activity
        // that started the request.
        reviewTask.addOnCompleteListener(reviewResult -> onReviewInfoReceived(manager, activity, reviewResult));
    }
}
