/*
 * Wraps one MatrixState as a MatrixCallback, holding it in a final field.
 */
package com.evrimex.colors.oppo.engine;

public final class MatrixMapper implements MatrixCallback {
    public final MatrixState matrix;

    public MatrixMapper(final MatrixState matrix) {
        this.matrix = matrix;
    }
    
}
