/*
 * Holds one static int value in a mutable field that any code can read or reassign.
 */
package app.common;

public abstract class ColorIds {
    public static int colorId = 2130903040;
}
