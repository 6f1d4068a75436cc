/*
 * A FloatVector that holds a single float, so reads and writes reach only index 0. For example,
 * set(1, 5f) is dropped and get(1) still returns 0, and clear sets the value back to 0.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The one-value FloatVector (FloatVector.getDefault creates it at 0): index 0 is the value, any
 * other index reads 0 and is not written.
 */
public final class ScalarFloatVector extends FloatVector {
    public float value;

    public ScalarFloatVector(float value) {
        this.value = value;
    }

    @Override
    public final float get(int i) {
        return i == 0 ? this.value : 0.0F;
    }

    @Override
    public final void set(int i, float f) {
        if (i == 0) {
            this.value = f;
        }
    }

    @Override
    public final void clear() {
        this.value = 0.0F;
    }

    @Override
    public final String toString() {
        return "ScalarFloatVector: value = " + this.value;
    }
}
