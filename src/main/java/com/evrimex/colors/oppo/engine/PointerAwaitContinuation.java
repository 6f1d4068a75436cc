package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

public final class PointerAwaitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public AwaitPointerEventScope L$0;
    public PointerRecord L$1;

    public PointerAwaitContinuation(Completion completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so awaitPointer continues with the stored result.
        this.label |= Integer.MIN_VALUE;
        return FlowCollector2.awaitPointer(null, null, this);
    }
}
