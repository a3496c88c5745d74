/*
 * Checks GfPoly arithmetic over a 256-element field, and the two cases that divide rejects.
 */
package app.galois;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GfPolyTest {
    private final GenericGF field = new GenericGF(0x011D, 256);
    private final GfPoly p = new GfPoly(field, new int[]{1, 2}); // x + a
    private final GfPoly q = new GfPoly(field, new int[]{1, 3}); // x + a^25

    @Test
    public void addMultiplyDivide() {
        // Addition XORs matching coefficients: 1^1 = 0 and 2^3 = 1. The leading term drops out and
        // only the constant 1 is left.
        assertEquals("1", p.add(q).toString());
        GfPoly product = p.multiply(q);
        // (x + a)(x + a^25) = x^2 + (a + a^25)x + a^26. Here a + a^25 is 2 XOR 3 = 1.
        assertEquals("x^2 + x + a^26", product.toString());
        GfPoly[] quotientAndRemainder = product.divide(p);
        assertEquals(q.toString(), quotientAndRemainder[0].toString());
        assertTrue(quotientAndRemainder[1].isZero());
    }

    @Test
    public void divideRejectsZeroAndOtherField() {
        IllegalArgumentException zero = assertThrows(IllegalArgumentException.class, () -> p.divide(field.getZero()));
        assertEquals("Divide by 0", zero.getMessage());
        // This second field is built with other parameters. Mixing fields is rejected even though
        // the coefficients are the same.
        GfPoly other = new GfPoly(new GenericGF(0x13, 16), new int[]{1, 2});
        IllegalArgumentException mismatch = assertThrows(IllegalArgumentException.class, () -> p.divide(other));
        assertEquals("GenericGFPolys do not have same GenericGF field", mismatch.getMessage());
    }
}
