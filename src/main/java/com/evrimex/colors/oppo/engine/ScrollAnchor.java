/*
 * Keeps a scroll offset along one axis. update stores endIndex minus startIndex as the maximum
 * offset. It then moves the offset so that the target rectangle's span fits a window of startIndex
 * units beginning at the offset, clamps the offset to between 0 and the maximum, and records
 * startIndex. The constructor sets the starting offset, a zero extent, empty bounds and selection,
 * and an orientation state.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.ranges.RangesKt;

public final class ScrollAnchor {
    public static final EmptyMarkerOne3 Companion = new EmptyMarkerOne3();
    public static final PathParser pathParser = AttenuateUtil.fromCallbacks(new CaseLambda((byte) 23), new CaseFunction((byte) 4));
    public final AngleHolder extent;
    public final AngleHolder position;
    public final MutableIntState startIndex;
    public FloatRect2 bounds;
    public long selection;
    public final MutableState anchorState;

    public ScrollAnchor(androidx.compose.foundation.gestures.Orientation orientation, float initialPosition) {
        this.position = new AngleHolder(initialPosition);
        this.extent = new AngleHolder(0.0f);
        this.startIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        this.bounds = FloatRect2.EMPTY;
        this.selection = PackedTextRange.EMPTY;
        EqualityPolicy policy = EqualityPolicy.DEFAULT;
        // anchorState holds the orientation passed in, compared with EqualityPolicy.DEFAULT.
        this.anchorState = SnapshotStateKt.mutableStateOf(orientation, policy);
    }

    public final void update(androidx.compose.foundation.gestures.Orientation orientation, FloatRect2 target, int startIndex, int endIndex) {
        float currentSelection = endIndex - startIndex;
        this.extent.set(currentSelection);

        AngleHolder angleHolder = this.position;

        // The offset moves only when the target's left or top edge differs from the last bounds
        // seen. Repeated updates with the same target change the position only through clamping.
        if (target.left != this.bounds.left || target.top != this.bounds.top) {
            boolean isVertical = orientation == androidx.compose.foundation.gestures.Orientation.Vertical;
            // For vertical orientation the target's top and bottom give the span; otherwise its
            // left and right do.
            float targetRight = isVertical ? target.bottom : target.right;
            float targetLeft = isVertical ? target.top : target.left;
            float currentPosition = angleHolder.get();
            float start = currentPosition + startIndex;
            float offset;

            // For example, position 10 and startIndex 100 give a window end of 110. A span ending
            // at 130 shifts the position by 20, to 30.
            if (targetRight > start) {
                offset = targetRight - start;
            } else if (targetLeft < currentPosition) {
                float distanceAvailable = targetRight - targetLeft;
                if (distanceAvailable > startIndex) {
                    offset = targetRight - start;
                } else {
                    offset = targetLeft - currentPosition;
                }
            } else {
                offset = 0.0f;
            }

            angleHolder.set(angleHolder.get() + offset);
            this.bounds = target;
        }

        float currentPos = angleHolder.get();
        // For example, position 30 with an extent of 25 becomes 25. If endIndex is below
        // startIndex, the range is inverted and coerceIn throws IllegalArgumentException.
        float clampedPos = RangesKt.coerceIn(currentPos, 0.0f, currentSelection);
        angleHolder.set(clampedPos);

        this.startIndex.set(startIndex);
    }
}
