/*
 * Continuation object for MaskExporter.exportMask: invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls exportMask again with 0 for both int arguments and this
 * continuation. The int and long fields are not touched by this class.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation50 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public Object result;
    public int label;
    public final MaskExporter this$0;

    public SuspendContinuation50(MaskExporter maskExporter, Continuation continuation) {
        super(continuation);
        this.this$0 = maskExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.exportMask(0, 0, this);
    }
}
