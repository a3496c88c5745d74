/*
 * Holds one static int value in a mutable field that any code can read or reassign.
 */
package app.common;

public abstract class StringIds {
    public static int stringId01 = 2131689472;
}
