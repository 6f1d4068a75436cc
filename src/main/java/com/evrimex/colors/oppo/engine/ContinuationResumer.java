/*
 * Delivers a callback result to a suspended coroutine, either as a value or as a failure depending
 * on mode.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class ContinuationResumer implements Callback4 {
    public final byte mode;
    public final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation pendingContinuation, byte b) {
        this.mode = b;
        this.continuation = pendingContinuation;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.mode;
        CancellableContinuation pendingContinuation = this.continuation;
        // Mode 0 passes the object straight through. Any other mode treats it as a Throwable and
        // resumes with a failure result built by createFailure.
        if (b == 0) {
            // Both branches check isCompleted first, so a late or repeated callback does not try
            // to resume a continuation that has already finished.
            if (!pendingContinuation.isCompleted()) {
                pendingContinuation.resumeWith(obj);
            }
        } else {
            Throwable th = (Throwable) obj;
            if (!pendingContinuation.isCompleted()) {
                th.getClass();
                Object resultResume = ResultKt.createFailure(th);
                pendingContinuation.resumeWith(resultResume);
            }
        }
    }
}
