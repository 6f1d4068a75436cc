/*
 * Holds the suspended state of a call to `NestedScrollNode.onPreFling_QWom1Mo`. When resumed, it
 * records the result and re-enters that method with offset 0 and itself as continuation, so the
 * node continues from the saved `label`.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NestedFlingContinuation extends ContinuationImpl {

    public long spilledFirst;

    public long spilledSecond;

    public Object result;

    public int label;

    public final NestedScrollNode node;

    public NestedFlingContinuation(NestedScrollNode nestedScrollNode, Continuation completion) {
        super(completion);
        this.node = nestedScrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the callee can recognise and
        // reuse it instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.node.onPreFling_QWom1Mo(0L, this);
    }
}
