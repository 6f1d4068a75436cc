/*
 * Snaps a scroll amount to item boundaries of a CursorController. The wrapped FloatOperator
 * proposes a raw value. If that value is zero or the movement test fails, the result falls back to
 * the current item start, clamped to plus or minus f3. Otherwise the result is stepped outward by
 * whole item sizes until it covers the proposal. Right-to-left horizontal layouts and reversed
 * layouts move the reference point by one item size.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class CursorOffsetOperator
implements FloatOperator {
    public final CursorController cursor;
    public final FloatOperator inner;
    public final TextDirection direction;

    public CursorOffsetOperator(CursorController cursorController, FloatOperator resizeStrategy, TextDirection textDirection) {
        this.cursor = cursorController;
        this.inner = resizeStrategy;
        this.direction = textDirection;
    }

    @Override
    public final float apply(float f, float f2, float f3) {
        float f4 = this.inner.apply(f, f2, f3);
        // Movement counts only if f plus f2 exceeds f3 when f is positive, or if f plus f2 is at
        // most 1 otherwise.
        boolean bl = f > 0.0f ? f + f2 > f3 : f + f2 <= 1.0f;
        if (Math.abs(f4) == 0.0f || !bl) {
            int offset = this.cursor.offset;
            MutableState reverseLayoutState = this.cursor.reverseLayoutState;
            // The offset is an int, so this test passes only at zero.
            if (Math.abs(offset) < 1.0E-6) {
                return 0.0f;
            }
            int n = this.direction == TextDirection.Rtl && this.cursor.layoutInfo().getOrientation() == Orientation.Horizontal ? -this.cursor.offset + this.cursor.itemSize() : this.cursor.offset;
            float f5 = n * -1.0f;
            if (this.direction == TextDirection.Rtl && this.cursor.layoutInfo().getOrientation() == Orientation.Horizontal) {
                if (!(Boolean) reverseLayoutState.getValue()) {
                    f5 += (float)this.cursor.itemSize();
                }
            } else if ((Boolean) reverseLayoutState.getValue()) {
                f5 += (float)this.cursor.itemSize();
            }
            return RangeUtils.coerceIn(f5, -f3, f3);
        }
        int n = this.direction == TextDirection.Rtl && this.cursor.layoutInfo().getOrientation() == Orientation.Horizontal ? -this.cursor.offset + this.cursor.itemSize() : this.cursor.offset;
        // Step by whole items until the target offset is reached
        float f5;
        // Example: offset 30, item size 100 and f4 of 250 start at -30, then go to 70, 170 and
        // 270, and 270 is returned.
        for (f5 = n * -1.0f; f4 > 0.0f && f5 < f4; f5 += (float)this.cursor.itemSize()) {}
        for (; f4 < 0.0f && f5 > f4; f5 -= (float)this.cursor.itemSize()) {}
        return f5;
    }
}
