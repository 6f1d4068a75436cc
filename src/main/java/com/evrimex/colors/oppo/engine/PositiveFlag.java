package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Dp;

/**
 * Turns a held Dp into a 0/1 float. invoke reads the holder on every call and returns 1.0 only
 * when DpBox.compare ranks the Dp above zero.
 */
public final class PositiveFlag implements FloatSupplier {
    public final ValueHolder4 valueHolder;

    public PositiveFlag(ValueHolder4 state) {
        valueHolder = state;
    }

    @Override
    public final float invoke() {
        if (DpBox.compare(((Dp) valueHolder.getValue()).getValue(), 0.0f) > 0) {
            return 1.0f;
        }
        return 0.0f;
    }
}
