/*
 * Immutable value holder for one category entry: its label, an icon setting, whether a new badge
 * shows and with what brush, and a click callback. Equality, hashing and the text form all cover
 * the same five fields, so two entries built from equal parts compare equal.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.LinearGradient;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import androidx.compose.ui.graphics.Brush;

public final class CategoryItemData {
    public final String label;
    public final EffectSettings icon;
    public final boolean showNewBadge;
    public final Brush badgeBrush;
    public final Supplier2 onClick;
    /**
     * The badge is accepted only as a LinearGradient but kept under the wider Brush type; nothing
     * here rejects null.
     */
    public CategoryItemData(String label, EffectSettings icon, boolean showNewBadge, LinearGradient badgeBrush, Supplier2 onClick) {
        this.label = label;
        this.icon = icon;
        this.showNewBadge = showNewBadge;
        this.badgeBrush = badgeBrush;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CategoryItemData) {
                CategoryItemData that = (CategoryItemData) other;
                // Each field comparison is null-safe, and the callback counts too, so entries that
                // differ only in onClick are unequal.
                if (Intrinsics.areEqual(this.label, that.label) && Intrinsics.areEqual(this.icon, that.icon) && this.showNewBadge == that.showNewBadge && Intrinsics.areEqual(this.badgeBrush, that.badgeBrush) && Intrinsics.areEqual(this.onClick, that.onClick)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields that equals compares, keeping equal entries at equal hashes; a
        // null badge adds 0, while label, icon and onClick are dereferenced directly.
        return (((((Objects.hashCode(this.showNewBadge) + (this.label.hashCode() * 31 + this.icon.hashCode()) * 31) * 31) + (this.badgeBrush == null ? 0 : this.badgeBrush.hashCode())) * 31) + this.onClick.hashCode()) ;
    }

    @Override
    public final String toString() {
        return "CategoryItemData(label=" + this.label + ", icon=" + this.icon + ", showNewBadge=" + this.showNewBadge + ", badgeBrush=" + this.badgeBrush + ", onClick=" + this.onClick + ")";
    }
}
