/*
 * Represents a polynomial over a Galois field, with coefficients stored from the highest degree
 * down, and provides addition, multiplication, scaling by a monomial and long division. Each
 * operation first checks that both operands share the same GenericGF, hands all coefficient
 * arithmetic to that field, and returns a new GfPoly. The constructor trims leading zeros, which
 * keeps degree() and isZero() correct. divide is built on the other operations: each step scales
 * the divisor with multiplyByMonomial and folds the result in with add. toString prints each
 * coefficient as a power of a, using field.log.
 */
package app.galois;

final class GfPoly {
    /**
     * Index 0 holds the leading coefficient. The array is never empty, and it starts with 0 only
     * when the whole polynomial is {0}. When no trimming is needed, the caller's array is kept as
     * it is and getCoefficients hands it back.
     */
    private final int[] coefficients;
    private final GenericGF field;

    GfPoly(GenericGF field, int[] coefficients) {
        // An empty array is rejected because degree(), isZero() and coefficient() all read element
        // 0 or the last element.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strip leading zero coefficients; an all-zero polynomial is stored as {0}
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Example: {0, 0, 3, 1} stops at firstNonZero = 2 and is stored as {3, 1}, so degree()
            // is 1.
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }
            int[] trimmed = new int[coefficientsLength - firstNonZero];
            this.coefficients = trimmed;
            System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            return;
        }
        this.coefficients = coefficients;
    }

    int[] getCoefficients() {
        return this.coefficients;
    }

    int degree() {
        return this.coefficients.length - 1;
    }

    boolean isZero() {
        // This depends on the trimming in the constructor: only the zero polynomial can have a
        // leading 0.
        return this.coefficients[0] == 0;
    }

    int coefficient(int degree) {
        // Degrees count from the end of the array. For {3, 1}, coefficient(0) is 1 and
        // coefficient(1) is 3. A degree above degree() or below 0 throws
        // ArrayIndexOutOfBoundsException.
        return this.coefficients[(this.coefficients.length - 1) - degree];
    }

    GfPoly add(GfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other polynomial object itself, not a copy.
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        // The arrays are aligned at their constant terms. Example: lengths 4 and 2 give lengthDiff
        // 2, so the top two coefficients of the longer array are copied unchanged and the last two
        // are combined pairwise.
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = GenericGF.addOrSubtract(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        return new GfPoly(this.field, sumDiff);
    }

    GfPoly multiply(GfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return this.field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product has degree aDegree + bDegree, which needs aLength + bLength - 1 slots. Each
        // pair (i, j) adds its field product into slot i + j.
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                int index = i + j;
                product[index] = GenericGF.addOrSubtract(product[index], this.field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new GfPoly(this.field, product);
    }

    GfPoly multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return this.field.getZero();
        }
        int size = this.coefficients.length;
        // The extra degree slots at the end stay 0, which multiplies by x^degree. Example: {3, 1}
        // with degree 2 and coefficient c becomes {3c, c, 0, 0}.
        int[] product = new int[degree + size];
        for (int i = 0; i < size; i++) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
        }
        return new GfPoly(this.field, product);
    }

    // Polynomial long division; returns {quotient, remainder}
    GfPoly[] divide(GfPoly other) {
        if (!this.field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (other.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        GfPoly quotient = this.field.getZero();
        GfPoly remainder = this;
        // The divisor's leading coefficient is inverted once, outside the loop, and reused in
        // every step.
        int denominatorLeadingTerm = other.coefficient(other.degree());
        int inverseDenominatorLeadingTerm = this.field.inverse(denominatorLeadingTerm);
        // The loop stops when the remainder's degree falls below the divisor's degree or the
        // remainder becomes zero. If this polynomial's degree is already lower, the quotient is
        // zero and the remainder is this polynomial itself.
        while (remainder.degree() >= other.degree() && !remainder.isZero()) {
            int degreeDifference = remainder.degree() - other.degree();
            // scale times the divisor's leading coefficient equals the remainder's leading
            // coefficient. So term has the same degree and the same leading coefficient as the
            // remainder, and adding it targets that leading term.
            int scale = this.field.multiply(remainder.coefficient(remainder.degree()), inverseDenominatorLeadingTerm);
            GfPoly term = other.multiplyByMonomial(degreeDifference, scale);
            GfPoly iterationQuotient = this.field.buildMonomial(degreeDifference, scale);
            quotient = quotient.add(iterationQuotient);
            remainder = remainder.add(term);
        }
        return new GfPoly[]{quotient, remainder};
    }

    @Override // java.lang.Object
    public String toString() {
        // The capacity is a rough guess of 8 characters per degree. A constant polynomial starts
        // with capacity 0, which StringBuilder allows.
        StringBuilder result = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                // A negative coefficient is written as " - " followed by its absolute value. Every
                // positive term after the first gets " + " in front.
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // A coefficient of 1 is left out on non-constant terms, so the output shows x^2
                // rather than 1x^2. A constant term always prints its coefficient.
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = this.field.log(coefficient);
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                // Example: degree 2 with a coefficient whose log is 3 prints "a^3x^2", and degree
                // 1 with log 1 prints "ax".
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
