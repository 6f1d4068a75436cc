/*
 * Caches a Matrix's values and a result derived from them. invalidate marks both stale. transform
 * refills the raw values through the invoker when they are dirty, then passes them to
 * ScalarUtils.invert, whose result decides whether outputValues is returned or null.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;

public final class MatrixTracker {

    public final BinaryLambda invoker;

    public final float[] rawValues;

    public final float[] outputValues;

    public Matrix matrix;

    public boolean matrixDirty;

    /**
     * Cleared only by transform, so calling rawMatrixValues alone leaves the derived values stale.
     */
    public boolean recomputeNeeded;
    public boolean valid;
    public boolean nodeFlag;

    public MatrixTracker(BinaryLambda invoker) {
        this.invoker = invoker;
        this.rawValues = PhotoUtils.newMatrix();
        this.outputValues = PhotoUtils.newMatrix();
        // Starts true, so transform returns outputValues before any invalidate.
        this.valid = true;
        this.nodeFlag = true;
    }

    public final void invalidate() {
        matrixDirty = true;
        recomputeNeeded = true;
    }

    // Recomputes the output values from the raw values when needed; null while they are not valid.
    public final float[] transform(Object obj) {
        if (recomputeNeeded) {
            valid = ScalarUtils.invert(
                    rawMatrixValues(obj),
                    outputValues
            );
            recomputeNeeded = false;
        }
        return valid ? outputValues : null;
    }

    // Refills the raw values through the invoker only when the matrix is marked dirty.
    public final float[] rawMatrixValues(Object obj) {
        if (!matrixDirty) {
            return rawValues;
        }

        Matrix m = this.matrix;
        if (m == null) {
            // Created once on first refresh and reused afterwards.
            m = new Matrix();
            this.matrix = m;
        }

        invoker.invoke(obj, m);

        // Copies out of the matrix so later invoker calls do not change the cached values.
        StreamCloser.copyValues(m, rawValues);

        matrixDirty = false;

        nodeFlag = FlowCollector2.isIdentity(rawValues);
        return rawValues;
    }
}
