/*
 * Suspension frame for PresetThumbnailManager.loadThumbnail. When resumed, it records the result
 * and calls loadThumbnail again with a null first argument and itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.preset.model.UserPreset;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class PresetContinuation extends ContinuationImpl {
    public UserPreset L$0;
    public Object result;
    public int label;
    public final PresetThumbnailManager this$0;

    public PresetContinuation(PresetThumbnailManager thumbProvider, Continuation frame) {
        super(frame);
        this.this$0 = thumbProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Sets the sign bit of label before re-entry, so loadThumbnail can tell this frame is
        // being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadThumbnail(null, this);
    }
}
