package app.random;

import java.util.Random;

/**
 * One java.util.Random per thread, created on the thread's first get.
 */
final class Storage extends ThreadLocal<Random> {
    @Override // java.lang.ThreadLocal
    protected Random initialValue() {
        return new Random();
    }
}
