/*
 * Holds one shared no-op scroll connection and a helper that lays out an AndroidViewHolder at the
 * position of a LayoutNode while keeping the view's measured size.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.AndroidViewHolder_androidKt$NoOpScrollConnection$1;

public abstract class LayoutSolver {
    public static final AndroidViewHolder_androidKt$NoOpScrollConnection$1 noOpScrollConnection = new AndroidViewHolder_androidKt$NoOpScrollConnection$1();

    public static final void placeHolder(AndroidViewHolder androidViewHolder, LayoutNode layoutNode) {
        // The position is packed as two float bit patterns: x in the high word, y in the low word.
        long position = LottieCompositionUtils.anamorphicSampler(layoutNode.getCoordinates());
        float x = Float.intBitsToFloat((int) (position >> 32));
        // The mask keeps the low 32 bits; for example a packed value of 0x42C80000_41200000 gives
        // x 100.0 and y 10.0.
        float y = Float.intBitsToFloat((int) (position & 4294967295L));
        // Rounding happens before the right and bottom edges are added, so a view at x 10.6 with
        // measured width 50 spans 11 to 61.
        int left = Math.round(x);
        int top = Math.round(y);
        androidViewHolder.layout(left, top, androidViewHolder.getMeasuredWidth() + left, androidViewHolder.getMeasuredHeight() + top);
    }
}
