/*
 * Arranges children in a horizontal Compose row by fixed per-index rules, and packs shifted,
 * scaled float pairs into a long through encode; the three constructor values set the gaps and the
 * divisor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedArrangement implements androidx.compose.foundation.layout.Arrangement.Horizontal, RangeEncoder {
    public final float spacing;
    public final float spacingBefore;
    public final float spacingBetween;

    public SpacedArrangement(float spacing, float spacingBefore, float spacingBetween) {
        this.spacing = spacing;
        this.spacingBefore = spacingBefore;
        this.spacingBetween = spacingBetween;
    }

    public SpacedArrangement(float space) {
        // All three fields get space, since (2 * space) / 2 gives back space for any value that
        // does not overflow when doubled.
        this(space, space, ((float)2 * space) / (float)2);
    }

    public float getSpacing() {
        return this.spacingBetween;
    }

    @Override
    public long encode(float var1, float var2) {
        // Each input is shifted by its own offset and divided by spacingBefore; a zero
        // spacingBefore gives infinite or NaN parts under float division.
        return PackedFloatPair.pack((var1 + this.spacing) / this.spacingBefore, (var2 + this.spacingBetween) / this.spacingBefore);
    }

    @Override
    public void arrange(Density density, int size, int[] sizes, LayoutDirection textDirection, int[] inttArray) {
        // An empty sizes array returns early and leaves the output untouched; otherwise the output
        // array must be at least as long as sizes.
        int length = sizes.length;
        if (length == 0) {
            return;
        }
        // Index 0 goes to 0, index 1 to sizes[0] plus spacingPx (spacingBeforePx when sizes[0] is
        // 0 or less), index 2 flush to the end, and later ones to 0. With size 100, sizes {10, 20,
        // 30} and spacingPx 4 this gives 0, 14, 70, or 90, 66, 0 when mirrored.
        int spacingPx = DpBox.roundToPx(density, spacing);
        int spacingBeforePx = DpBox.roundToPx(density, spacingBefore);
        int outPosition = 0;
        int i = 0;
        for (int item : sizes) {
            int i2 = i;
            i += 1;
            if (i2 != 0) {
                if (i2 != 1) {
                    if (i2 != 2) {
                        outPosition = 0;
                    } else {
                        outPosition = size - item;
                    }
                } else {
                    outPosition = sizes[0];
                    outPosition = outPosition + (outPosition > 0 ? spacingPx : spacingBeforePx);
                }
            } else {
                outPosition = 0;
            }
            if (textDirection != LayoutDirection.Ltr) {
                outPosition = size - outPosition - item;
            }

            inttArray[i2] = outPosition;
        }
    }
}
