/*
 * Places a child by an alignment line read through StreamCloser, shifting the child so that line
 * lands at linePosition and mirroring the offset for right-to-left text.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

public final class DirectionalAlignment extends CrossAxisAlignment {
    public final StreamCloser alignment;

    public DirectionalAlignment(final StreamCloser alignment) {
        this.alignment = alignment;
    }

    @Override
    public int align(final int space, final int size, final TextDirection layoutDirection, final Placeable placeable, final int linePosition) {
        final int alignmentLine = this.alignment.getAlignmentLine(placeable);
        // A MIN_VALUE line is treated as absent, and the child is placed at offset 0.
        if (alignmentLine == Integer.MIN_VALUE) {
            return 0;
        }
        int offset = linePosition - alignmentLine;
        if (layoutDirection == TextDirection.Rtl) {
            offset = space - size - offset;
        }
        return offset;
    }

    @Override
    public Integer getAlignmentLine(final Placeable placeable) {
        return this.alignment.getAlignmentLine(placeable);
    }
}
