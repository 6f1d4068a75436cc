/*
 * Returns a new matrix on each call that mirrors the y axis, scaling x by 1 and y by -1.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

public final class FlipYMatrixProvider implements MatrixProvider {
    @Override
    public final Matrix matrix() {
        Matrix matrix = new Matrix();
        matrix.setScale(1.0F, -1.0F);
        return matrix;
    }
}
