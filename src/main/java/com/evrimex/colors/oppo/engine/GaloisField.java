/*
 * Builds exponent and logarithm tables for a binary Galois field from a primitive polynomial, then
 * multiplies elements by adding their logarithms. Six fields are constructed, but only GF(256)
 * with polynomial 285 and base 0 is kept, as FIELD_256.
 */
package com.evrimex.colors.oppo.engine;

public final class GaloisField {
    public static final GaloisField FIELD_256;
    public final short primitivePoly;
    public final short size;
    /**
     * True for any nonzero base argument, as in the four small fields built with base 1.
     */
    public final boolean oneBased;
    /**
     * expTable[i] holds the generator raised to the power i, and logTable maps each nonzero
     * element back to that i.
     */
    public final int[] expTable;
    public final int[] logTable;
    public final GenericGFPoly zero;

    static {
        // The other fields are built but not kept.
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        FIELD_256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    public GaloisField(int primitive, int fieldSize, int base) {
        this.primitivePoly = (short) primitive;
        this.size = (short) fieldSize;
        this.oneBased = base != 0;
        this.expTable = new int[fieldSize];
        this.logTable = new int[fieldSize];
        int x = 1;
        for (int i = 0; i < fieldSize; i++) {
            this.expTable[i] = x;
            // Shifting left multiplies by x; once the value reaches fieldSize it is reduced by XOR
            // with the polynomial, so in FIELD_256 the value 128 becomes 256, then (256 ^ 285) &
            // 255 = 29.
            x <<= 1;
            if (x >= fieldSize) {
                x = (x ^ primitive) & (fieldSize - 1);
            }
        }
        // The loop stops at fieldSize - 1 because the powers wrap to 1 there. logTable[0] stays 0
        // and has no meaning, which is why multiply returns early for zero.
        for (int i = 0; i < fieldSize - 1; i++) {
            this.logTable[this.expTable[i]] = i;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] logTable = this.logTable;
        // Logarithms are added modulo size - 1. In FIELD_256, 2 * 128 takes logs 1 and 7, which
        // sum to 8, and expTable[8] = 29.
        return this.expTable[(logTable[b] + logTable[a]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GF(0x");
        sb.append(Integer.toHexString(this.primitivePoly));
        sb.append(',');
        // For FIELD_256 the text begins "GF(0x11d," before appendWithSuffix is given the size and
        // ')'.
        return StringBuilderUtil.appendWithSuffix(sb, this.size, ')');
    }
}
