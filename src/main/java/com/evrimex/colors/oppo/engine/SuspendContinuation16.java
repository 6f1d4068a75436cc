/*
 * Continuation frame for AlipayOrderClient.execute: on resume it stores the result, sets the sign
 * bit of label so execute treats the call as a resumption, and re-enters execute with null and
 * zero arguments, relying on this frame's saved state.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation16 extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final AlipayOrderClient client;

    public SuspendContinuation16(AlipayOrderClient client, Continuation frame) {
        super(frame);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.execute(null, null, 0, this);
    }
}
