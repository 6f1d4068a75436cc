/*
 * Holds the suspended state of a PointerGestures.awaitGesture call as a Kotlin continuation. Its
 * fields keep values for that call between suspensions. invokeSuspend stores the resumed result,
 * marks the label and re-enters awaitGesture with this object as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public DetectorState detector;
    public GestureOrientation orientation;
    public UnaryFunction function;
    public AwaitPointerEventScope pointerScope;
    public long grid;
    public long filter;
    public AwaitPointerEventScope eventScope;
    public long factor;
    public long frame;

    public ChannelCollectContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return PointerGestures.awaitGesture(null, 0L, null, this);
    }
}
