package com.evrimex.colors.oppo.engine;

/**
 * Deferred function object that resolves the selection anchor for an offset,
 * snapping it to the start or end of the boundary range around that offset
 * on the given line.
 */
public final class NearestIndexLookup implements Supplier2 {

    /**
     * Layout snapshot used to resolve line geometry and anchors.
     */
    public final LayoutSnapshot shader;

    /**
     * Character offset that is being resolved.
     */
    public final int brushSize;

    /**
     * Previously resolved offset, compared against the range boundaries.
     */
    public final int canvasHeight;

    /**
     * Selection layout metadata describing the active handle and cross state.
     */
    public final SelectionLayoutInfo textureSlot;

    /**
     * Lazily evaluated line index associated with the offset.
     */
    public final LazyValue compositeMode;

    /**
     * Creates a deferred lookup encapsulating the offset resolution parameters.
     *
     * @param shader the layout snapshot
     * @param brushSize the character offset to resolve
     * @param canvasHeight the previously resolved offset
     * @param textureSlot the selection layout metadata
     * @param compositeMode the lazily evaluated line index
     */
    public NearestIndexLookup(
            final LayoutSnapshot shader,
            final int brushSize,
            final int canvasHeight,
            final SelectionLayoutInfo textureSlot,
            final LazyValue compositeMode
    ) {
        this.shader = shader;
        this.brushSize = brushSize;
        this.canvasHeight = canvasHeight;
        this.textureSlot = textureSlot;
        this.compositeMode = compositeMode;
    }

    /**
     * Evaluates and returns the anchor for the configured lookup state.
     *
     * @return the resolved anchor
     */
    @Override
    public final Object invoke() {

        final LayoutSnapshot snapshot = this.shader;
        final TextLayoutData layout = (TextLayoutData) snapshot.layout;

        final int lineIndex =
                ((Number) this.compositeMode.getValue()).intValue();

        final SelectionLayoutInfo info = this.textureSlot;
        final boolean startHandle = info.startHandle;
        final boolean crossed = info.crossState() == CrossState.CROSSED;

        final int activeOffset = this.brushSize;

        // Packed range: start in the high 32 bits, end in the low 32 bits.
        final long lineRange = layout.boundaryRange(activeOffset);
        final ParagraphSet paragraphs = layout.paragraphs;

        // The shift and the mask unpack the range; for example, 0x0000000500000009 gives start 5
        // and end 9.
        int start = (int) (lineRange >> 32);
        final int lineCount = paragraphs.lineCount;

        // Clamp the start to the line when the range begins on another line.
        if (paragraphs.lineForOffset(start) != lineIndex) {
            // A line index past the last line falls back to the last line, lineCount - 1.
            if (lineIndex >= lineCount) {
                start = layout.lineStart(lineCount - 1);
            } else {
                start = layout.lineStart(lineIndex);
            }
        }

        // The mask keeps only the low 32 bits, so the sign of start cannot leak into end.
        int end = (int) (lineRange & 0xFFFFFFFFL);

        // Clamp the end to the line when the range ends on another line.
        if (paragraphs.lineForOffset(end) != lineIndex) {
            if (lineIndex >= lineCount) {
                end = paragraphs.lineEnd(lineCount - 1, false);
            } else {
                end = paragraphs.lineEnd(lineIndex, false);
            }
        }

        final int previousOffset = this.canvasHeight;

        // If the previous offset already sits on one boundary, the opposite boundary is returned.
        if (start == previousOffset) {
            return snapshot.anchorFor(end);
        }

        if (end == previousOffset) {
            return snapshot.anchorFor(start);
        }

        // Example: start 5, end 9, activeOffset 7. When startHandle xor crossed is true, 7 > 9
        // fails, so the anchor is at 5; otherwise 7 >= 5 holds, so it is at 9.
        return snapshot.anchorFor(
                (startHandle ^ crossed ? activeOffset > end : activeOffset >= start)
                        ? end
                        : start
        );
    }

}
