/*
 * Splits a long into its value divided by ten and the remainder, and keeps them with a boolean
 * flag; the static accessors read those three fields.
 */
package com.evrimex.colors.oppo.engine;

public final class DigitSplit {
    public static final CompanionAccessor Companion = new CompanionAccessor();
    public static final DigitSplit DEFAULT = new DigitSplit(4611686018427387903L, true);
    public final boolean flag;
    public final long quotient;
    public final long lastDigit;

    public DigitSplit(long value, boolean flag) {
        this.flag = flag;
        // Java division truncates toward zero, and the remainder keeps the sign of value: 1234
        // gives quotient 123 and lastDigit 4, while -27 gives -2 and -7.
        this.quotient = value / ((long) 10);
        this.lastDigit = value % ((long) 10);
    }

    public static final boolean flagOf(DigitSplit digitSplit) {
        return digitSplit.flag;
    }

    public static final long lastDigitOf(DigitSplit digitSplit) {
        return digitSplit.lastDigit;
    }

    public static final long quotientOf(DigitSplit digitSplit) {
        return digitSplit.quotient;
    }
}
