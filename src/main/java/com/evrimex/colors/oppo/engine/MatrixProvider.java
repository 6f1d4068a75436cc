/*
 * A TransformShaderProvider that can also supply an Android graphics Matrix.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

public interface MatrixProvider extends TransformShaderProvider {
   Matrix matrix();
}
