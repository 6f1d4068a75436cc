/*
 * Holds the suspended state of ImageUriWriter.emit: the resume result, a label and the flow
 * itself. invokeSuspend re-enters emit with this object as its continuation.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageUriWriter flow;

    public ResumeContinuation4(ImageUriWriter flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so emit can tell that it is being resumed with
        // this object rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
