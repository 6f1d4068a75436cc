/*
 * Coroutine frame for the pull-to-refresh node's animateToThreshold call. On resume it stores the
 * result and re-enters that function with itself, so execution continues from the saved label.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PullToRefreshContinuation extends ContinuationImpl {
    /**
     * result carries the value or failure delivered on resume; label records where the suspended
     * function stopped.
     */
    public Object result;
    public int label;
    public final PullToRefreshModifierNode node;

    public PullToRefreshContinuation(PullToRefreshModifierNode node, Continuation continuation) {
        super(continuation);
        this.node = node;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return this.node.animateToThreshold(this);
    }
}
