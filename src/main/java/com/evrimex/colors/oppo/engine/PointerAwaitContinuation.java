/*
 * Holds the suspended state of FlowCollector2.awaitPointer: L$0 and L$1 keep the pointer scope and
 * record across suspension, and invokeSuspend re-enters awaitPointer with this object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PointerAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AwaitPointerEventScope L$0;
    public PointerRecord L$1;

    public PointerAwaitContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption before awaitPointer runs
        // again.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector2.awaitPointer(null, null, this);
    }
}
