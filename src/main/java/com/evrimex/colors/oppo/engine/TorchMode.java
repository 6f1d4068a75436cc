/*
 * Wrapper around one int torch mode whose equality, hash and text depend only on that int.
 */
package com.evrimex.colors.oppo.engine;

public final class TorchMode {
    public static final EmptyHolder14 Companion = new EmptyHolder14();

    public final int value;

    public TorchMode(int value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        // Equal only to another TorchMode with the same value; null or any other type gives false.
        if (other instanceof TorchMode) {
            int otherValue = ((TorchMode) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;

    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // A value of 2 prints as TorchMode(value=2).
        StringBuilder builder = new StringBuilder("TorchMode(value=");
        builder.append(this.value);
        builder.append(')');
        return builder.toString();
    }
}
