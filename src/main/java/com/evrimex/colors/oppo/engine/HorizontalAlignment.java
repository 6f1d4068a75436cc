/*
 * Positions content horizontally by delegating to a wrapped Compose Alignment.Horizontal, passing
 * the content size, the available width unpacked from a packed long and the layout direction.
 * Equality and hashing follow the wrapped alignment alone, so two wrappers around equal alignments
 * are interchangeable.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class HorizontalAlignment implements ImageSizeMeasurer {
    public final Alignment.Horizontal alignment;

    @Override
    public final int alignPosition(IntRect intRect, long bounds, int size, TextDirection layoutDirection) {
        // The upper 32 bits of the packed bounds hold the available width.
        return this.alignment.align(size, (int) (bounds >> 32), layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAlignment)) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two wrappers around null alignments still compare
        // equal here.
        if (!Intrinsics.areEqual(this.alignment, ((HorizontalAlignment) obj).alignment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences alignment directly, so hashing requires a non-null
        // alignment.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ")";
    }

    /**
     * The alignment is stored as given; every other member reads it, and no member replaces it.
     */
    public HorizontalAlignment(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }
}
