/*
 * A continuation frame for ContinuationDriver2.execute. When it resumes, it stores the incoming
 * result, flags its label, and calls execute again with itself. That lets execute carry on from
 * the label it saved earlier.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation3 extends ContinuationImpl {
    /**
     * execute reads this field on re-entry to get the value the suspended call produced.
     */
    public Object result;
    public int label;
    public final ContinuationDriver2 driver;

    public SuspendingContinuation3(ContinuationDriver2 driver, Continuation completion) {
        super(completion);
        this.driver = driver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        return ContinuationDriver2.execute(this.driver, this);
    }
}
