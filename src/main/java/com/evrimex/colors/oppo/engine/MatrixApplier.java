/*
 * A single-method callback that receives an Android graphics Matrix to work on.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

interface MatrixApplier {
    void apply(Matrix matrix);
}
