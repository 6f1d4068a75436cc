/*
 * Adapts a Compose Alignment.Vertical to CrossAxisAlignment. Vertical placement needs no layout
 * direction, so textDirection, placeable and linePosition are ignored. equals and hashCode defer
 * to the wrapped alignment.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalCrossAxisAlignment extends CrossAxisAlignment
{
    public final Alignment.Vertical vertical;
    
    public VerticalCrossAxisAlignment(final Alignment.Vertical vertical) {
        this.vertical = vertical;
    }
    
    @Override
    public int align(final int space, final int size, final TextDirection textDirection, final Placeable placeable, final int linePosition) {
        // Compose takes size before space; for example, Bottom with size 20 and space 100 gives
        // 80, and CenterVertically gives 40.
        return this.vertical.align(size, space);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        // areEqual is a null-tolerant equals on the two wrapped alignments.
        return Intrinsics.areEqual((Object)this.vertical, (Object)((VerticalCrossAxisAlignment)o).vertical);
    }
    
    @Override
    public int hashCode() {
        // Matches equals, because equal wrapped alignments give the same hash.
        return this.vertical.hashCode();
    }
    
    @Override
    public String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + this.vertical + ")";
    }
}
