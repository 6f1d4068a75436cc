/*
 * Continuation frame for a suspending drag-stop call on a DragGestureNode. It keeps the resumed
 * result and label, and resuming it calls processDragStop again with this frame.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.DragGestureNode;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DragContinuation extends ContinuationImpl {
    public DragState dragState;
    public Object result;
    public int label;
    public final DragGestureNode node;

    public DragContinuation(DragGestureNode dragGestureNode, Continuation continuation) {
        super(continuation);
        this.node = dragGestureNode;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells processDragStop that it is being resumed with this existing
        // frame, not called fresh.
        this.label |= Integer.MIN_VALUE;
        object = this.node.processDragStop(null, this);
        return object;
    }
}
