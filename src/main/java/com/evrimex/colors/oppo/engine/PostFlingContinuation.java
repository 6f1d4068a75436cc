/*
 * Holds the suspended state of onPostFling_RZ2iAVY on a scroll connection. On resume it stores the
 * result and sets the high bit of label to mark a resumption. It then calls onPostFling_RZ2iAVY
 * again with zero arguments and itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.ExitAlwaysScrollBehavior$nestedScrollConnection$1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostFlingContinuation extends ContinuationImpl {
    public Object result;
    public final ExitAlwaysScrollBehavior$nestedScrollConnection$1 connection;
    public int label;

    public PostFlingContinuation(ExitAlwaysScrollBehavior$nestedScrollConnection$1 scrollConnection, Continuation continuation) {
        super(continuation);
        this.connection = scrollConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
