/*
 * Mutable, serializable box for one float; toString prints just the float.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
