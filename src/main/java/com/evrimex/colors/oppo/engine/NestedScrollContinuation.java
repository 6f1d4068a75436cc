/*
 * Continuation for the nested-scroll connection's post-fling handler. invokeSuspend records the
 * resumed value, sets the top bit of label, and re-enters onPostFling_RZ2iAVY with 0L for both
 * packed arguments, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.LegacyEnterAlwaysScrollBehavior$nestedScrollConnection$1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedScrollContinuation extends ContinuationImpl {
    /**
     * Connection whose onPostFling_RZ2iAVY is re-entered; fixed at construction.
     */
    public final LegacyEnterAlwaysScrollBehavior$nestedScrollConnection$1 connection;
    public int label;
    public Object result;

    public NestedScrollContinuation(LegacyEnterAlwaysScrollBehavior$nestedScrollConnection$1 legacyEnterAlwaysScrollBehavior$nestedScrollConnection$1, Continuation continuation) {
        super(continuation);
        this.connection = legacyEnterAlwaysScrollBehavior$nestedScrollConnection$1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
