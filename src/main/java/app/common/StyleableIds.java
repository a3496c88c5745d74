/*
 * Holds styleable attribute arrays and index fields: one literal array with its indices, plus the
 * FlowLayout array and spacing indices from generated R.
 */
package app.common;

import com.app.poll.R;

public abstract class StyleableIds {
    // Indices into styleableAttrs.
    public static int modeFlagOne = 1;
    public static int modeFlagThree = 3;
    public static int[] styleableAttrs = {2130968857, 2130968880, 2130968883, 2130969077};
    /**
     * The two spacing fields below are indices into this FlowLayout array, not into
     * styleableAttrs.
     */
    public static int[] flowLayout = R.styleable.FlowLayout;
    public static int flowLayoutHorizontalSpacing = R.styleable.FlowLayout_flowHorizontalSpacing;
    public static int flowLayoutVerticalSpacing = R.styleable.FlowLayout_flowVerticalSpacing;
}
