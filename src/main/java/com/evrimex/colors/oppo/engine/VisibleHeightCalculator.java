/*
 * Returns the display height in pixels minus the top of the decor view's visible frame, also
 * subtracting any part of that frame's bottom that extends past the display.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Window;

public final class VisibleHeightCalculator {
    public static final VisibleHeightCalculator INSTANCE = new VisibleHeightCalculator();

    public final int visibleHeight(Window window) {
        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int heightPixels = metrics.heightPixels;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        int bottom = rect.bottom;
        // With a height of 2000, top 80 and bottom 1200, this gives 1920; if bottom were 2100, the
        // 100 overhang is also subtracted, giving 1820.
        return heightPixels - (top + (bottom > heightPixels ? bottom - heightPixels : 0));
    }
}
