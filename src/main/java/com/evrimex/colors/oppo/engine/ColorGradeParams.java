/*
 * Adds three float values to a color category. The constructor stores them unchanged, after
 * passing the first four arguments to the parent.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorGradeParams extends ColorCategory {
    public final float buffer;
    public final float cell;
    public final float channel;

    public ColorGradeParams(String str, String str2, int i, String str3, float f, float f2, float f3) {
        super(str, str2, i, str3);
        this.buffer = f;
        this.cell = f2;
        this.channel = f3;
    }
}
