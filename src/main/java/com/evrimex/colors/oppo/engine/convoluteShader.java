/*
 * Declares an enum with exactly two constants, BoundReached and Finished.
 */
package com.evrimex.colors.oppo.engine;

public enum convoluteShader {
    BoundReached,
    Finished
}
