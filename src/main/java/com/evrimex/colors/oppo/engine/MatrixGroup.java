package com.evrimex.colors.oppo.engine;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class MatrixGroup extends TransformRenderer {
    public final ArrayList children;
    public final Matrix matrix;

    /**
     * Both the list and the matrix are kept as given, so later changes affect drawing.
     */
    public MatrixGroup(ArrayList arrayList, Matrix matrix2) {
        this.children = arrayList;
        this.matrix = matrix2;
    }

    // every child is drawn with this group's own matrix, not the one passed in
    @Override
    public final void draw(Matrix matrix2, WaveformBuffers vp, int i, Canvas canvas) {
        for (TransformRenderer child : (ArrayList<TransformRenderer>) this.children) {
            // Children are drawn in list order.
            child.draw(this.matrix, vp, i, canvas);
        }
    }
}
