/*
 * Tells whether an integer mode code selects anamorphic handling; only the value 1 does.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AnamorphicModeUtils {
    public static final EmptyMarker55 Companion = new EmptyMarker55();
    public static final boolean isAnamorphic(int mode) {
        return mode == 1;
    }
}
