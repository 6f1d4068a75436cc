/*
 * Suspension frame for PagerSettleAdjuster.settle. On resume it stores the result, sets the sign
 * bit of label, and calls settle again with null, 0 and this frame so the call continues from its
 * saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PagerSettleAdjuster controller;

    public FlingContinuation(PagerSettleAdjuster pagerSettleAdjuster, ContinuationImpl completion) {
        super(completion);
        this.controller = pagerSettleAdjuster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.controller.settle(null, 0.0f, this);
    }
}
