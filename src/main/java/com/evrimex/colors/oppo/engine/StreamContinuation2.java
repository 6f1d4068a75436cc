/*
 * A continuation that saves the incoming result when resumed and sets the sign bit of label. It
 * then calls the owner's openStream again with 0.0f, null and itself, and returns whatever that
 * call returns.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StreamContinuation2 extends ContinuationImpl {
    public final /* synthetic */ StreamHost owner;
    public Object result;
    public int label;

    public StreamContinuation2(StreamHost streamHost, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = streamHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openStream(0.0f, null, this);
    }
}
