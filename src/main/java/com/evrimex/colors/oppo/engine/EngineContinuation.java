/*
 * Holds the saved locals of PointerGestures.awaitPointerGesture while it is suspended. On resume,
 * invokeSuspend stores the result and flags the resume in kernel. It then calls
 * awaitPointerGesture again with this object, so the gesture loop picks up from the state kept in
 * these fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.PointerInputChange;

public final class EngineContinuation extends ContinuationImpl {

    public BinaryLambda codec;
    public AwaitPointerEventScope scope;
    public DetectorState detector;
    public OrientedOffsetTracker engine;
    public long factor;
    public long filter;
    public long frame;
    public int grid;
    public float holder;
    public PointerInputChange estimator;
    public Object index;
    public int kernel;

    public EngineContinuation(Continuation collector) {
        super(collector);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed call reads the value delivered by the suspension point from index.
        this.index = result;
        // Mark the call as resumed so the state machine continues.
        this.kernel |= Integer.MIN_VALUE;
        return PointerGestures.awaitPointerGesture(null, 0L, null, this);
    }
}
