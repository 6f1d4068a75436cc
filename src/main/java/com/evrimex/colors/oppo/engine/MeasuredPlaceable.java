/*
 * Wraps one Compose Measurable for a pane layout and resolves its preferred width and height at
 * construction from PaneScaffoldParentData. Absolute dp values take priority over fractions of the
 * packed available size. Bounds are assigned later through setBounds and read back by rectWidth
 * and rectLeft, which fall back to 0 until then. Width and height can also be overwritten
 * afterwards through their setters.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Density;

public final class MeasuredPlaceable {
    public IntRect bounds;
    public final Measurable measurable;
    public final int index;
    public final PaneKind owner;
    public int width;
    public int height;
    public final boolean mustFill;

    /**
     * The width and height arguments are the fallbacks kept when the parent data gives neither a
     * dp value nor a finite fraction.
     */
    public MeasuredPlaceable(final Measurable measurable, final int index, final PaneKind owner, final SpectralConfig spec, int width, int height, final Density density, final long size) {
        this.measurable = measurable;
        this.index = index;
        this.owner = owner;

        Object data = measurable.getParentData();
        MaskMarker im;
        if (data instanceof MaskMarker) {
            im = (MaskMarker) data;
        } else {
            im = null;
        }
        // Parent data that is not a MaskMarker is replaced by a fresh PaneScaffoldParentData. A
        // MaskMarker must also be a PaneScaffoldParentData, or this cast throws
        // ClassCastException.
        PaneScaffoldParentData data2 = (PaneScaffoldParentData) (im == null ? new PaneScaffoldParentData() : im);
        PreferredSize widthModifier = data2.preferredWidth;
        // A non-NaN dp wins and is rounded to pixels with the layout density. Otherwise a finite
        // fraction scales the packed width: 1000 with fraction 0.4 gives 400. An infinite or NaN
        // fraction fails the abs check and keeps the width that was passed in.
        if (!Float.isNaN(widthModifier.dp)) {
            width = density.roundToPx_0680j_4(widthModifier.dp);
        } else if (Math.abs(widthModifier.fraction) <= Float.MAX_VALUE) {
            // the upper 32 bits of size hold the width
            width = (int) ((int) (size >> 32) * data2.preferredWidth.fraction);
        }
        this.width = width;
        PreferredSize heightModifier = data2.preferredHeight;
        // Height follows the same order as width, using the low 32 bits of size.
        if (!Float.isNaN(heightModifier.dp)) {
            height = density.roundToPx_0680j_4(heightModifier.dp);
        } else if (Math.abs(heightModifier.fraction) <= Float.MAX_VALUE) {
            // the lower 32 bits of size hold the height
            height = (int) ((int) (0xffffffffL & size) * data2.preferredHeight.fraction);
        }
        this.height = height;
        this.mustFill = data2.mustFill;
    }

    public final boolean hasBounds() {
        return this.bounds != null;
    }

    /**
     * Clamped at zero, and 0 when no bounds have been set yet.
     */
    public final int rectWidth() {
        IntRect intRect = this.bounds;
        int width = intRect != null ? intRect.getWidth() : 0;
        return Math.max(width, 0);
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Left edge of the assigned bounds, or 0 before setBounds has been called.
     */
    public final int rectLeft() {
        IntRect intRect = this.bounds;
        if (intRect != null) {
            return intRect.left;
        }
        return 0;
    }

    public final int getIndex() {
        return this.index;
    }

    public final PaneKind getOwner() {
        return this.owner;
    }

    public final boolean isMustFill() {
        return this.mustFill;
    }

    public final void setBounds(IntRect intRect) {
        this.bounds = intRect;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setWidth(int i) {
        this.width = i;
    }
}
