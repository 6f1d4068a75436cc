/*
 * Maps a time in [rangeMin, rangeMax] onto a path from (startX, startY) to (endX, endY). The path
 * is either a straight line or a quarter ellipse covered at even speed. For the ellipse, the
 * constructor builds a 101-entry table that turns equal fractions of arc length into fractions of
 * the angle. setProgress must run before derivativeX and derivativeY, because it sets the cosAngle
 * and sinAngle they read.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class CurveMapper {
    public final float arcLength;
    public float cosAngle;
    public final float endX;
    public final float endY;
    public final float invRange;
    public final boolean linear;
    public final float[] lookup;
    public final float lengthScale;
    public final float originX;
    public final float originY;
    public final float scaledDx;
    public final float scaledDy;
    public final float sign;
    public final float startX;
    public final float startY;
    public final float rangeMin;
    public final float rangeMax;
    public float sinAngle;

    public CurveMapper(int mode, float rangeMin, float rangeMax, float startX, float startY, float endX, float endY) {
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        // Mode 1 always flips; mode 4 flips only when dy > 0, and mode 5 only when dy < 0. So mode
        // 4 with start y 0 and end y 10 gives sign -1.
        boolean flipped = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        this.sign = flipped ? -1.0f : 1.0f;
        // Equal rangeMin and rangeMax make this infinite, since float division by zero does not
        // throw.
        this.invRange = 1.0f / (rangeMax - rangeMin);
        this.lookup = new float[101];
        boolean linear = mode == 3;
        // Mode 3, or a |dx| or |dy| below 0.001, takes the straight-line branch.
        if (!linear && !(Math.abs(dx) < 0.001f) && !(Math.abs(dy) < 0.001f)) {
            this.scaledDx = dx * this.sign;
            this.scaledDy = dy * -this.sign;
            this.originX = flipped ? endX : startX;
            this.originY = flipped ? startY : endY;
            float width = endX - startX;
            float height = startY - endY;
            float[] arcLengths = BitmapConverter.arcLengths;
            float prevY = height;
            float total = 0.0f;
            float prevX = 0.0f;
            // Sample the quarter ellipse in 90 steps and accumulate the arc length.
            for (int step = 1; step <= 90; step++) {
                // Converts step degrees to radians, so step 45 gives about 0.785. The samples run
                // from (0, height) at angle 0 to (width, 0).
                double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float x = sin * width;
                float y = cos * height;
                total += (float) Math.hypot(x - prevX, y - prevY);
                arcLengths[step] = total;
                prevX = x;
                prevY = y;
            }
            this.arcLength = total;
            // Entries 1 to 90 become cumulative fractions ending at 1.
            for (int i3 = 1; i3 <= 90; i3++) {
                arcLengths[i3] /= total;
            }
            float[] table = this.lookup;
            int length = table.length;
            for (int i4 = 0; i4 < length; i4++) {
                float fraction = i4 / 100.0f;
                // An exact hit at sample k gives angle fraction k/90, and -1 (below entry 0) gives
                // 0. Otherwise insertion - 2 and insertion - 1 are the samples on either side,
                // interpolated linearly, so a fraction halfway between samples 30 and 31 gives
                // 30.5/90.
                int index = Arrays.binarySearch(arcLengths, 0, 91, fraction);
                if (index >= 0) {
                    table[i4] = index / 90.0f;
                } else if (index == -1) {
                    table[i4] = 0.0f;
                } else {
                    int insertion = -index;
                    int lowIndex = insertion - 2;
                    float low = arcLengths[lowIndex];
                    table[i4] = ((fraction - low) / (arcLengths[insertion - 1] - low) + lowIndex) / 90.0f;
                }
            }
            this.lengthScale = this.arcLength * this.invRange;
        } else {
            // In the straight-line case, arcLength is the chord, and originX and originY hold dx
            // and dy per unit of time. The NaN scaled deltas make both derivative methods return
            // NaN.
            this.arcLength = (float) Math.hypot(dy, dx);
            this.lengthScale = this.arcLength * this.invRange;
            this.originX = dx * this.invRange;
            this.originY = dy * this.invRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            linear = true;
        }
        this.linear = linear;
    }

    /**
     * Normalizes the ellipse tangent (scaledDx·cos, -scaledDy·sin) and scales it to lengthScale,
     * the path length per unit of time. On the curved branch both deltas are at least 0.001 in
     * size, so once setProgress has run the length is never zero.
     */
    public final float derivativeX() {
        float x = this.scaledDx * this.cosAngle;
        float length = (float) Math.hypot(x, -this.scaledDy * this.sinAngle);
        float scale = this.lengthScale / length;
        return x * this.sign * scale;
    }

    public final float derivativeY() {
        float x = this.scaledDx * this.cosAngle;
        float y = -this.scaledDy * this.sinAngle;
        float length = (float) Math.hypot(x, y);
        float scale = this.lengthScale / length;
        return y * this.sign * scale;
    }

    public final void setProgress(float time) {
        float eased;
        // When sign is -1, progress counts back from rangeMax; times outside the range clamp to 0
        // or 1.
        float progress = (this.sign == -1.0f ? this.rangeMax - time : time - this.rangeMin) * this.invRange;
        if (progress <= 0.0f) {
            eased = 0.0f;
        } else if (progress >= 1.0f) {
            eased = 1.0f;
        } else {
            // Progress below 1 keeps position under 100, so i is at most 99 and lookup[i + 1]
            // stays inside the table. position - i is the fractional part passed to
            // Interpolation.lerp.
            float position = progress * 100.0f;
            int i = (int) position;
            float[] table = this.lookup;
            float current = table[i];
            eased = Interpolation.lerp(table[i + 1], current, position - i, current);
        }
        // 1.5707964 is pi/2 as a float, so the eased fraction becomes an angle from 0 to 90
        // degrees.
        double angle = eased * 1.5707964f;
        this.sinAngle = (float) Math.sin(angle);
        this.cosAngle = (float) Math.cos(angle);
    }
}
