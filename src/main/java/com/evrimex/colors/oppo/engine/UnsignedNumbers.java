/*
 * Holds helpers that format and parse unsigned 32- and 64-bit numbers, plus a static composable
 * lambda built once at class load. The parsers accept an optional leading '+' and only decimal
 * digits. They return null on empty input, bad characters or overflow, and keep the result in the
 * signed Java type with unsigned meaning.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.text.CharsKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UnsignedNumbers {
    public static EffectSettings settings;
    public static final ComposableLambdaImpl unit;

    static {
        FixedContentLambda contentLambda = new FixedContentLambda((byte) 14);
        unit = new ComposableLambdaImpl(-1432021816, false, contentLambda);
    }

    public static final String toUnsignedHexString(int i) {
        CharsKt.checkRadix(16);
        // Masking with 0xFFFFFFFF widens the int without sign extension, so negative inputs are
        // formatted as values up to 2^32 - 1.
        return StringResolver.unsignedToString(16, i & 4294967295L);
    }

    public static final UnsignedInt parseUnsignedInt(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // largest value that can be multiplied by the radix without further checks
        int unsigned_divide = 119304647;
        int i = 0;
        // Any first character below '0' must be a '+' followed by at least one digit; "-5" and "+"
        // both return null.
        if (charAt < '0') {
            i = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        int i2 = i;
        int i3 = 0;
        while (i2 < length) {
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            // Once the value passes the fast limit, the limit is raised once to the unsigned
            // maximum divided by 10; a value still above it cannot take another digit.
            if (Integer.compareUnsigned(i3, unsigned_divide) > 0) {
                if (unsigned_divide == 119304647) {
                    unsigned_divide = Integer.divideUnsigned(-1, 10);
                    if (Integer.compareUnsigned(i3, unsigned_divide) > 0) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            int i5 = i3 * 10;
            i3 = i5 + digit;
            // The addition wrapped if the result is below the product: for "4294967296", 429496729
            // * 10 = 4294967290, and adding 6 wraps to 0, so null is returned.
            if (Integer.compareUnsigned(i3, i5) < 0) {
                return null;
            }
            i2++;
        }
        // Values above Integer.MAX_VALUE are stored as negative ints; "4294967295" yields the bit
        // pattern of -1.
        return new UnsignedInt(i3);
    }

    public static final UnsignedLong parseUnsignedLong(String str) {
        // Unlike the int parser, a null string is rejected here before any other check.
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int unsigned_divide = 0;
        if (charAt < '0') {
            unsigned_divide = 1;
            if (length == 1 || charAt != '+') {
                return null;
            }
        }
        long j = 0;
        // largest value that can be multiplied by the radix without further checks
        long j2 = 512409557603043100L;
        while (unsigned_divide < length) {
            int digit = Character.digit((int) str.charAt(unsigned_divide), 10);
            if (digit < 0) {
                return null;
            }
            if (Long.compareUnsigned(j, j2) > 0) {
                if (j2 == 512409557603043100L) {
                    // As in the int parser, the limit is widened once to the largest unsigned long
                    // divided by 10, and a value still above it returns null.
                    j2 = Long.divideUnsigned(-1L, 10L);
                    if (Long.compareUnsigned(j, j2) > 0) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            long j4 = j * 10;
            // The mask only widens the digit to long; the next check catches wraparound past 2^64
            // - 1.
            j = (digit & 4294967295L) + j4;
            if (Long.compareUnsigned(j, j4) < 0) {
                return null;
            }
            unsigned_divide++;
        }
        return new UnsignedLong(j);
    }
}
