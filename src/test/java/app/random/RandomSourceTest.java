/*
 * Checks that RandomSource.DEFAULT draws from the calling thread's Random, which it reaches
 * through the delegate's getImpl.
 */
package app.random;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;

public class RandomSourceTest {
    @Test
    public void defaultUsesCurrentThreadsRandom() {
        Random impl = ((ThreadLocalRandomSource) RandomSource.getDelegate()).getImpl();
        // Seeding that instance makes DEFAULT's next two ints equal those of a fresh Random(42).
        impl.setSeed(42);
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), RandomSource.DEFAULT.nextInt());
        assertEquals(expected.nextInt(), RandomSource.DEFAULT.nextInt());
    }
}
