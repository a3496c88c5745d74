/*
 * Holds the resource id of the default options string array for code that reads it by field.
 */
package common;

import com.app.poll.R;

public abstract class ArrayIds {
    public static int defaultOptions = R.array.default_options;
}
