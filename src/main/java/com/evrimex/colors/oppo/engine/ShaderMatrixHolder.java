/*
 * Keeps a shader's local matrix in step with an array of matrix values, reusing one Matrix object
 * across updates.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Shader;

public final class ShaderMatrixHolder
{
    public Shader shader;
    public Matrix matrix;
    
    public final void setMatrix(final float[] array) {
        Matrix matrix = null;
        // A null array clears the stored matrix, and the shader's local matrix is then set to
        // null.
        if (array == null) {
            this.matrix = null;
        }
        else {
            matrix = this.matrix;
            if (matrix == null) {
                matrix = new Matrix();
                this.matrix = matrix;
            }
            AnimationSpecFactory.setFrom(matrix, array);
        }
        // Without a shader the matrix is only stored.
        final Shader shader = this.shader;
        if (shader != null) {
            shader.setLocalMatrix(matrix);
        }
    }
}
