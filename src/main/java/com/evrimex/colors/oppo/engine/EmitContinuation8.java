package com.evrimex.colors.oppo.engine;

import android.graphics.pdf.PdfRenderer;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation for {@link ImageExportPipeline#emit} that stores the intermediate
 * state needed to resume execution after a suspension point.
 */
public final class EmitContinuation8 extends ContinuationImpl {

    /**
     * The pipeline instance that owns the suspending function.
     */
    public final ImageExportPipeline pipeline;

    /**
     * Saved local state for the suspending function.
     */
    public Collection cells;

    /**
     * Saved local state for the suspending function.
     */
    public FlowCollector flow;

    /**
     * Result passed when the continuation is resumed.
     */
    public Object result;

    /**
     * Saved iterator for the suspending function.
     */
    public Iterator rowIterator;

    /**
     * Saved local state for the suspending function.
     */
    public Collection rows;

    /**
     * Saved PDF renderer for the suspending function.
     */
    public PdfRenderer renderer;

    /**
     * Continuation label indicating the current execution state.
     */
    public int label;

    /**
     * Creates a continuation for the specified pipeline and resume point.
     *
     * @param pipeline the owning pipeline
     * @param resumeContinuation the resume continuation
     */
    public EmitContinuation8(
            final ImageExportPipeline pipeline,
            final ResumeContinuation resumeContinuation
    ) {
        super(resumeContinuation);
        this.pipeline = pipeline;
    }

    /**
     * Invokes the continuation and delegates execution back to the suspending function.
     *
     * @param result the value passed when the coroutine resumes
     * @return the result of the suspending function
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is set as a resume marker and the low bits keep the suspension point; for
        // example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;

        // Re-enters emit with this continuation, whose label and saved fields hold the state to
        // continue from.
        return this.pipeline.emit(null, this);
    }

}
