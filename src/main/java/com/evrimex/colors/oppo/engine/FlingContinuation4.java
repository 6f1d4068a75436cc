/*
 * Continuation frame for a suspended call to onPostFling_RZ2iAVY on a Compose enter-always nested
 * scroll connection; on resumption it stores the result and re-enters that method with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.compose.material3.EnterAlwaysScrollBehavior$nestedScrollConnection$1;

public final class FlingContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;

    public final EnterAlwaysScrollBehavior$nestedScrollConnection$1 scrollConnection;

    public FlingContinuation4(EnterAlwaysScrollBehavior$nestedScrollConnection$1 $receiver, CoroutineContinuation continuation) {
        super(continuation);
        scrollConnection = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks this as a resumption, so the re-entered method
        // restores its state from this frame.
        label |= Integer.MIN_VALUE;
        return scrollConnection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
