/*
 * Text scene node with type name "text"; setMatrix stores the caller's Matrix reference as given.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

public final class TextTransform extends SceneNode implements NodeOwner, MatrixApplier {
    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String typeName() {
        return "text";
    }
}
