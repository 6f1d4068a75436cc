/*
 * Continuation object for a suspended PressGestureScopeImpl.awaitRelease call: when resumed it
 * stores the delivered result, sets the top bit of label, and calls awaitRelease again with itself
 * so that call can pick up from the state saved in this object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitReleaseContinuation extends ContinuationImpl {
    public final PressGestureScopeImpl scope;
    public Object result;
    public int label;

    public AwaitReleaseContinuation(PressGestureScopeImpl pressGestureScopeImpl, Continuation continuation) {
        super(continuation);
        this.scope = pressGestureScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.scope.awaitRelease(this);
    }
}
