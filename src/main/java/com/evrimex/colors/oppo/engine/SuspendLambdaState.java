/*
 * Holds the resumable state of a SuspendBlock call; each resume stores the incoming value and
 * re-runs the block with 0.0F and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaState extends ContinuationImpl {
    public final SuspendBlock block;
    public Object result;
    public int label;

    public SuspendLambdaState(SuspendBlock block, Continuation parent) {
        super(parent);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Sets the top bit of label while keeping its lower bits.
        label = label | 0x80000000;
        return block.execute(0.0F, this);
    }
}
