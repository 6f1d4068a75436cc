/*
 * Shared paint plus a helper that draws a rounded rectangle from the origin out to a packed size.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.AndroidPaint;

public abstract class DrawUtils {
    public static final AndroidPaint PAINT = new AndroidPaint();

    public static final void drawRoundedRect(Canvas canvas, long size, float radius, AndroidPaint androidPaint) {
        // Width is the high 32 bits of size and height the low 32 bits, each cast to int; for
        // example 0x0000006400000032 gives 100 by 50, with both corner radii equal.
        canvas.drawRoundRect(0.0f, 0.0f, (int) (size >> 32), (int) (size & 4294967295L), radius, radius, androidPaint);
    }
}
