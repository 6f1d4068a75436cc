/*
 * Continuation that resumes PictureLayerRenderer.renderMarkup. When resumed, it records the
 * incoming result and calls that method again with itself.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Paint;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MarkupRenderContinuation extends ContinuationImpl {
    public UiMarkupLayer layer;
    public Paint paint;
    public Canvas canvas;
    public float opacity;
    public int state;
    public Object result;
    public final PictureLayerRenderer renderer;
    public MarkupRenderContinuation(PictureLayerRenderer renderer, Continuation continuation) {
        super(continuation);
        this.renderer = renderer;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of state marks this continuation as resuming, following the Kotlin
        // coroutine convention. Nulls and 0 are passed in place of the original arguments.
        this.state |= Integer.MIN_VALUE;
        return this.renderer.renderMarkup(null, null, null, 0.0f, null, this);
    }
}
