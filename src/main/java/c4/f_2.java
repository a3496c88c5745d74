/*
 * Joins h_2 with Kotlin's one-argument Function1 and declares get(Object).
 */
package c4;

import kotlin.jvm.functions.Function1;

public interface f_2 extends h_2, Function1 {
    Object get(Object p0);
}
