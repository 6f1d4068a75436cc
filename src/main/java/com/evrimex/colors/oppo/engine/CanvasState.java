package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

/**
 * Holds the offscreen bitmap, its canvas and the draw scope used to paint into it.
 */
public final class CanvasState {
    /**
     * Canvas and bitmap stay null until assigned. The draw scope is created once with the state
     * and never replaced.
     */
    public AndroidCanvas canvas;
    public AndroidImageBitmap imageBitmap;
    public final CanvasDrawScope drawScope = new CanvasDrawScope();
    public long packedSize = 0L;
    public int blockCount = 0;
}
