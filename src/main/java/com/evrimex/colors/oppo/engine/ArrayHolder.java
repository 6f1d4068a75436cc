/*
 * Gives access to one grid-data value and one tensor-data value.
 */
package com.evrimex.colors.oppo.engine;

public interface ArrayHolder {
    GridData getGrid();

    TensorData getTensor();
}
