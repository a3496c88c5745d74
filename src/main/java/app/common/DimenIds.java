/*
 * Holds one static int value in a mutable field that any code can read or reassign.
 */
package app.common;

public abstract class DimenIds {
    public static int dimenId = 2131099785;
}
