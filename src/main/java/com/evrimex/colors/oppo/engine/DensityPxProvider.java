/*
 * Returns a fixed size scaled by the density, chosen by kind: 0 gives 56 times the density and any
 * other value 125 times it, so a density of 2.0 yields 112 or 250.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

public final class DensityPxProvider implements Function0 {

    public final byte kind;
    public final Density density;

    public DensityPxProvider(Density density, byte kind) {
        this.kind = kind;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return 56.0f * this.density.getDensity();
            default:
                return 125.0f * this.density.getDensity();
        }
    }
}
