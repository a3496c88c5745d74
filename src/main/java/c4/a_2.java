package c4;

/**
 * Base that d_2 extends; declares nothing of its own.
 */
public interface a_2 {}
