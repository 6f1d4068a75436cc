/*
 * Resumption frame for PointerGestures.awaitGesture, whose public fields keep the objects and
 * numbers that the gesture wait needs across suspensions. On resume it stores the value, sets the
 * high bit of label and re-enters awaitGesture with null and zero arguments plus this frame, so
 * the callee can tell a resumption from a fresh call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class AttenuateContinuation2 extends ContinuationImpl {
    public Function3 handler;
    public AwaitPointerEventScope pointerScope;
    public GestureConfig config;
    public PointerRecord record;
    public PointerTracker tracker;
    public long savedLong0;
    public long savedLong1;
    public long savedLong2;
    public int savedInt0;
    public int savedInt1;
    public float savedFloat;
    public Object result;
    public int label;

    public AttenuateContinuation2(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PointerGestures.awaitGesture(null, 0L, 0, null, this);
    }
}
