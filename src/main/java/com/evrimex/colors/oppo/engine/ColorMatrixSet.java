/*
 * Holds nine float matrices and a mutable size. The constructor allocates each matrix once through
 * MatrixUtils.createMatrix. The array references are final, so callers write into these arrays in
 * place and never swap them out.
 */
package com.evrimex.colors.oppo.engine;

public final class ColorMatrixSet {
    public final float[] transform;
    public final float[] inverseTransform;
    public final float[] viewMatrix;
    public final float[] projectionMatrix;
    public final float[] combinedMatrix;
    public final float[] tempMatrix;
    public final float[] scratchMatrix;
    public final float[] workMatrix;
    public final float[] resultMatrix;
    /**
     * The only field the constructor leaves unset, so it stays null until assigned.
     */
    public Size2D size;

    public ColorMatrixSet() {
        this.transform = MatrixUtils.createMatrix();
        this.inverseTransform = MatrixUtils.createMatrix();
        this.viewMatrix = MatrixUtils.createMatrix();
        this.projectionMatrix = MatrixUtils.createMatrix();
        this.combinedMatrix = MatrixUtils.createMatrix();
        this.tempMatrix = MatrixUtils.createMatrix();
        this.scratchMatrix = MatrixUtils.createMatrix();
        this.workMatrix = MatrixUtils.createMatrix();
        this.resultMatrix = MatrixUtils.createMatrix();
    }
}
