/*
 * Holds a single AndroidCanvas, created along with the holder and exposed as a final field.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidCanvas;

public final class CanvasHolder {
    public final AndroidCanvas canvas = new AndroidCanvas();
}
