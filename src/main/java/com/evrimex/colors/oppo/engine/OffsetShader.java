/*
 * Cancel handler for a waiting continuation: onCancel resumes it with a failure wrapping the
 * cause, and clear drops the continuation and function references.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;

public final class OffsetShader extends CancelHandlerBase {
    public ResumableContinuation continuation;
    public UnaryFunction function;

    @Override
    public final void clear() {
        this.function = null;
        this.continuation = null;
    }

    @Override
    public final void onCancel(Throwable cause) {
        ResumableContinuation laplaceReceiver = this.continuation;
        if (laplaceReceiver != null) {
            laplaceReceiver.resumeWith(ResultKt.createFailure(cause));
        }
    }
}
