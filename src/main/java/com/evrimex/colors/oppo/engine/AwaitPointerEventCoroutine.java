/*
 * Continuation that re-enters ScopeHolder.awaitPointer each time the suspended pointer wait is
 * resumed, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitPointerEventCoroutine extends ContinuationImpl {
    public AwaitPointerEventScope scope;
    public DetectorState detectorState;
    public long firstValue;
    public long secondValue;
    public Object result;
    public int label;

    public AwaitPointerEventCoroutine(Continuation continuationHandle) {
        super(continuationHandle);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label before re-entering, which marks the call as a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return ScopeHolder.awaitPointer(null, 0L, this);
    }
}
