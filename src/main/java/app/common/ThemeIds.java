/*
 * Holds one static int value in a mutable field that any code can read or reassign.
 */
package app.common;

public abstract class ThemeIds {
    public static int themeId = 2131886284;
}
