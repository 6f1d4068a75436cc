/*
 * Value object with minimized and expanded horizontal alignments, both set to the start alignment.
 * Equality, hashing and text also take in a minimized flag that is always false.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

public final class InsideAlignment extends BaseMarker5 {

    public final Alignment.Horizontal minimizedAlignment;
    public final Alignment.Horizontal expandedAlignment;

    public InsideAlignment() {
        // The cast expects getStart to return a BiasAlignment.Horizontal; both fields then hold
        // that same instance.
        BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
        minimizedAlignment = alignment;
        expandedAlignment = minimizedAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsideAlignment)) {
            return false;
        }
        InsideAlignment insideAlignment = (InsideAlignment) other;
        // The flag is constant, so equals compares only the two alignments.
        return Intrinsics.areEqual(minimizedAlignment, insideAlignment.minimizedAlignment) && Intrinsics.areEqual(expandedAlignment, insideAlignment.expandedAlignment);
    }

    @Override
    public int hashCode() {
        // The false flag enters as Boolean.hashCode(false), which is 1237, so it adds 1237*31 =
        // 38347 to the minimized hash before the second multiply by 31.
        return ((minimizedAlignment.hashCode() + (Boolean.hashCode(false) * 31)) * 31) + expandedAlignment.hashCode();
    }

    public String toString() {
        return "Inside(isAlwaysMinimized=" + false + ", minimizedAlignment=" + minimizedAlignment + ", expandedAlignment=" + expandedAlignment + ')';
    }
}
