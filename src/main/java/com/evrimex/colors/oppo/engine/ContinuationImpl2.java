/*
 * Continuation for AlipayOrderClient.execute: invokeSuspend stores the incoming result, sets the
 * top bit of label, and calls execute again with a null argument and this continuation.
 */
package com.evrimex.colors.oppo.engine;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl {
    public final AlipayOrderClient owner;
    public int label;
    public Object result;

    public ContinuationImpl2(AlipayOrderClient alipayOrderClient, Continuation continuation) {
        super(continuation);
        this.owner = alipayOrderClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
