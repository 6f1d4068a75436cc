/*
 * Resume point for the suspending LayerSnapshotV22.toBitmap call: it stores the value it is
 * resumed with and calls toBitmap again, passing itself as the continuation.
 */
package com.evrimex.colors.oppo.engine;

import android.media.ImageReader;

import androidx.compose.ui.graphics.layer.LayerSnapshotV22;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BitmapContinuation extends ContinuationImpl {
    public ImageReader reader;
    public Object result;
    public int label;
    public final LayerSnapshotV22 layer;

    public BitmapContinuation(LayerSnapshotV22 layerSnapshotV22, Continuation callback) {
        super(callback);
        this.layer = layerSnapshotV22;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while leaving the lower bits as they were, before toBitmap is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.layer.toBitmap(null, this);
    }
}
