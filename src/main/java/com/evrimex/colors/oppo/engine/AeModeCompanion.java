/*
 * Returns the entry of AeMode.MODES with the given value, or null for any value outside 0 to 6.
 */
package com.evrimex.colors.oppo.engine;

public final class AeModeCompanion {
    public static AeMode fromValue(int value) {
        for (final Object next : AeMode.MODES) {
            if (((AeMode) next).value == value) {
                return (AeMode) next;
            }
        }
        return null;
    }
}
