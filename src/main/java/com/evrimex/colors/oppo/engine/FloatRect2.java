/*
 * An immutable axis-aligned rectangle with float edges, plus geometry helpers that exchange points
 * as packed longs. In those longs the x coordinate's raw float bits sit in the high 32 bits and
 * y's sit in the low 32. Hit testing, overlap and emptiness checks read the edges directly.
 * intersect, plus, offset and copy$default return new rectangles instead of mutating this one.
 * Edges are stored exactly as given, so callers can build inverted rectangles, which isEmpty then
 * reports as empty.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatRect2 {
    public static final ConstantsHolder6 Companion = new ConstantsHolder6();
    public static final FloatRect2 EMPTY = new FloatRect2(0.0f, 0.0f, 0.0f, 0.0f);
    /**
     * The test is half-open: the left and top edges count as inside, the right and bottom edges do
     * not. For (0,0,10,10) the point (0,5) hits but (10,5) misses. x is unpacked from the high
     * word and y from the low word.
     */
    public final boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        if ((x >= this.left) & (x < this.right) & (y >= this.top) & (y < this.bottom)) {
            return true;
        } else {
            return false;
        }
    }
    public final long packedRightBottom() {
        return (((long) Float.floatToRawIntBits(this.right)) << 32) | (Float.floatToRawIntBits(this.bottom) & 4294967295L);
    }

    public final long packedKernelBottom() {
        // Each coordinate is FloatMath.combine over the far edge, the near edge, 2f and the near
        // edge again, first for the horizontal pair, then for the vertical pair.
        float kernelX = FloatMath.combine(this.right, this.left, 2f, this.left);
        float kernelY = FloatMath.combine(this.bottom, this.top, 2f, this.top);
        return (((long)Float.floatToRawIntBits(kernelX))<<32) | ((Float.floatToRawIntBits(kernelY) & 0xffffffffL));
    }
    public final long packedKernelRightBottom() {
        float kernelX = FloatMath.combine(this.right, this.left, 2f, this.left);
        return (((long)Float.floatToRawIntBits(kernelX))<<32) | ((Float.floatToRawIntBits(this.bottom) & 0xffffffffL));
    }
    public final long packedLeftBottom() {
        float kernelX = this.left;
        float kernelY = this.bottom;
        return (((long)Float.floatToRawIntBits(kernelX))<<32) | ((Float.floatToRawIntBits(kernelY) & 0xffffffffL));
    }
    public final long packedLeftTop() {
        float kernelX = this.left;
        return (((long)Float.floatToRawIntBits(kernelX))<<32) | ((Float.floatToRawIntBits(this.top) & 0xffffffffL));
    }

    /**
     * Packs width and height rather than a corner. For (2,3,7,11) that gives 5 and 8, and an
     * inverted rect gives negative values.
     */
    public final long packedSizeAsFloats() {
        return (((long)Float.floatToRawIntBits(this.right-this.left))<<32) | ((Float.floatToRawIntBits(this.bottom-this.top) & 0xffffffffL));
    }
    public final long packedRightTop() {
        return (((long)Float.floatToRawIntBits(this.right))<<32) | ((Float.floatToRawIntBits(this.top) &0xffffffffL));
    }

    /**
     * The result is not clamped, so disjoint inputs give an inverted rectangle. For example,
     * (0,0,5,5) with (10,10,20,20) yields (10,10,5,5), which isEmpty reports as empty.
     */
    public final FloatRect2 intersect(FloatRect2 ro) {
        return new FloatRect2(Math.max(this.left, ro.left), Math.max(this.top, ro.top),
                Math.min(this.right, ro.right), Math.min(this.bottom, ro.bottom));
    }

    public final boolean isEmpty() {
        if ((this.left >= this.right) | (this.top >= this.bottom)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds the packed x to both horizontal edges and the packed y to both vertical edges, so the
     * rectangle moves without changing size.
     */
    public final FloatRect2 plus(long offset) {
        return new FloatRect2(this.left + Float.intBitsToFloat((int) (offset>>32)),
                this.top + Float.intBitsToFloat((int) (offset&0xffffffffL)),
                this.right + Float.intBitsToFloat((int) (offset>>32)),
                this.bottom + Float.intBitsToFloat((int) (offset&0xffffffffL)));
    }
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public FloatRect2(float left, float top, float right,float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Masked-out values come from the rect; top and bottom otherwise default to negative and positive infinity.
    public static FloatRect2 copy$default(FloatRect2 rect, float left, float right, int i) {
        // Bit 1 selects left, 2 top, 4 right and 8 bottom. For example, i = 5 keeps the rect's
        // left and right and gives infinite top and bottom. i = 15 copies the rect unchanged and
        // ignores the left and right arguments.
        float newLeft = (i & 1) != 0 ? rect.left : left;
        float newTop = (i & 2) != 0 ? rect.top : Float.NEGATIVE_INFINITY;
        float newRight = (i & 4) != 0 ? rect.right : right;
        float newBottom = (i & 8) != 0 ? rect.bottom : Float.POSITIVE_INFINITY;
        return new FloatRect2(newLeft, newTop, newRight, newBottom);
    }

    public final boolean overlaps(FloatRect2 ro) {
        // The comparisons are strict, so rectangles that only share an edge, such as (0,0,5,5) and
        // (5,0,10,5), do not overlap.
        if ((this.left < ro.right) & (ro.left < this.right) & (this.top < ro.bottom) & (ro.top < this.bottom)) {
            return true;
        } else {
            return false;
        }
    }

    public final FloatRect2 offset(float delta1,float delta2) {
        return new FloatRect2(this.left+delta1, this.top+delta2, this.right+delta1,this.bottom+delta2);
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect2)) {
            return false;
        }
        FloatRect2 rect = (FloatRect2) other;
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as
        // different.
        if (Float.compare(this.left, rect.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, rect.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, rect.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, rect.bottom) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Built from Float.hashCode of every edge, which agrees with the Float.compare equality
        // that equals uses.
        return Float.hashCode(this.bottom) + ResourceUtils.hashWith(this.right,
                ResourceUtils.hashWith(this.top, Float.hashCode(this.left)*31,31),31);
    }

    @Override
    public final String toString() {
        String left=EngineUtils.formatDecimal(this.left);
        String top=EngineUtils.formatDecimal(this.top);
        String right=EngineUtils.formatDecimal(this.right);
        String bottom=EngineUtils.formatDecimal(this.bottom);
        return CanvasPathHelpers.join(Strings.concat("Rect.fromLTRB(",left,", ",top,", "),right,", ",bottom,")");
    }
}
