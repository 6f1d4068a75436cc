/*
 * Wraps an AnimationVector as a WeightedValue whose equality follows the wrapped vector. The hash
 * is the vector's hash times 31, so equal wrappers hash the same.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.core.AnimationVector;

public final class VectorWrapper implements WeightedValue {

    public final AnimationVector vector;

    public VectorWrapper(AnimationVector vector) {
        this.vector = vector;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VectorWrapper) {
            VectorWrapper vectorWrapper = (VectorWrapper) obj;
            if (this.vector.equals(vectorWrapper.vector)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.vector.hashCode() * 31;
    }
}
