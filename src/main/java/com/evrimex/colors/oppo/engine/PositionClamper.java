/*
 * Converts pointer positions between two modifier nodes and runs the text layout's line lookups on
 * them. A position is a long holding x's float bits in the high 32 bits and y's in the low 32.
 * sourceNode starts as null and is public; toLocal and toGlobal return their input unchanged
 * unless both nodes exist and are attached. channelOf and isWithinLines clamp the point, convert
 * it and then query the lines.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.text.TextLayoutResult;

public final class PositionClamper {
    public ModifierNode sourceNode;
    public final TextLayoutResult textLayout;
    public ModifierNode targetNode;

    public PositionClamper(TextLayoutResult textLayoutResult, ModifierNode targetNode) {
        this.textLayout = textLayoutResult;
        this.sourceNode = null;
        this.targetNode = targetNode;
    }

    // Clamps a packed (x, y) float pair to the source node's bounding box in the target node's coordinates.
    public final long clamp(long position) {
        FloatRect2 bounds;
        ModifierNode source = this.sourceNode;
        float x = 0.0f;
        if (source != null) {
            // If the source is unattached or there is no target, the code uses FloatRect2.ZERO
            // instead of measured bounds.
            bounds = source.isAttached() ? (this.targetNode != null ? this.targetNode.localBoundingBoxOf(source, true) : null) : null;
            if (bounds == null) {
                bounds = FloatRect2.ZERO;
            }
        } else {
            bounds = FloatRect2.ZERO;
        }
        float rawX = Float.intBitsToFloat((int) (position >> 32));
        // The test is written as !(x < min), so a NaN x skips the lower clamp, then fails the
        // upper test and passes through unchanged. Example: with bounds 0..100, x=150 becomes 100
        // and x=-4 becomes 0.
        if (!(rawX < bounds.minX)) {
            x = Float.intBitsToFloat((int) (position >> 32));
            if (x > bounds.maxX) {
                x = bounds.maxX;
            }
        } else {
            x = bounds.minX;
        }
        // Clamps y against minY and maxY in the same way, masks its bits into the low 32 and ORs
        // in x shifted to the high 32.
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)) < bounds.minY ? bounds.minY : Float.intBitsToFloat((int) (position & 4294967295L)) > bounds.maxY ? bounds.maxY : Float.intBitsToFloat((int) (position & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
    }

    public final int channelOf(long position, boolean clampFirst) {
        // Returns the line index of the point after optional clamping and conversion into the
        // source node's space.
        return this.textLayout.lineMap.lineAt(toLocal(clampFirst ? clamp(position) : position));
    }

    public final boolean isWithinLines(long position) {
        long local = toLocal(clamp(position));
        int lineIndex = this.textLayout.lineMap.lineAtCoordinate(Float.intBitsToFloat((int) (local & 4294967295L)));
        // True when the local x lies between the left and right edges, inclusive, of the line
        // found from the local y.
        return Float.intBitsToFloat((int) (local >> 32)) >= this.textLayout.getLineLeft(lineIndex) && Float.intBitsToFloat((int) (local >> 32)) <= this.textLayout.getLineRight(lineIndex);
    }

    public final long toLocal(long position) {
        ModifierNode target;
        ModifierNode source = this.sourceNode;
        return (source == null || !source.isAttached() || (target = this.targetNode) == null || !target.isAttached()) ? position : source.localPositionOf_R5De75A(target, position);
    }

    public final long toGlobal(long localPos) {
        ModifierNode target;
        ModifierNode source = this.sourceNode;
        return (source == null || !source.isAttached() || (target = this.targetNode) == null || !target.isAttached()) ? localPos : target.localPositionOf_R5De75A(source, localPos);
    }
}
