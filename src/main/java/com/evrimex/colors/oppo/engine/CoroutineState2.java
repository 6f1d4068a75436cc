/*
 * Holds the suspended state of equalizeCollector.anamorphicNode between resumptions: invokeSuspend
 * stores the resumed value in result, sets the sign bit of label while keeping its low bits, and
 * re-enters anamorphicNode with this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class CoroutineState2 extends ContinuationImpl {
    public UnaryFunction callback;
    public Object result;
    public AwaitPointerEventScope scope;
    public int label;
    public long token;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return equalizeCollector.anamorphicNode(null, 0L, null, this);
    }

    public CoroutineState2(Continuation sobelcollector) {
        super(sobelcollector);
    }
}
