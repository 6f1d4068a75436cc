/*
 * Wraps one of two Rgb conversions as a function from Double to Double, with the id byte choosing
 * which one is applied.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements UnaryFunction {
    public final byte id;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, byte b) {
        this.id = b;
        this.rgb = rgb;
    }

    @Override // com.evrimex.colors.oppo.engine.UnaryFunction
    public final Object invoke(Object obj) {
        Rgb rgb = this.rgb;
        Double d = (Double) obj;
        double result;
        // Id 0 selects anamorphicBlock; any other id, including negative ones, selects
        // anamorphicCollector.
        switch (this.id) {
            case 0:
                result = Rgb.anamorphicBlock(rgb, d);
                break;
            default:
                result = Rgb.anamorphicCollector(rgb, d);
                break;
        }
        return Double.valueOf(result);
    }
}
