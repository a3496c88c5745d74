package c4;

import W3.l_2;

public interface f_2 extends h_2, l_2 {
    /**
     * One-argument get, built on the same h_2 base as e_2.
     */
    Object get(Object p0);
}
