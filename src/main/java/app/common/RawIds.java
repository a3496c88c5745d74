/*
 * Holds three static int values in mutable fields that any code can read or reassign.
 */
package app.common;

public abstract class RawIds {
    public static int rawId01 = 2131558400;
    public static int rawId02 = 2131558401;
    public static int rawId03 = 2131558403;
}
