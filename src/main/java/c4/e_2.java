/*
 * Joins h_2 with Kotlin's zero-argument Function0 and declares get().
 */
package c4;

public interface e_2 extends h_2, kotlin.jvm.functions.Function0 {
    Object get();
}
