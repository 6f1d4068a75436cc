/*
 * Adapts a Compose Alignment.Horizontal to CrossAxisAlignment and ignores placeable and
 * linePosition. equals and hashCode defer to the wrapped alignment, so two instances wrapping
 * equal alignments compare equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment extends CrossAxisAlignment
{
    public final Alignment.Horizontal horizontal;
    
    public HorizontalCrossAxisAlignment(final Alignment.Horizontal horizontal) {
        this.horizontal = horizontal;
    }
    
    @Override
    public int align(final int space, final int size, final TextDirection textDirection, final Placeable placeable, final int linePosition) {
        // TextDirection is mapped to LayoutDirection by ordinal, so both enums must declare
        // matching constants in the same order. Compose takes size before space; for example,
        // CenterHorizontally with size 20 and space 100 gives 40.
        return this.horizontal.align(size, space, LayoutDirection.values()[textDirection.ordinal()]);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalCrossAxisAlignment)) {
            return false;
        }
        // areEqual is a null-tolerant equals on the two wrapped alignments.
        return Intrinsics.areEqual((Object)this.horizontal, (Object)((HorizontalCrossAxisAlignment)o).horizontal);
    }
    
    @Override
    public int hashCode() {
        return this.horizontal.hashCode();
    }
    
    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
