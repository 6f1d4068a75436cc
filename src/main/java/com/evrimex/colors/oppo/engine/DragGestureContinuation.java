/*
 * Resumes a suspended drag-cancel step: invokeSuspend saves the incoming result, sets the top bit
 * of the label, and calls processDragCancel on the node again, passing itself.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DragGestureNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragGestureContinuation extends ContinuationImpl {
    public final DragGestureNode node_l;
    public Object result;
    public int label_l;

    public DragGestureContinuation(DragGestureNode dragGestureNode, Continuation continuation) {
        super(continuation);
        this.node_l = dragGestureNode;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label_l |= Integer.MIN_VALUE;
        return this.node_l.processDragCancel(this);
    }
}
