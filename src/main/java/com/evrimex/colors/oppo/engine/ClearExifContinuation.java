/*
 * Holds suspension state for BatchMetadataViewModel.clearExifForImage: the file in progress, the
 * value it was resumed with, and a label. When resumed, it hands itself back to that method.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.io.IOException;

import renrevik.ui.image.tools.metadata.batch.BatchMetadataViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ClearExifContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final BatchMetadataViewModel model;

    public ClearExifContinuation(BatchMetadataViewModel batchMetadataViewModel, Continuation continuation) {
        super(continuation);
        this.model = batchMetadataViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        // The sign bit is set on label before re-entering clearExifForImage, which gets this
        // object as its continuation, so the stored fields carry state across suspension.
        this.label |= Integer.MIN_VALUE;
        return this.model.clearExifForImage(null, 0, this);
    }
}
