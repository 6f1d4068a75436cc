/*
 * Mutable holder of a pane's layout settings: preferred width and height, margins, an
 * animated-pane flag and a minimum touch target size in Dp. Every field starts unspecified or at
 * its default, and each setter overwrites exactly one field. equals, hashCode and toString cover
 * all five fields, so two instances with the same settings compare equal and hash alike, including
 * two fresh instances whose touch target size is still NaN.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Dp;

public final class PaneScaffoldParentData implements MaskMarker {
    public PreferredSize preferredWidthInternal;
    public PreferredSize preferredHeightInternal;
    public PaneMargins paneMargins;
    public boolean isAnimatedPane;
    public float minTouchTargetSize;

    public PaneScaffoldParentData() {
        // The Companion getClass calls do not affect the stored values; width and height share the
        // single Unspecified instance.
        PreferredSize.Companion.getClass();
        PreferredSize preferredSize = PreferredSize.Unspecified;
        PreferredSize.Companion.getClass();
        PaneMargins.Companion.getClass();
        Dp.Companion.getClass();
        this.preferredWidthInternal = preferredSize;
        this.preferredHeightInternal = preferredSize;
        this.paneMargins = PaneMarginsDefaults.Default;
        this.isAnimatedPane = false;
        // NaN is the unspecified Dp value, meaning no minimum has been set.
        this.minTouchTargetSize = Float.NaN;
    }

    public final void setAnimatedPane() {
        // The flag only ever turns on; no method here clears it.
        this.isAnimatedPane = true;
    }

    public final void setMinTouchTargetSize(float f) {
        this.minTouchTargetSize = f;
    }

    public final void setPaneMargins(PaneMargins paneMargins) {
        this.paneMargins = paneMargins;
    }

    public final void setPreferredHeightInternal(PreferredSize preferredSize) {
        this.preferredHeightInternal = preferredSize;
    }

    public final void setPreferredWidthInternal(PreferredSize preferredSize) {
        this.preferredWidthInternal = preferredSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaneScaffoldParentData)) {
            return false;
        }
        PaneScaffoldParentData paneScaffoldParentData = (PaneScaffoldParentData) obj;
        // All five fields must match; the touch target size is compared through Dp.isEqual instead
        // of float ==.
        if (Intrinsics.areEqual(this.preferredWidthInternal, paneScaffoldParentData.preferredWidthInternal) && Intrinsics.areEqual(this.preferredHeightInternal, paneScaffoldParentData.preferredHeightInternal) && Intrinsics.areEqual(this.paneMargins, paneScaffoldParentData.paneMargins) && this.isAnimatedPane == paneScaffoldParentData.isAnimatedPane && Dp.isEqual(this.minTouchTargetSize, paneScaffoldParentData.minTouchTargetSize)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode maps every NaN to one hash, so instances with an unset size still hash
        // alike. The fold is width times 31 plus height, times 31 plus margins, times 31, then
        // finish mixes in isAnimatedPane.
        return Float.hashCode(this.minTouchTargetSize) + EngineHelpers.finish((this.paneMargins.hashCode() + ((this.preferredHeightInternal.hashCode() + (this.preferredWidthInternal.hashCode() * 31)) * 31)) * 31, 31, this.isAnimatedPane);
    }

    @Override
    public final String toString() {
        PreferredSize preferredSize = this.preferredWidthInternal;
        PreferredSize preferredSize2 = this.preferredHeightInternal;
        PaneMargins paneMargins = this.paneMargins;
        boolean z = this.isAnimatedPane;
        // The size is formatted through DpBox.format and not appended as a raw float; the printed
        // prefix is PaneScaffoldParentDataImpl, not the class name.
        String formatToDecimals = DpBox.format(this.minTouchTargetSize);
        StringBuilder sb = new StringBuilder("PaneScaffoldParentDataImpl(preferredWidthInternal=");
        sb.append(preferredSize);
        sb.append(", preferredHeightInternal=");
        sb.append(preferredSize2);
        sb.append(", paneMargins=");
        sb.append(paneMargins);
        sb.append(", isAnimatedPane=");
        sb.append(z);
        sb.append(", minTouchTargetSize=");
        return EngineHelpers.buildString(formatToDecimals, ")", sb);
    }
}
