/*
 * Saves the local state of GestureDetection.detectGestures across suspension points, so the
 * gesture loop can resume where it stopped. Each field holds one value the function needs after a
 * resume, and state records where to continue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * SuspendEngineContinuation - continuation for suspend engine state machine.
 */
public final class SuspendEngineContinuation extends ContinuationImpl {
    public AwaitPointerEventScope awaitScope;
    public PointerInputChange firstChange;
    public GestureTracker tracker;
    public Function3 onGesture;
    public Function2 onEvent;
    public Supplier2 onEnd;
    public UnaryFunction onStart;
    public PointerInputChange secondChange;
    public PointerInputChange thirdChange;
    public DragTracker dragTracker;
    public AwaitPointerEventScope innerScope;
    public AwaitPointerEventScope eventScope;
    public DragTracker secondDragTracker;
    public Object pendingValue;
    public GestureConfig config;
    public PointerInputChange fourthChange;
    public PointerInputChange fifthChange;
    public boolean consumed;
    public long firstPosition;
    public long secondPosition;
    public long thirdPosition;
    public int pointerIndex;
    public float scale;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, which tells detectGestures to reuse this object
        // rather than create a new one. The null arguments are read back from the fields.
        state |= Integer.MIN_VALUE;
        return GestureDetection.detectGestures(null, null, null, null, null, null, null, this);
    }

    public SuspendEngineContinuation(CoroutineContinuation $completion) {
        super($completion);
    }
}
