/*
 * Resumes a suspended ColorState.update call by saving the resumed result and calling update again
 * with itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

public final class SuspendResumeContinuation extends CoroutineContinuation {
    public FloatHolder floatHolder;
    public Object result;
    public int label;
    public final ColorState colorState;

    public SuspendResumeContinuation(ColorState colorState, CoroutineContinuation completion) {
        super(completion);
        this.colorState = colorState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so update continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.colorState.update(null, 0.0f, this);
    }
}
