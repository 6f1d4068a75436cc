/*
 * Vertical alignment that centres content when the available height is below a threshold,
 * converted to whole pixels with the held Density, and pins the content to the top otherwise.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public final class DensityAligner implements Alignment.Vertical {
    public final Density density;

    public DensityAligner(Density density) {
        this.density = density;
    }

    @Override
    public final int align(int size, int space) {
        // Below the threshold height a different alignment is used.
        if (space < this.density.roundToPx_0680j_4(androidx.compose.material3.anamorphicMapper.anamorphic_2)) {
            Alignment.Companion.getClass();
            // BiasAlignment rounds (space - size) / 2 * (1 + bias); for size 40 and space 100,
            // centre gives 30 and top (bias -1) gives 0.
            return ((BiasAlignment.Vertical) Alignment.Companion.getCenterVertically()).align(size, space);
        }
        Alignment.Companion.getClass();
        return ((BiasAlignment.Vertical) Alignment.Companion.getTop()).align(size, space);
    }
}
