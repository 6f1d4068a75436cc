/*
 * Limits a wrapped inset measure to chosen sides. Each offset method forwards to the delegate only
 * when the sides bitmask allows that side, and returns 0 otherwise. Horizontal sides have separate
 * bits for left-to-right and right-to-left text, so a mask can allow a side in one direction only.
 * equals, hashCode and toString cover both the delegate and the mask.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsSidesOffset implements IntrinsicSizeMeasure {

    public final IntrinsicSizeMeasure delegate;
    /**
     * Bit 8 gates startOffset in left-to-right text and bit 2 in right-to-left text. Bits 4 and 1
     * gate endOffset the same way, 0x10 gates top and 0x20 gates bottom.
     */
    public final byte sides;

    public WindowInsetsSidesOffset(MaxIntrinsicCombiner delegate, int i) {
        this.delegate = delegate;
        this.sides = (byte) i;
    }

    @Override
    public final int startOffset(Density density, TextDirection textDirection) {
        int side;
        if (textDirection == TextDirection.Ltr) {
            SeparatorJoiner.Companion.getClass();
            side = 8;
        } else {
            SeparatorJoiner.Companion.getClass();
            side = 2;
        }

        // Example: sides=9 (8|1) in right-to-left text. side is 2 and 9&2 is 0, so startOffset
        // returns 0, while endOffset checks bit 1 and forwards to the delegate.
        if ((side & this.sides) != 0) {
            return this.delegate.startOffset(density, textDirection);
        }

        else return 0;
    }

    @Override
    public final int endOffset(Density density, TextDirection textDirection) {
        int side;
        if (textDirection == TextDirection.Ltr) {
            SeparatorJoiner.Companion.getClass();
            side = 4;
        } else {
            SeparatorJoiner.Companion.getClass();
            side = 1;
        }

        if ((side & this.sides) != 0) {
            return this.delegate.endOffset(density, textDirection);
        }

        else return 0;
    }

    @Override
    public final int topOffset(Density density) {
        SeparatorJoiner.Companion.getClass();

        if ((this.sides & 0x10) != 0) {
            return delegate.topOffset(density);
        }

        else return 0;
    }

    @Override
    public final int bottomOffset(Density density) {
        SeparatorJoiner.Companion.getClass();

        if ((this.sides & 0x20) != 0) {
            return delegate.bottomOffset(density);
        }

        else return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof WindowInsetsSidesOffset) {
            final WindowInsetsSidesOffset other = (WindowInsetsSidesOffset) obj;

            return Intrinsics.areEqual(this.delegate, other.delegate) && this.sides == other.sides;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 times the delegate hash plus sides. A null delegate throws here, although equals
        // accepts it.
        return Integer.hashCode(this.sides) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        SeparatorJoiner.Companion.getClass();
        byte sides = this.sides;

        // Each label needs a pair of bits, not a single bit: Start needs 8 and 1, Left 8 and 2,
        // End 4 and 2, and Right 4 and 1. For example, sides=9 prints only Start, and a mask
        // holding just bit 8 prints no horizontal label at all.
        if ((sides & 9) == 9) {
            SeparatorJoiner.append(sb, "Start");
        }
        if ((sides & 10) == 10) {
            SeparatorJoiner.append(sb, "Left");
        }
        if ((sides & 16) == 16) {
            SeparatorJoiner.append(sb, "Top");
        }
        if ((sides & 6) == 6) {
            SeparatorJoiner.append(sb, "End");
        }
        if ((sides & 5) == 5) {
            SeparatorJoiner.append(sb, "Right");
        }
        if ((sides & 32) == 32) {
            SeparatorJoiner.append(sb, "Bottom");
        }

        String text = EngineHelpers.wrap("WindowInsetsSides(", sb.toString(), ")");

        return "(" + this.delegate + " only " + text + ")";
    }
}
