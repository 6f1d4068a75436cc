/*
 * Resumption point for ImageUriWriter.process, built on ContinuationImpl with the caller's
 * continuation as its completion: invokeSuspend stores the result, sets the resume marker and
 * calls process again with itself.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageUriWriterScopeContinuation extends ContinuationImpl {
    public final ImageUriWriter imageUriWriter;
    /**
     * The resumed value, or a wrapped failure, as ContinuationImpl hands it to invokeSuspend.
     */
    public Object result;
    public int label_v;
    public ScopeNode scopeNode;

    public ImageUriWriterScopeContinuation(ImageUriWriter imageUriWriter, Continuation continuation) {
        super(continuation);
        this.imageUriWriter = imageUriWriter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit as the resume marker so process reuses this continuation and its stored
        // result.
        label_v |= Integer.MIN_VALUE;
        return this.imageUriWriter.process(null, this);
    }
}
