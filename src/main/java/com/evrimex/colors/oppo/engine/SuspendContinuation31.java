/*
 * Continuation frame for DetectorSteps.run, keeping state and label across suspensions.
 * invokeSuspend stores the resumed value, sets label's sign bit and re-enters run with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation31 extends ContinuationImpl {
    public DetectorState state;
    public Object result;
    public int label;

    public SuspendContinuation31(Continuation callback) {
        super(callback);
    }

    @Override // com.evrimex.colors.oppo.engine.SuspendBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DetectorSteps.run(null, 0, this);
    }
}
