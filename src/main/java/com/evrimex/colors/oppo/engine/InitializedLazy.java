/*
 * A Lazy whose value is supplied up front: getValue returns it, isInitialized is always true, and
 * toString prints it, giving "null" for a null value.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.Lazy;

public final class InitializedLazy implements Lazy, Serializable
{
    public final Object value;

    public InitializedLazy(final Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
