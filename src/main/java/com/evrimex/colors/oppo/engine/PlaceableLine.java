/*
 * Holds one line of placeables, a column when vertical and a row otherwise, and computes each
 * item's offset. place lays the items end to end along the main axis from a start position, aligns
 * each on the cross axis, and records [x, y] pairs in positions. shiftPositions later moves only
 * the main-axis coordinates and the stored start. maxCrossAxisSize is fixed at construction as the
 * largest cross-axis extent.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Placeable;

import java.util.List;
import androidx.compose.ui.Alignment;

public final class PlaceableLine implements MarkerInterface {
    public final long span;
    public final Alignment.Horizontal horizontalAlignment;
    public final TextDirection layoutDirection;
    public final Alignment.Vertical verticalAlignment;
    /**
     * Stays at Integer.MIN_VALUE until place runs, then becomes the line's height when vertical or
     * its width otherwise.
     */
    public int mainAxisSize = Integer.MIN_VALUE;
    public final Object key;
    public final int index;
    public final List placeables;
    public final int maxCrossAxisSize;
    public final int[] positions; // size = placeables.size * 2, in the format of [x1, y1, x2, y2, ...]
    public final boolean reversed;
    public final boolean isVertical;
    public int position;

    public PlaceableLine(
            int index,
            int maxCrossAxisSize,
            List placeables,
            long span,
            Object key,
            Orientation orientation,
            Alignment.Horizontal horizontalAlignment,
            Alignment.Vertical verticalAlignment,
            TextDirection layoutDirection,
            boolean reverse) {
        this.index = index;
        this.placeables = placeables;
        this.span = span;
        this.key = key;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        this.reversed = reverse;
        isVertical = orientation == Orientation.Vertical;
        int maxSize = 0;
        // The cross axis is width for vertical lines and height otherwise. For example, widths 20,
        // 35 and 10 in a vertical line give 35, and an empty list gives 0.
        for (int i = 0, size = placeables.size(); i < size; i++) {
            final Placeable placeable = (Placeable) placeables.get(i);
            maxSize =
                    Math.max(
                            maxSize, !isVertical ? placeable.getHeight() : placeable.getWidth());
        }
        this.maxCrossAxisSize = maxSize;
        positions = new int[this.placeables.size() * 2];
    }

    public final void shiftPositions(int delta) {
        position += delta;
        for (int i = 0, length = positions.length; i < length; i++) {
            // Even indices hold x and odd indices hold y, so vertical lines shift y and horizontal
            // lines shift x. For example, vertical positions [5, 0, 5, 40] with delta 10 become
            // [5, 10, 5, 50].
            if ((isVertical && i % 2 == 1) || (!isVertical && i % 2 == 0)) {
                positions[i] += delta;
            }
        }
    }

    public final void place(int position, int width, int height) {
        this.position = position;
        // width and height are the full extent of the line, which serves as the space each item is
        // aligned within on the cross axis.
        mainAxisSize = isVertical ? height : width;
        final List placeables = this.placeables;
        for (int placeableIndex = 0, size = placeables.size(); placeableIndex < size; placeableIndex++) {
            final Placeable placeable = (Placeable) placeables.get(placeableIndex);
            final int i = placeableIndex * 2;
            if (isVertical) {
                // Vertical lines need horizontalAlignment. A missing one throws on the first
                // placeable, so an empty line never checks it.
                if (horizontalAlignment == null) {
                    throw HashUtils.createException("null horizontalAlignment");
                }
                positions[i] =
                        horizontalAlignment.align(placeable.getWidth(), width, layoutDirection);
                positions[i + 1] = position;
                // Only the local parameter advances, so this.position keeps the start. For
                // example, heights 30 and 20 placed from 100 get y values of 100 and 130, with no
                // spacing between them.
                position += placeable.getHeight();
            } else {
                positions[i] = position;
                if (verticalAlignment == null) {
                    throw HashUtils.createException("null verticalAlignment");
                }
                positions[i + 1] = verticalAlignment.align(placeable.getHeight(), height);
                position += placeable.getWidth();
            }
        }
    }
}
