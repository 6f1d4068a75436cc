/*
 * Adapts an Rgb color space to DoubleTransform. Each input value goes through one of two static
 * Rgb functions, chosen by the byte type.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferAdapter implements DoubleTransform {
    public final byte $$delegate_type;
    public final Rgb rgb;

    public RgbTransferAdapter(Rgb rgb, byte b) {
        this.$$delegate_type = b;
        this.rgb = rgb;
    }

    @Override
    public final double apply(double d) {
        switch (this.$$delegate_type) {
            case 0:
                return Rgb.anamorphic(this.rgb, d);
            // Every type other than 0 takes this second function.
            default:
                return Rgb.anamorphicBuffer(this.rgb, d);
        }
    }
}
