package app.random;

import app.platform.Platform;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

public abstract class RandomSource {

    /**
     * Every call is forwarded to the platform delegate.
     */
    public static final DefaultSource DEFAULT = new DefaultSource(null);

    /**
     * Chosen once, when the class initializes, from Platform.implementations.
     */
    private static final RandomSource delegate = Platform.implementations.defaultRandom();

    public static final class DefaultSource extends RandomSource implements Serializable {
        private DefaultSource() {
        }

        @Override // app.random.RandomSource
        public int nextInt() {
            return RandomSource.getDelegate().nextInt();
        }

        /**
         * The marker parameter is unused; this only reaches the private constructor.
         */
        public DefaultSource(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public abstract int nextInt();

    public static final RandomSource getDelegate() {
        return delegate;
    }
}
