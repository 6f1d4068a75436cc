/*
 * Combines two intrinsic size measures into one that answers each of the four queries with the
 * larger of the two answers, passing density and layout direction through unchanged. Equality,
 * hashing and the text form are all built from the ordered pair of measures.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;

public final class MaxIntrinsicCombiner implements IntrinsicSizeMeasure
{
    public final IntrinsicSizeMeasure first;
    public final IntrinsicSizeMeasure second;
    
    public MaxIntrinsicCombiner(final IntrinsicSizeMeasure first, final IntrinsicSizeMeasure second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public int minWidth(final Density density, final LayoutDirection textDirection) {
        // For example, minimum widths of 40 and 60 give 60; the same max rule applies to all four
        // queries.
        return Math.max(this.first.minWidth(density, textDirection), this.second.minWidth(density, textDirection));
    }
    
    @Override
    public int minHeight(final Density density, final LayoutDirection textDirection) {
        return Math.max(this.first.minHeight(density, textDirection), this.second.minHeight(density, textDirection));
    }
    
    @Override
    public int maxWidth(final Density density) {
        return Math.max(this.first.maxWidth(density), this.second.maxWidth(density));
    }
    
    @Override
    public int maxHeight(final Density density) {
        return Math.max(this.first.maxHeight(density), this.second.maxHeight(density));
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaxIntrinsicCombiner)) {
            return false;
        }
        final MaxIntrinsicCombiner maxIntrinsicCombiner = (MaxIntrinsicCombiner)o;
        return Intrinsics.areEqual(maxIntrinsicCombiner.first, this.first) && Intrinsics.areEqual(maxIntrinsicCombiner.second, this.second);
    }
    
    @Override
    public int hashCode() {
        // Order matters: first and second are combined with a 31 multiplier, so swapped pairs are
        // unequal and usually hash differently.
        return this.second.hashCode() * 31 + this.first.hashCode();
    }
    
    @Override
    public String toString() {
        // Renders as (first ∪ second), using each measure's own toString.
        final StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(" ∪ ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
