/*
 * A leading-margin span that takes no margin width. When drawing the layout's last line, and only
 * if that line is ellipsized, it shifts the canvas right by the sum of the left and right
 * ellipsized paddings.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.android.style.IndentationFixSpan_androidKt;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

// Shifts an ellipsized last line by its ellipsis offset
public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {

    @Override
    public final int getLeadingMargin(boolean first) {
        // A zero margin leaves line widths and wrapping unchanged, so the span only affects
        // drawing.
        return 0;
    }

    @Override
    public final void drawLeadingMargin(
        Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text,
        int start, int end, boolean first, Layout layout) {
        if(layout == null){
            return;
        }
        if(p == null){
            return;
        }
        int line = layout.getLineForOffset(start);
        if(line != (layout.getLineCount() - 1)){
            return;
        }
        if(layout.getEllipsisCount(line) <= 0) {
            return;
        }
        float left = IndentationFixSpan_androidKt.getEllipsizedLeftPadding(layout, line, p);
        float ellipsisWidth = IndentationFixSpan_androidKt.getEllipsizedRightPadding(layout, line, p);
        float right = left + ellipsisWidth;
        // If both paddings are zero, the canvas is left untouched.
        if(right == 0){ return; }
        c.translate(right, 0);
    }
};
