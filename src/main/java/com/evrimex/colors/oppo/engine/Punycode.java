/*
 * Punycode helpers for bias adaptation and digit-to-character encoding, plus the xn-- prefix held
 * as bytes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Punycode
{
    public static final ByteSequence PREFIX;
    
    static {
        ByteSequence.Companion.getClass();
        PREFIX = ByteSequenceFactory.encode("xn--");
    }
    
    /**
     * Trace of adapt(1000, 2, false): 1000 is halved to 500, then 500/2 is added to give 750. One
     * division by 35 gives 21 and adds 36, and the result is 756/59 + 36 = 48.
     */
    public static int adapt(int n, final int n2, final boolean b) {
        if (b) {
            n /= 700;
        }
        else {
            n /= 2;
        }
        int i = n / n2 + n;
        int n3 = 0;
        while (i > 455) {
            i /= 35;
            n3 += 36;
        }
        return i * 36 / (i + 38) + n3;
    }
    
    /**
     * Digits 0 to 25 map to a to z and 26 to 35 map to 0 to 9; any other value fails.
     */
    public static int encodeDigit(final int n) {
        if (n < 26) {
            return n + 97;
        }
        if (n < 36) {
            return n + 22;
        }
        EngineDispatcher.failWithValue(n, "unexpected digit: ");
        return 0;
    }
}
