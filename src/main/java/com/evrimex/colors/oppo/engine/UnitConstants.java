/*
 * Holds three composable lambdas, built once in the static initializer, each wrapping a
 * FixedContentLambda chosen by a byte code with its own integer key. It also has two mutable
 * EffectSettings slots that start as null and are never assigned here.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class UnitConstants {

    public static EffectSettings blockSettings = null;
    public static EffectSettings bufferSettings = null;
    public static final ComposableLambdaImpl first;
    public static final ComposableLambdaImpl second;
    public static final ComposableLambdaImpl third;

    static {
        final FixedContentLambda firstContent = new FixedContentLambda((byte) 8);
        first = new ComposableLambdaImpl(-1653065532, false, firstContent);
        final FixedContentLambda secondContent = new FixedContentLambda((byte) 9);
        second = new ComposableLambdaImpl(-1398836613, false, secondContent);
        final FixedContentLambda thirdContent = new FixedContentLambda((byte) 10);
        third = new ComposableLambdaImpl(-612485956, false, thirdContent);
    }
}
