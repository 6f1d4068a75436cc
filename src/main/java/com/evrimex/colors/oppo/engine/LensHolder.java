/*
 * Holds a TypedHolder's value cast to AnamorphicLens; a value of another type throws
 * ClassCastException at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class LensHolder {
    public final AnamorphicLens lens;

    public LensHolder(final TypedHolder decoder) {
        lens = (AnamorphicLens) decoder.value;
    }

}
