package c4;

public interface e_2 extends h_2, W3.a_2 {
    /**
     * No-argument form; f_2 declares get(Object) with one argument.
     */
    Object get();
}
