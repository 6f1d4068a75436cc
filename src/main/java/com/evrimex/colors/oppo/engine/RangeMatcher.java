/*
 * Two-argument predicate over rectangles that tests whether the second rectangle's center falls
 * inside the first rectangle's span on one axis. CHANNEL_MATCHER (kind 0) checks the vertical span
 * [top, bottom), and CELL_MATCHER checks the horizontal span [left, right).
 */
package com.evrimex.colors.oppo.engine;

public final class RangeMatcher extends AbstractArityFunction implements BinaryLambda {
    public static final RangeMatcher CHANNEL_MATCHER = new RangeMatcher(2, (byte) 0);
    public static final RangeMatcher CELL_MATCHER = new RangeMatcher(2, (byte) 1);

    public RangeMatcher(int i, byte b) {
        super(i);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0:
                IntRectOffset intRectOffset = (IntRectOffset) obj;
                IntRectOffset intRectOffset2 = (IntRectOffset) obj2;
                intRectOffset.getClass();
                intRectOffset2.getClass();
                float f = intRectOffset.top;
                float f2 = intRectOffset.bottom;
                float anamorphicChannel = PackedOffset.getY(intRectOffset2.center());
                // The range is half-open: with top 10 and bottom 20, a center y of 10 matches but
                // 20 does not.
                return Boolean.valueOf(anamorphicChannel >= f && anamorphicChannel < f2);
            // Any kind other than 0 takes this horizontal test.
            default:
                IntRectOffset intRectOffset3 = (IntRectOffset) obj;
                IntRectOffset intRectOffset4 = (IntRectOffset) obj2;
                intRectOffset3.getClass();
                intRectOffset4.getClass();
                float f3 = intRectOffset3.left;
                float f4 = intRectOffset3.right;
                float anamorphicCell = PackedOffset.getX(intRectOffset4.center());
                // With left 0 and right 5, a center x of 4.9 matches and 5 does not.
                return Boolean.valueOf(anamorphicCell >= f3 && anamorphicCell < f4);
        }
    }

    public final byte kind;
}
