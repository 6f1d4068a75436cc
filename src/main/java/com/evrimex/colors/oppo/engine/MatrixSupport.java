/*
 * Extends ImageFilterConfig with one boolean query, supportsMatrix.
 */
package com.evrimex.colors.oppo.engine;

public interface MatrixSupport extends ImageFilterConfig {
    
    public boolean supportsMatrix();
}
