package app.common;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Contains various utility methods that are used in different places throughout the app.
 */

public abstract class DeviceUtils {

    // Always enabled.
    public static final boolean supportsFeature() {
        return true;
    }

    public static final float dpToPx(Context context, int dp) {
        Intrinsics.checkNotNullParameter(context, "context");
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
