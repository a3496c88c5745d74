package app.galois;

/**
 * The field GF(size) that GfPoly computes in, built from a primitive polynomial with a = 2 as
 * generator. Non-zero elements are multiplied through log/exp tables; adding is XOR.
 */
final class GenericGF {
    private final int[] expTable;
    private final int[] logTable;
    private final GfPoly zero;

    /**
     * primitive is the polynomial as bits, e.g. 0x011D for GF(256); size is a power of two.
     */
    GenericGF(int primitive, int size) {
        this.expTable = new int[size];
        this.logTable = new int[size];
        int element = 1;
        for (int power = 0; power < size; power++) {
            this.expTable[power] = element;
            element <<= 1;
            // Once the degree reaches the primitive's, subtract (XOR) it to reduce.
            if (element >= size) {
                element ^= primitive;
            }
        }
        // expTable[size - 1] is 1 again, so the loop stops before it to keep log(1) = 0.
        for (int power = 0; power < size - 1; power++) {
            this.logTable[this.expTable[power]] = power;
        }
        this.zero = new GfPoly(this, new int[]{0});
    }

    static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    GfPoly getZero() {
        return this.zero;
    }

    /**
     * coefficient * x^degree.
     */
    GfPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPoly(this, coefficients);
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.expTable[(this.logTable[a] + this.logTable[b]) % (this.expTable.length - 1)];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[this.expTable.length - 1 - this.logTable[a]];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return this.logTable[a];
    }
}
