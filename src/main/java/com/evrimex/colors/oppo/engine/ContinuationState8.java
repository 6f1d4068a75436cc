/*
 * Continuation object for TextSelectionState.process. When resumed, invokeSuspend saves the
 * result, sets the sign bit of label, and re-enters process with false and this same continuation,
 * which carries the owner and the remaining fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState8 extends ContinuationImpl {
    public Defaults5 defaults;
    public boolean flag;
    public int label;
    public Object result;

    public final TextSelectionState owner;

    public ContinuationState8(TextSelectionState textSelectionState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = textSelectionState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(false, this);
    }
}
