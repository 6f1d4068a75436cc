/*
 * Abstract base for transforms applied to a Path through a Matrix, giving each subclass instance
 * its own reusable Matrix field.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransformer {

    public final Matrix matrix = new Matrix();

    public abstract void transform(Matrix matrix, Path path);
}
