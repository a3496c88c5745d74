package c4;

/**
 * Combines a_2 and L3.c_2 and declares nothing of its own.
 */
public interface d_2 extends a_2, L3.c_2 {}
