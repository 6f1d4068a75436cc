/*
 * Exposes one shared MatrixHolderCompanion instance through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public final class MatrixHolder {
    public static final MatrixHolderCompanion Companion = new MatrixHolderCompanion();
}
