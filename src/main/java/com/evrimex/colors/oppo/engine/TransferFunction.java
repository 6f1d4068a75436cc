/*
 * Applies one of two Rgb transfer curves to the input using the stored gamma: mode 0 selects
 * anamorphicBinder, and any other mode selects anamorphicEngine.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class TransferFunction implements DoubleTransform {
    public final byte mode;
    public final double gamma;

    public TransferFunction(double gamma, byte mode) {
        this.mode = mode;
        this.gamma = gamma;
    }

    @Override
    public final double apply(double x) {
        switch (this.mode) {
            case 0:
                return Rgb.anamorphicBinder(this.gamma, x);
            default:
                return Rgb.anamorphicEngine(this.gamma, x);
        }
    }
}
