/*
 * Holds the suspended state of EngineUtils.await: the pointer scope, the resume result and a
 * label. When resumed, invokeSuspend stores the result, sets the top bit of the label and calls
 * EngineUtils.await again with this continuation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PointerScopeContinuation extends ContinuationImpl {

    public AwaitPointerEventScope scope;
    public Object result;
    public int label;

    public PointerScopeContinuation(Continuation collector) {
        super(collector);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return EngineUtils.await(null, this);
    }
}
