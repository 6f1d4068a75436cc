/*
 * Geometry helpers for rotated, mirrored and cropped frames. They normalize rotation angles, swap
 * sizes for quarter turns, read rotation and mirroring back out of a Matrix, compare aspect ratios
 * with rounding slack, and build a matrix that maps one rectangle to another through the square
 * from -1 to 1.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

public abstract class RotationUtils {
    public static final RectF UNIT_RECT = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    public static Size rotatedSize(int rotationDegrees, Size size) {
        // Angles that are not multiples of 90 are reported through ArgumentChecks. For example,
        // -90 normalizes to 270, which swaps 640x480 into 480x640.
        if (!(rotationDegrees % 90 == 0)) ArgumentChecks.checkArgument("Invalid rotation degrees: " + rotationDegrees);
        return isSwapped(normalizeDegrees(rotationDegrees)) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static boolean isSwapped(int rotationDegrees) {
        // Expects an already normalized angle. A value such as 450 reaches ArgumentChecks and then
        // returns false.
        if (rotationDegrees != 90 && rotationDegrees != 270) {
            if (rotationDegrees == 0 || rotationDegrees == 180) {
                return false;
            }
            ArgumentChecks.checkArgument("Invalid rotation degrees: " + rotationDegrees);
            return false;
        }
        return true;
    }

    public static int normalizeDegrees(int rotationDegrees) {
        // Java's % keeps the sign, so -90 % 360 is -90, and adding 360 gives 270. The value 450
        // becomes 90.
        int i = rotationDegrees % 360;
        return i < 0 ? i + 360 : i;
    }

    // Rotation of the matrix in degrees, taken from its scale-x and skew-y entries.
    public static int rotationDegrees(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        float scaleX = values[0];
        // 57.29577951308232 is 180/π, converting radians to degrees. A 90° rotation has scale-x 0
        // and skew-y 1, so atan2(1, 0) gives 90. A -90° rotation comes out as 270.
        return normalizeDegrees((int) Math.round(Math.atan2(values[3], scaleX) * 57.29577951308232));
    }

    public static boolean isFlipped(Matrix matrix) {
        // The two vectors are (0,1) and (1,0). mapVectors transforms them while ignoring
        // translation.
        float[] fArr = new float[4];
        fArr[1] = 1.0f;
        fArr[2] = 1.0f;
        matrix.mapVectors(fArr);
        double norms = Math.sqrt(fArr[1] * fArr[1] + fArr[0] * fArr[0]) * Math.sqrt(fArr[3] * fArr[3] + fArr[2] * fArr[2]);
        // The sign of the cross product decides the result. The identity gives cross 0*0 - 1*1 =
        // -1, an angle of -90, so not flipped. A horizontal mirror turns (1,0) into (-1,0), giving
        // cross 1, an angle of 90, so flipped.
        return ((float) Math.toDegrees(Math.atan2(((fArr[0] * fArr[3]) - (fArr[1] * fArr[2])) / norms, ((fArr[1] * fArr[3]) + (fArr[0] * fArr[2])) / norms))) > 0.0f;
    }

    public static Matrix computeTransform(RectF rectF, RectF rectF2, int i, boolean z) {
        Matrix matrix = new Matrix();
        RectF rectF3 = UNIT_RECT;
        Matrix.ScaleToFit scaleToFit = Matrix.ScaleToFit.FILL;
        // Normalizing into UNIT_RECT puts the rectangle's center at the origin, so postRotate and
        // postScale turn and mirror around that center. FILL stretches each axis independently.
        matrix.setRectToRect(rectF, rectF3, scaleToFit);
        matrix.postRotate(i);
        if (z) {
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix matrix2 = new Matrix();
        matrix2.setRectToRect(rectF3, rectF2, scaleToFit);
        // The second matrix is applied after the rotation and mirroring, mapping the square onto
        // the destination rectangle.
        matrix.postConcat(matrix2);
        return matrix;
    }

    public static boolean isCropped(Rect rect, Size size) {
        // Returns false only when the rect starts at 0,0 and covers exactly the given width and
        // height.
        return (rect.left == 0 && rect.top == 0 && rect.width() == size.getWidth() && rect.height() == size.getHeight()) ? false : true;
    }

    // Compares aspect-ratio ranges that allow for one pixel of rounding in each dimension.
    public static boolean aspectRatiosCompatible(Size size, Size size2) {
        // Each size gives the range from (w-1)/(h+1) to (w+1)/(h-1). For example, 640x480 gives
        // about 1.328 to 1.338, and 1280x960 gives about 1.331 to 1.336; the ranges overlap, so
        // the sizes are compatible. A height of 1 makes the upper bound infinite.
        float f = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
        float f2 = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        float f3 = (size2.getWidth() + 1.0f) / (size2.getHeight() - 1.0f);
        return f >= (size2.getWidth() - 1.0f) / (size2.getHeight() + 1.0f) && f3 >= f2;
    }

    public static RectF toRectF(Size size) {
        return new RectF(0, 0, size.getWidth(), size.getHeight());
    }

    public static Size sizeOf(Rect rect) {
        return new Size(rect.width(), rect.height());
    }
}
