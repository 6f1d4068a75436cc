/*
 * Continuation frame for a suspending call on FactorA. On resume it stores the result, sets the
 * label's high bit, and re-enters owner.resume with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FactorA owner;

    public ResumeContinuation3(FactorA owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(null, this);
    }
}
