/*
 * Holds two shared composable lambdas that are built once when the class loads, and two helpers:
 * one narrows a long to a byte with a range check, the other widens a byte back to an unsigned
 * int.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import com.google.common.base.Preconditions;

public abstract class ChromaChannel {

    public static final ComposableLambdaImpl channelA;

    public static final ComposableLambdaImpl channelB;

    static {
        byte B1 = 15;
        channelA = new ComposableLambdaImpl(181443106, false, new IndexedLambda(B1));
        byte B2 = 16;
        channelB = new ComposableLambdaImpl(-1205448629, false, new IndexedLambda(B2));
    }

    public static byte narrowToByte(long value) {
        byte out;
        // A right shift by 8 is zero only for 0 through 255. For example, 300 >> 8 is 1 and fails.
        // Any negative value stays negative after the shift, so it fails too.
        boolean check = (value >> 8) == 0;
        String template = "out of range: %s";
        Preconditions.checkArgument(check, template, value);
        // The cast keeps the low 8 bits, so 200 is stored as -56. toUnsignedInt turns it back into
        // 200.
        out = (byte) value;
        return out;
    }

    public static int toUnsignedInt(byte value) {
        int out = Byte.toUnsignedInt(value);
        return out;
    }

    public static EffectSettings settings;
}
