package c4;

/**
 * Shared base of e_2, f_2 and g_2; declares nothing of its own.
 */
public interface h_2 {}
