/*
 * Builds exponent and logarithm tables for a binary Galois field from a primitive polynomial,
 * using 2 as the generator. multiply and inverse turn products into sums of logarithms modulo size
 * - 1, and buildMonomial creates GaloisPolynomial values that share this field.
 */
package app.galois;


public final class GaloisField {
    public static final GaloisField DATA_MATRIX_FIELD_256;

    static {
        new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
        new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
        new GaloisField(0x43, 64, 1); // x^6 + x + 1
        new GaloisField(0x13, 16, 1); // x^4 + x + 1
        // This field uses generator base 0; the others use 1.
        DATA_MATRIX_FIELD_256 = new GaloisField(0x11D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
        new GaloisField(0x12D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
    }

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;

        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            // Doubling is a shift left; once x reaches size, XOR with the primitive clears the
            // overflow bit and reduces. In GF(16) with 0x13, x = 8 doubles to 16, 16 ^ 0x13 = 3,
            // so alpha^4 = 3.
            x *= 2; // we're assuming the generator alpha is 2
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops at size - 2 because expTable[size - 1] is 1 again and would overwrite logTable[1]
        // = 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GF(0x")
                .append(Integer.toHexString(this.primitive))
                .append(',')
                .append(this.size)
                .append(')');
        return sb.toString();
    }

    public final GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        // A zero coefficient yields the shared zero polynomial whatever the degree.
        if (coefficient == 0) {
            return zero;
        }
        // The array length sets the degree: coefficients[0] holds the given value and the other
        // degree entries stay 0.
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // alpha^L has inverse alpha^(size - 1 - L); in GF(16), a = 2 has log 1, so the result is
        // expTable[14].
        return expTable[size - logTable[a] - 1];
    }

    /**
     * @param a first value
     * @param b second value
     * @return a * b in the Galois field
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // alpha^(size - 1) equals 1, so exponent sums wrap modulo size - 1.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
