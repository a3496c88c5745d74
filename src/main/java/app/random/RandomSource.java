/*
 * Abstract source of random ints. Its DEFAULT instance forwards each nextInt call to a delegate
 * that is fetched once, when the class initializes, from Platform.implementations.defaultRandom().
 */
package app.random;

import app.platform.Platform;

import java.io.Serializable;

public abstract class RandomSource {

    public static final DefaultSource DEFAULT = new DefaultSource();

    private static final RandomSource delegate = Platform.implementations.defaultRandom();

    public static final class DefaultSource extends RandomSource implements Serializable {
        private DefaultSource() {
        }

        @Override // app.random.RandomSource
        public int nextInt() {
            return RandomSource.getDelegate().nextInt();
        }
    }

    public abstract int nextInt();

    public static final RandomSource getDelegate() {
        return delegate;
    }
}
