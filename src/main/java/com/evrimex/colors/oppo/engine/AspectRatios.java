/*
 * Tests whether a size matches a wanted aspect ratio, allowing for a width or height that was
 * rounded to a multiple of 16. isSupported picks which dimension to scale, and isCloseRatio checks
 * that the scaled value lies within 16 of the aligned one.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Rational;
import android.util.Size;
import androidx.core.util.Preconditions;
import androidx.camera.core.internal.utils.SizeUtil;

public abstract class AspectRatios {
    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    /**
     * A null ratio gives false and an exact ratio gives true. Any other size below the VGA area is
     * rejected before the alignment tests.
     */
    public static boolean isSupported(Rational rational, Size size) {
        Size minSize = SizeUtil.RESOLUTION_VGA;
        boolean matches = false;
        if (rational != null) {
            if (!rational.equals(new Rational(size.getWidth(), size.getHeight()))) {
                if (size.getWidth() * size.getHeight() < SizeUtil.getArea(minSize)) {
                    return false;
                }
                int width = size.getWidth();
                int height = size.getHeight();
                Rational rational2 = new Rational(rational.getDenominator(), rational.getNumerator());
                // Sizes aligned to 16 may have been rounded from the exact ratio
                if (width % 16 == 0 && height % 16 == 0) {
                    // For example, 16:9 with 1920×1088: 1072×16/9 ≈ 1905.8 lies between 1904 and
                    // 1936, so the size passes.
                    if (!(isCloseRatio(Math.max(0, height - 16), width, rational) || isCloseRatio(Math.max(0, width - 16), height, rational2))) {
                        return false;
                    }
                } else if (width % 16 == 0) {
                    return isCloseRatio(height, width, rational);
                } else {
                    if (height % 16 == 0) {
                        return isCloseRatio(width, height, rational2);
                    }
                    return false;
                }
            }
            matches = true;
        }
        return matches;
    }

    /**
     * Scales dimension by the ratio and requires the result strictly above alignedDimension−16
     * (floored at 0) and strictly below alignedDimension+16. An alignedDimension that is not a
     * multiple of 16 fails the precondition with IllegalArgumentException.
     */
    public static boolean isCloseRatio(int dimension, int alignedDimension, Rational rational) {
        boolean belowUpper = true;
        Preconditions.checkArgument(alignedDimension % 16 == 0);
        double numerator = ((double) (rational.getNumerator() * dimension)) / ((double) rational.getDenominator());
        boolean aboveLower = numerator > ((double) Math.max(0, alignedDimension + -16));
        if (numerator >= ((double) (alignedDimension + 16))) {
            belowUpper = false;
        }
        return belowUpper & aboveLower;
    }
}
