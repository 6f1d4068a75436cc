/*
 * Mutable holder tied to a BinaryLambda, carrying a pair, a level and packed Compose layout
 * constraints.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.ConstraintsKt;

public final class SaturationCursor implements MarkerInterfaceC {

    public final BinaryLambda function;
    public long packed;

    public IntArrayPair2 pair;
    public float level;

    public SaturationCursor(BinaryLambda function) {
        this.function = function;
        // Starts as Compose Constraints with zero minimums and Integer.MAX_VALUE maximums for
        // width and height, packed into one long.
        this.packed = ConstraintsKt.Constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
    }
}
