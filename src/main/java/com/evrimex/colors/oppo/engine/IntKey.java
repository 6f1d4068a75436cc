/*
 * Key wrapping one int: equality compares only value against another IntKey, and hashCode is value
 * times 31, so equal keys hash alike.
 */
package com.evrimex.colors.oppo.engine;

public final class IntKey extends DrawableTintCompat {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntKey) {
            return ((IntKey) obj).value == this.value;
        }
        return false;
    }

    public final int hashCode() {
        return this.value * 31;
    }
}
