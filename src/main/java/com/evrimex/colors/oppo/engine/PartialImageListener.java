/*
 * Decides whether ImageDecoder keeps a partially decoded image after a decode error. By the
 * platform contract, returning true yields the partial image and returning false makes the decode
 * throw.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

    public final BitmapDecodeTask task;

    public PartialImageListener(BitmapDecodeTask bitmapDecodeTask) {
        this.task = bitmapDecodeTask;
    }

    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        BitmapDecodeTask task = this.task;
        // The answer is the PARTIAL_DECODE value read from the task's flag state, unboxed to
        // boolean.
        return ((Boolean) StateFlowFactory.get(task.decodeFlag, ImageConfigKeys.PARTIAL_DECODE)).booleanValue();
    }
}
