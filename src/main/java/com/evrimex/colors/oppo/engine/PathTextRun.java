/*
 * Draws text along an Android Path for a DrawCell, using the SVG renderer state held in the cell.
 * drawText paints the run with the fill paint and then the stroke paint, each only when enabled
 * and only while the cell is visible. In every case x then advances by the text's measured width,
 * so successive calls place runs one after another along the path.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

public final class PathTextRun extends TextCursor {
    public final DrawCell cell;
    public final Path path;

    public PathTextRun(DrawCell cell, Path path, float startOffset) {
        super(cell, startOffset, 0.0f);
        this.cell = cell;
        this.path = path;
    }

    @Override // com.evrimex.colors.oppo.engine.TextCursor
    public final void drawText(String text) {
        Canvas canvas;
        if (cell.isVisible()) {
            Paint paint;
            Paint paint2;
            SvgRendererState svgRendererState = (SvgRendererState) cell.state;
            // Fill is drawn before stroke, so the stroke outline sits on top of the filled glyphs.
            if (svgRendererState.hasFill) {
                canvas = (Canvas) cell.canvas;
                // x is the distance along the path and y the offset away from it, as
                // drawTextOnPath uses them.
                float hOffset = this.x;
                float vOffset = this.y;
                Path path = this.path;
                paint = svgRendererState.fillPaint;
                canvas.drawTextOnPath(text, path, hOffset, vOffset, paint);
            }
            svgRendererState = (SvgRendererState) cell.state;
            if (svgRendererState.hasStroke) {
                canvas = (Canvas) cell.canvas;
                float hOffset = this.x;
                float vOffset = this.y;
                Path path2 = this.path;
                paint2 = svgRendererState.strokePaint;
                canvas.drawTextOnPath(text, path2, hOffset, vOffset, paint2);
            }
        }
        // Advance along the path by the width of the text, drawn or not.
        Paint paint = ((SvgRendererState) cell.state).fillPaint;
        // The width is measured with the fill paint even when only the stroke is drawn.
        this.x += paint.measureText(text);
    }
}
