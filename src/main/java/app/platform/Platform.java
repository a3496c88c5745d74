package app.platform;

import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;

/**
 * Platform-specific implementations; RandomSource takes its default from here.
 */
public class Platform {
    public static final Platform implementations = new Platform();

    public RandomSource defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
