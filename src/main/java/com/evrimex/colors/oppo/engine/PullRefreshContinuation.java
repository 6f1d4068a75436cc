/*
 * A continuation that re-enters the node's release handling. On resume it stores the incoming
 * result and sets the sign bit of label. It then calls onRelease with 0.0f and itself, and returns
 * what that call returns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PullRefreshContinuation extends ContinuationImpl {
    public final /* synthetic */ PullToRefreshModifierNode node;
    public Object result;
    public int label;
    public float offset;

    public PullRefreshContinuation(PullToRefreshModifierNode pullToRefreshModifierNode, CoroutineContinuation continuation) {
        super(continuation);
        this.node = pullToRefreshModifierNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.node.onRelease(0.0f, this);
    }
}
