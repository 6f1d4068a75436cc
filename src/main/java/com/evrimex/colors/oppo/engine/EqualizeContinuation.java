/*
 * Keeps the suspended state of DragDetection.awaitDrag in the pointer change, value holder and
 * export config fields. On resumption, invokeSuspend stores the result, marks the label and calls
 * awaitDrag again with null, 0L and itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EqualizeContinuation extends ContinuationImpl {
    public PointerInputChange dragScope;
    public ValueHolder2 valueHolder;
    public ExportConfig exportConfig;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label.
        this.label |= Integer.MIN_VALUE;
        return DragDetection.awaitDrag(null, 0L, this);
    }

    public EqualizeContinuation(Continuation completion) {
        super(completion);
    }
}
