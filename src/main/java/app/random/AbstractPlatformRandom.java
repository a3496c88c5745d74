package app.random;

import java.util.Random;

/**
 * A RandomSource backed by the java.util.Random that getImpl returns.
 */
public abstract class AbstractPlatformRandom extends RandomSource {

    public abstract Random getImpl();

    @Override // app.random.RandomSource
    public int nextInt() {
        return getImpl().nextInt();
    }
}
