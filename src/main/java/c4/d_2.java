package c4;

/**
 * Combines a_2 and kotlin.Function and declares nothing of its own.
 */
public interface d_2 extends a_2, kotlin.Function {}
