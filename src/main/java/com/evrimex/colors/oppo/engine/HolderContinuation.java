/*
 * Holds the suspended state of BringIntoViewResponderNode.bringIntoView; resuming stores the
 * result, sets the sign bit of bits, and re-enters bringIntoView with two null arguments and this
 * continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HolderContinuation extends ContinuationImpl {
    public Object result;
    public int bits;
    public final BringIntoViewResponderNode node;

    public HolderContinuation(BringIntoViewResponderNode bringIntoViewResponderNode, Continuation suspendContinuation) {
        super(suspendContinuation);
        this.node = bringIntoViewResponderNode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.bits |= Integer.MIN_VALUE;
        return this.node.bringIntoView(null, null, this);
    }
}
