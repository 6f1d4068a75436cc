/*
 * Wraps one int with value equality: two instances are equal exactly when their ints match, and
 * the hash is the int itself.
 */
package com.evrimex.colors.oppo.engine;

public final class ResolvedTensor {

    public final int value;

    public ResolvedTensor(int i) {
        this.value = i;
    }

    /**
     * Builds the text from the value and a fixed prefix through EngineHelpers.prefixed; toString
     * relies on it.
     */
    public static String describe(int i) {
        return EngineHelpers.prefixed(i, "Stream-");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResolvedTensor)) {
            return false;
        }
        if (this.value != ((ResolvedTensor) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
