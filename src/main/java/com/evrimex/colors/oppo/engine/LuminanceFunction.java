/*
 * Samples one pixel of a row-major packed ARGB int array, with obj as column and obj2 as row, and
 * returns a value in 0..1: mode 0 gives weighted luma, any other mode gives alpha.
 */
package com.evrimex.colors.oppo.engine;

public final class LuminanceFunction implements BinaryLambda {
    public final byte mode;
    public final int[] pixels;
    public final int width;

    public LuminanceFunction(int[] pixels, int width, byte b) {
        this.mode = b;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                // The index is row·width + column, so width 4, column 1 and row 2 read pixels[9];
                // opaque white weighs 0.114 + 0.587 + 0.299 = 1 and yields 1.0.
                int color = this.pixels[(intValue2 * this.width) + intValue];
                // weighted luma of the pixel, scaled to 0..1
                return ((color & 0xff) * 0.114f + ((color >> 8 & 0xff) * 0.587f + (color >> 16 & 0xff) * 0.299f)) / 255.0f;
            }
            default: {
                int intValue3 = ((Integer) obj).intValue();
                int intValue4 = ((Integer) obj2).intValue();
                int color = this.pixels[(intValue4 * this.width) + intValue3];
                int alpha = color >> 24 & 0xff;
                // alpha, or red where the pixel is fully transparent
                return (alpha > 0 ? (float) alpha : color >> 16 & 0xff) / 255.0f;
            }
        }
    }
}
