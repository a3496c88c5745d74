package app.common;

public abstract class StyleableIds {
    // Indices into styleableAttrs.
    public static int modeFlagOne = 1;
    public static int modeFlagThree = 3;
    public static int[] styleableAttrs = {2130968857, 2130968880, 2130968883, 2130969077};
}
