/*
 * LengthConverter that blends two other converters: both are evaluated for the same space and
 * density, and their pixel results are combined by lerp with a fixed fraction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;

public final class InterpolatedLength implements LengthConverter {
    public final LengthConverter first;
    public final LengthConverter second;
    public final float fraction;

    public InterpolatedLength(LengthConverter first, LengthConverter second, float fraction) {
        this.first = first;
        this.second = second;
        this.fraction = fraction;
    }

    @Override
    public final float toPx_TmRCtEA(long space, Density density) {
        return StreamCloser.lerp(this.first.toPx_TmRCtEA(space, density), this.second.toPx_TmRCtEA(space, density), this.fraction);
    }
}
