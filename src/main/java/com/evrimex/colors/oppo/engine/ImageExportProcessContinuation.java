/*
 * Continuation frame for ImageExportSuspendLambda.process, keeping the suspended call's state
 * label and its last result. On resumption it stores the result, flags the label, and re-enters
 * process with itself as the continuation. The label and result are then available to process
 * through this frame.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ImageExportProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageExportSuspendLambda exporter;

    public ImageExportProcessContinuation(ImageExportSuspendLambda imageExportSuspendLambda, Continuation continuation) {
        super(continuation);
        this.exporter = imageExportSuspendLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling exporter.process again with a null first argument and this frame.
        return this.exporter.process(null, this);
    }
}
