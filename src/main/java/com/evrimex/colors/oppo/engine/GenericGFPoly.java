/*
 * Polynomial over a GaloisField, with coefficients stored from the highest degree down to the
 * constant term. The constructor drops leading zeros, so degree() is length minus one and isZero
 * only checks the first slot. add XORs aligned coefficients of two polynomials over the same
 * field. toString prints the nonzero terms and uses the field's log table to show each coefficient
 * as a power of a.
 */
package com.evrimex.colors.oppo.engine;

public final class GenericGFPoly {
    public final int[] coefficients;
    public final GaloisField field;

    public GenericGFPoly(GaloisField field, int[] coefficients) {
        int lengthDifference;
        // Rejects an empty array, because at least one coefficient is required.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Strip leading zero coefficients
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            // All-zero input collapses to the single-element zero polynomial; for example, {0,0,0}
            // becomes {0}.
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
                return;
            }
            // Example: {0,0,3,5} gives firstNonZero 2 and copies {3,5}, a degree-1 polynomial.
            lengthDifference = coefficientsLength - firstNonZero;
            this.coefficients = new int[lengthDifference];
            System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, lengthDifference);
            return;
        }
        // Arrays of length one, or arrays that already start nonzero, are kept by reference
        // without copying. Later writes to the caller's array therefore show through.
        this.coefficients = coefficients;
    }

    public final GenericGFPoly add(GenericGFPoly addend) {
        GaloisField galoisField = addend.field;
        GaloisField galoisField2 = this.field;
        if (galoisField2.equals(galoisField)) {
            // Adding zero returns the other operand object itself, not a copy.
            if (isZero()) {
                return addend;
            }
            if (addend.isZero()) {
                return this;
            }
            int[] addendCoefficients = addend.coefficients;
            int[] smallerCoefficients = this.coefficients;
            // After the swap, addendCoefficients names the longer array and smallerCoefficients
            // the shorter one.
            if (smallerCoefficients.length > addendCoefficients.length) {
                int[] temp = addendCoefficients;
                addendCoefficients = smallerCoefficients;
                smallerCoefficients = temp;
            }
            int[] sumDiff = new int[addendCoefficients.length];
            int lengthDiff = addendCoefficients.length - smallerCoefficients.length;
            // Terms that only the longer polynomial has are copied unchanged, and the aligned
            // terms are XORed. Example: {1,2,3} + {4,5} gives {1, 2^4, 3^5} = {1,6,6}.
            System.arraycopy(addendCoefficients, 0, sumDiff, 0, lengthDiff);
            int ci = lengthDiff;
            while (ci < addendCoefficients.length) {
                sumDiff[ci] = smallerCoefficients[ci - lengthDiff] ^ addendCoefficients[ci];
                ci++;
            }
            // Rebuilding through the constructor strips leading zeros, which appear when equal top
            // coefficients cancel.
            return new GenericGFPoly(galoisField2, sumDiff);
        }
        // Polynomials from different fields are passed to GenericGFChecks.fail with a message
        // instead of being added.
        GenericGFChecks.fail("GenericGFPolys do not have same GenericGF field");
        return null;
    }

    public final int degree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        return this.coefficients[0] == 0;
    }

    @Override
    public final String toString() {
        if (isZero()) {
            return "0";
        }
        StringBuilder result = new StringBuilder(degree() * 8);
        // Walks terms from the highest degree down; degree d sits at index length-1-d.
        for (int degree = degree(); degree >= 0; degree--) {
            int[] coefficients = this.coefficients;
            int coefficient = coefficients[(coefficients.length - 1) - degree];
            if (coefficient != 0) {
                // A negative leading term gets a bare minus and later negative terms get a spaced
                // minus. The magnitude is printed after the sign.
                if (coefficient < 0) {
                    if (degree == degree()) {
                        result.append("-");
                    } else {
                        result.append(" - ");
                    }
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                // The coefficient is printed except when it is 1 on a non-constant term. It is
                // shown as its log-table exponent: 1 for exponent 0, a for exponent 1, and a^n
                // otherwise.
                if (degree == 0 || coefficient != 1) {
                    GaloisField field = this.field;
                    if (coefficient == 0) {
                        field.getClass();
                        throw new IllegalArgumentException();
                    }
                    int alphaPower = field.logTable[coefficient];
                    if (alphaPower == 0) {
                        result.append('1');
                    } else if (alphaPower == 1) {
                        result.append('a');
                    } else {
                        result.append("a^");
                        result.append(alphaPower);
                    }
                }
                // The power is written as x for degree 1 and x^d above that, and nothing is
                // written for the constant term.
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
