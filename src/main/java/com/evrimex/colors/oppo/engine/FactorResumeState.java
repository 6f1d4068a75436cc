/*
 * Frame for the owner's load method that keeps a title, text, UI state and the current loader
 * across suspension. When resumed, it records the result, sets the sign bit of state and calls
 * load again, passing itself. If load returns the suspension marker, the marker is passed on
 * unchanged. Any other value is boxed first by ResultBoxes.box.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FactorResumeState extends ContinuationImpl {
    public String title;
    public String text;
    public ImageColorsUiState uiState;
    public ThumbnailLoader2 currentLoader;
    public Object result;
    public int state;
    public final ThumbnailLoader2 owner;

    public FactorResumeState(ThumbnailLoader2 thumbnailLoader2, Continuation frame) {
        super(frame);
        this.owner = thumbnailLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this frame as being resumed
        this.state |= Integer.MIN_VALUE;
        Object obj2 = this.owner.load(null, null, null, null, this);
        if (obj2 != SuspendSignal.COROUTINE_SUSPENDED) {
            return ResultBoxes.box(obj2);
        }
        return obj2;
    }
}
