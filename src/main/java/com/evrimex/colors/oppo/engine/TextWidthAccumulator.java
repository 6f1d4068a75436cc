/*
 * Adds up the measured width of each string passed to handleText, using the Paint of the cell's
 * SVG renderer state; width starts at zero.
 */
package com.evrimex.colors.oppo.engine;

public final class TextWidthAccumulator extends TextHandler {
    public final DrawCell cell;
    public float width = 0.0f;

    public TextWidthAccumulator(DrawCell drawCell) {
        this.cell = drawCell;
    }

    @Override
    public final void handleText(String str) {
        // The cast requires the cell's state to be an SvgRendererState; any other type throws
        // ClassCastException.
        this.width = ((SvgRendererState) this.cell.state).paint.measureText(str) + this.width;
    }
}
