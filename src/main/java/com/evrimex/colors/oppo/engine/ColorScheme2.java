/*
 * Defines shared colour presets, each holding three-element hue, saturation and brightness float
 * arrays. The constructor fills every array with base values. The static block then overwrites
 * chosen entries of each preset. The arrays are final but their contents can change, so writing to
 * a preset's array changes it for every user of that preset.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorScheme2 {
    public static final ColorScheme2 SOFT;
    public static final ColorScheme2 MUTED;
    public static final ColorScheme2 VIVID;
    public static final ColorScheme2 PASTEL;
    public static final ColorScheme2 DARK;
    public static final ColorScheme2 DEFAULT = new ColorScheme2();
    public final float[] hue = new float[3];
    public final float[] saturation = new float[3];
    public final float[] brightness = new float[3];

    static {
        float[] fArr = DEFAULT.saturation;
        fArr[0] = 0.55f;
        fArr[1] = 0.74f;
        float[] fArr2 = DEFAULT.hue;
        fArr2[0] = 0.35f;
        fArr2[1] = 1.0f;
        SOFT = new ColorScheme2();
        float[] fArr3 = SOFT.saturation;
        fArr3[0] = 0.3f;
        fArr3[1] = 0.5f;
        fArr3[2] = 0.7f;
        float[] fArr4 = SOFT.hue;
        fArr4[0] = 0.35f;
        fArr4[1] = 1.0f;
        MUTED = new ColorScheme2();
        float[] fArr5 = MUTED.saturation;
        fArr5[1] = 0.26f;
        fArr5[2] = 0.45f;
        float[] fArr6 = MUTED.hue;
        fArr6[0] = 0.35f;
        fArr6[1] = 1.0f;
        VIVID = new ColorScheme2();
        float[] fArr7 = VIVID.saturation;
        fArr7[0] = 0.55f;
        fArr7[1] = 0.74f;
        float[] fArr8 = VIVID.hue;
        fArr8[1] = 0.3f;
        fArr8[2] = 0.4f;
        PASTEL = new ColorScheme2();
        float[] fArr9 = PASTEL.saturation;
        fArr9[0] = 0.3f;
        fArr9[1] = 0.5f;
        fArr9[2] = 0.7f;
        float[] fArr10 = PASTEL.hue;
        fArr10[1] = 0.3f;
        fArr10[2] = 0.4f;
        DARK = new ColorScheme2();
        float[] fArr11 = DARK.saturation;
        fArr11[1] = 0.26f;
        fArr11[2] = 0.45f;
        float[] fArr12 = DARK.hue;
        fArr12[1] = 0.3f;
        fArr12[2] = 0.4f;
    }

    /**
     * The static block never touches brightness, so every preset keeps {0.24, 0.52, 0.24}.
     */
    public ColorScheme2() {
        float[] fArr = this.hue;
        fArr[0] = 0.0f;
        fArr[1] = 0.5f;
        fArr[2] = 1.0f;
        float[] fArr2 = this.saturation;
        fArr2[0] = 0.0f;
        fArr2[1] = 0.5f;
        fArr2[2] = 1.0f;
        float[] fArr3 = this.brightness;
        fArr3[0] = 0.24f;
        fArr3[1] = 0.52f;
        fArr3[2] = 0.24f;
    }
}
