/*
 * Holds the suspension state for RawPreviewDecoder.decode: on resumption it saves the resumed
 * value, sets the sign bit of label and calls decode again with this same object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
    public String codec;
    public Object collector;
    public Object result;
    public int label;
    public final RawPreviewDecoder engine;

    public SuspendStateMachine(RawPreviewDecoder engine, Continuation parent) {
        super(parent);
        this.engine = engine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.engine.decode(this);
    }
}
