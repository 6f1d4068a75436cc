/*
 * Carries the suspended state of Resolver.resolve as a Kotlin coroutine continuation. When
 * resumed, invokeSuspend keeps the result and re-enters resolve with null arguments and this
 * continuation as the last one.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResolveContinuation extends ContinuationImpl {
    public ResolveContinuation(Resolver match, Continuation completion) {
        super(completion);
        this.matrix = match;
    }

    /**
     * These fields are slots kept across a suspension.
     */
    public FilterTracker valueHolder;
    public Long engine;
    public Mapping codec;
    public Object frame;
    public byte filter;
    public Mapping collector;
    public PixelState detector;
    public ValueHolder2 state;
    /**
     * Holds the resume point; invokeSuspend sets its sign bit before re-entry.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.frame = obj;
        // Flag the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.matrix.resolve(null, null, null, null, null, null, null, null, 0, null, null, this);
    }

    public final Resolver matrix;
}
