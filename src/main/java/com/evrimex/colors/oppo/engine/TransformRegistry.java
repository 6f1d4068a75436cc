/*
 * Holds nine shared Compose lambda objects, built once when the class is first initialized. Each
 * one wraps a fixed integer key, a false flag and a freshly made code object with a byte argument.
 * The class is abstract and has only static members, so callers read the fields directly.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransformRegistry {
    public static final ComposableLambdaImpl channel;
    public static final ComposableLambdaImpl block;
    public static final ComposableLambdaImpl binder;
    public static final ComposableLambdaImpl array;
    public static final ComposableLambdaImpl primary;
    public static final ComposableLambdaImpl cell;
    public static final ComposableLambdaImpl buffer;
    public static final ComposableLambdaImpl codec;
    public static final ComposableLambdaImpl collector;

    static {
        // SynthesizerCode 29 here and SamplerCode 29 below share a byte but are different classes,
        // so the two fields hold separate lambdas.
        primary = new ComposableLambdaImpl(591576577, false, new SynthesizerCode((byte) 29));
        array = new ComposableLambdaImpl(1953543091, false, new SamplerCode((byte) 24));
        binder = new ComposableLambdaImpl(1128812913, false, new SamplerCode((byte) 25));
        block = new ComposableLambdaImpl(275942759, false, new TrackerCode((byte) 0));
        buffer = new ComposableLambdaImpl(-1059428414, false, new SamplerCode((byte) 26));
        cell = new ComposableLambdaImpl(796105796, false, new SamplerCode((byte) 27));
        channel = new ComposableLambdaImpl(-750632142, false, new TrackerCode((byte) 1));
        codec = new ComposableLambdaImpl(937609981, false, new SamplerCode((byte) 28));
        collector = new ComposableLambdaImpl(1836963323, false, new SamplerCode((byte) 29));
    }
}
