/*
 * Exposes a shared companion object and compares two int key action values with plain equality.
 */
package com.evrimex.colors.oppo.engine;

public abstract class KeyActionTypes {
    public static final KeyActionTypesCompanion Companion = new KeyActionTypesCompanion();

    public static final boolean areEqual(int i, int i2) {
        return i == i2;
    }
}
