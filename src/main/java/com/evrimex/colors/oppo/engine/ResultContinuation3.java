/*
 * Resumes a suspended ColorsImageLoader.anamorphic call. It stores the result, marks state, and
 * re-enters with null arguments and itself as continuation.
 */
package com.evrimex.colors.oppo.engine;

public final class ResultContinuation3 extends sobelEngine {
    public final ColorsImageLoader writer;
    public Object result;
    public int state;

    public ResultContinuation3(ColorsImageLoader writer, sobelEngine completion) {
        super(completion);
        this.writer = writer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        Object obj = this.writer.anamorphic(null, null, null, this);
        // The suspension marker passes through unchanged. Any other result is boxed before
        // returning.
        return obj == spectralPipeline.COROUTINE_SUSPENDED ? obj : ResultBoxes.box(obj);
    }
}
