/*
 * Continuation for a suspending TextSelectionState call: on resume it stores the result, sets the
 * top bit of label, and re-enters doResume with false and itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation7 extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public final TextSelectionState this$0;
    public int label;

    public ResumableContinuation7(TextSelectionState state, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.doResume(false, this);
    }
}
