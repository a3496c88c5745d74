/*
 * A platform-backed random whose getImpl returns the Random held in its Storage field. It checks
 * that value is not null before returning it.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {

    private final Storage implStorage = new Storage();

    @Override // app.random.AbstractPlatformRandom
    public Random getImpl() {
        Random random = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(random, "implStorage.get()");
        return random;
    }
}
