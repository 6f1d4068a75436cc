package com.evrimex.colors.oppo.engine;

/**
 * The companion object of MatrixHolder. It has no members of its own: the constants and functions
 * of MatrixHolder are static members of MatrixHolder itself, and its callers only create and hold
 * this instance.
 */
public final class MatrixHolderCompanion {
}
