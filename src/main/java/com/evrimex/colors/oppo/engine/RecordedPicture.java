/*
 * Android Picture whose drawing is delegated to a DrawLayer rather than replayed from recorded
 * commands. beginRecording hands back a fresh Canvas that the picture never reads, and
 * endRecording does nothing. Width and height are unpacked from the layer's size, so they follow
 * that layer rather than any recording.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Picture;

import androidx.compose.ui.graphics.AndroidCanvas;

public final class RecordedPicture extends Picture {
    public final DrawLayer drawable;

    public RecordedPicture(DrawLayer drawLayer) {
        this.drawable = drawLayer;
    }

    @Override
    public final Canvas beginRecording(int i, int i2) {
        return new Canvas();
    }

    @Override
    public final void draw(Canvas canvas) {
        Canvas sharedCanvas = CanvasDefaults.sharedCanvas;
        // The platform canvas is wrapped in Compose's AndroidCanvas so that the layer draws
        // straight onto the canvas passed in.
        AndroidCanvas androidCanvas = new AndroidCanvas();
        androidCanvas.setInternalCanvas(canvas);
        this.drawable.draw(androidCanvas, null);
    }

    @Override
    public final void endRecording() {
    }

    // height is packed in the low 32 bits of the size
    @Override
    public final int getHeight() {
        // For example, a size of 0x0000006400000032 gives height 0x32 = 50, while getWidth gives
        // 0x64 = 100.
        return (int) (this.drawable.size & 4294967295L);
    }

    // width is packed in the high 32 bits of the size
    @Override
    public final int getWidth() {
        return (int) (this.drawable.size >> 32);
    }

    /**
     * Always reports that it needs hardware acceleration.
     */
    @Override
    public final boolean requiresHardwareAcceleration() {
        return true;
    }
}
