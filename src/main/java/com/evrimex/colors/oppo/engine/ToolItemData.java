/*
 * Holds one tool entry's label, icon, click handler, new-badge flag and optional badge brush as an
 * immutable value. equals, hashCode and toString each cover all five fields, so two entries built
 * from equal parts compare equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.LinearGradient;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ToolItemData {
    public final Brush badgeBrush;
    public final String label;
    public final Supplier2 onClick;
    public final boolean showNewBadge;
    public final EffectSettings icon;

    /**
     * Short form with no brush: showNewBadge is true unless the 4 bit of mask is set, so mask 0
     * shows the badge and mask 4 hides it; other bits of mask are not read.
     */
    public ToolItemData(String label, EffectSettings icon, Supplier2 onClick, int mask) {
        this(label, icon, (mask & 4) == 0, null, onClick);
    }

    public ToolItemData(String label, EffectSettings icon, boolean showNewBadge, LinearGradient badgeBrush, Supplier2 onClick) {
        this.label = label;
        this.icon = icon;
        this.showNewBadge = showNewBadge;
        this.badgeBrush = badgeBrush;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToolItemData)) {
            return false;
        }
        ToolItemData other = (ToolItemData) obj;
        if (!Intrinsics.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        if (this.showNewBadge != other.showNewBadge) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badgeBrush, other.badgeBrush)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, other.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order label, icon, showNewBadge, badgeBrush, onClick with
        // multiplier 31; the flag is boxed to Boolean, hashing to 1231 or 1237, a null brush adds
        // 0, and label, icon and onClick must be non-null here.
        int hash = (Objects.hashCode(this.showNewBadge) + (this.icon.hashCode() + (this.label.hashCode() * 31)) * 31) * 31;
        Brush brush = this.badgeBrush;
        return this.onClick.hashCode() + ((hash + (brush == null ? 0 : brush.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ToolItemData(label=" + this.label + ", icon=" + this.icon + ", showNewBadge=" + this.showNewBadge + ", badgeBrush=" + this.badgeBrush + ", onClick=" + this.onClick + ")";
    }
}
