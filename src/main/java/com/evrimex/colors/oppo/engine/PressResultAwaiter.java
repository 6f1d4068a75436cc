/*
 * Serves as the continuation frame for a suspending tryAwaitRelease call on a press gesture scope.
 * On resume it records the result, flags the label and calls tryAwaitRelease again with itself, so
 * the call continues from its saved state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PressResultAwaiter extends ContinuationImpl {
    public int label;
    public Object result;
    public final PressGestureScopeImpl scope;

    public PressResultAwaiter(PressGestureScopeImpl pressGestureScopeImpl, Continuation continuationImpl) {
        super(continuationImpl);
        this.scope = pressGestureScopeImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call for the suspend function's state machine
        this.label |= Integer.MIN_VALUE;
        return this.scope.tryAwaitRelease(this);
    }
}
