/*
 * Boxes one int with value equality. hashCode is the int itself, so equal wrappers always hash
 * alike.
 */
package com.evrimex.colors.oppo.engine;

public final class IntWrapper {
    public final int value;

    public IntWrapper(int n) {
        this.value = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntWrapper)) {
            return false;
        }
        object = (IntWrapper)object;
        return this.value == ((IntWrapper)object).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
