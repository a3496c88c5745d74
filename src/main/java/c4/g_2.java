/*
 * Joins h_2 with Function2, adding two-argument g and nested a_2 type.
 */
package c4;

import kotlin.jvm.functions.Function2;

public interface g_2 extends h_2, Function2 {
    a_2 e();

    Object g(Object p0, Object p1);

    interface a_2 extends d_2, Function2 {}
}
