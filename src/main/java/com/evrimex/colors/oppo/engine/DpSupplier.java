/*
 * Supplies a boxed Dp computed by CommonUtils.lerp from 24, 16 and the value elevation yields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;

public final class DpSupplier implements Function0 {
    public final byte kind;
    public final ElevationSpec elevation;

    @Override
    public final Object invoke() {
        // Both branches compute the same value, so kind does not change the result.
        switch (this.kind) {
            case 0:
                return DpBox.box(CommonUtils.lerp(24.0f, 16.0f, this.elevation.invoke()));
            default:
                return DpBox.box(CommonUtils.lerp(24.0f, 16.0f, this.elevation.invoke()));
        }
    }

    public DpSupplier(ElevationSpec elevation, byte kind) {
        this.kind = kind;
        this.elevation = elevation;
    }
}
