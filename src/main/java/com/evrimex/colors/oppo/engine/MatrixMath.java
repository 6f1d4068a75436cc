/*
 * Inverts 4x4 matrices through android.opengl.Matrix.
 */
package com.evrimex.colors.oppo.engine;

import android.opengl.Matrix;

/**
 * 4x4 column-major float matrices, as android.opengl.Matrix lays them out.
 */
public final class MatrixMath {
    private MatrixMath() {
    }

    /**
     * Writes the inverse of source into target, so that target times source is the identity (the
     * reference orientation of RotationVectorListener). A singular source leaves target as it
     * was.
     */
    public static void invert(float[] target, float[] source) {
        // Uses 16 floats from index 0 of each array, so an array shorter than 16 throws.
        Matrix.invertM(target, 0, source, 0);
    }
}
