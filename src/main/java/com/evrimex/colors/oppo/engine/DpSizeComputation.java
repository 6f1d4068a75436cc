/*
 * Computes a Dp value from a measured float and the int dp field, both converted through density.
 * Mode 0 returns the bound minus the measurement, floored at 0; any other mode scales 16 dp by the
 * measurement's share of the bound.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;

public final class DpSizeComputation implements Function0 {
    public final byte mode;
    public final SizeSource source;
    public final Density density;
    public final int dp;

    public DpSizeComputation(SizeSource sizeSource, Density density, int i, byte b) {
        this.mode = b;
        this.source = sizeSource;
        this.density = density;
        this.dp = i;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        int i = this.dp;
        Density density = this.density;
        SizeSource sizeSource = this.source;
        switch (mode) {
            case 0:
                float measure = sizeSource.measurer.measure();
                float result = 0.0f;
                // A NaN measurement yields 0 dp. With the bound at 100 dp and the measurement at
                // 30 dp the result is 70; at 120 dp it is floored to 0.
                if (!Float.isNaN(measure)) {
                    float gapDp = density.toDp_u2uoSUM_2(measure);
                    float remaining = density.toDp_u2uoSUM(i) - gapDp;
                    Dp value = DpBox.box(0.0f);
                    Dp bounded = (Dp) RangesKt.coerceAtLeast(DpBox.box(remaining + 0.0f), value);
                    result = bounded.getValue();
                }
                return DpBox.box(result);
            default:
                float frac = sizeSource.measurer.measure();
                if (Float.isNaN(frac)) {
                    return DpBox.box(0.0f + 16.0f);
                }
                float gapDp2 = density.toDp_u2uoSUM_2(frac);
                float maxDp = density.toDp_u2uoSUM(i);
                // A measurement above the bound, like a NaN one, gives the full 16 dp; 4 dp of an
                // 8 dp bound gives a ratio of 0.5 and a result of 8 dp.
                if (DpBox.compare(gapDp2, maxDp) > 0) {
                    return DpBox.box(0.0f + 16.0f);
                }
                float unit = gapDp2 / maxDp;
                float range = RangesKt.coerceIn(unit, 0.0f, 1.0f);
                return DpBox.box((16.0f * range) + 0.0f);
        }
    }
}
