/*
 * Singleton gray color holding one fixed long value in INSTANCE. Any two GrayColor objects are
 * equal regardless of their values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Color;

public final class GrayColor extends ColorBase {
    public static final GrayColor INSTANCE;

    static {
        Color.Companion.getClass();
        INSTANCE = new GrayColor(-33626879508348928L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof GrayColor;
    }

    @Override
    public int hashCode() {
        // Fixed hash, consistent with equals, which compares only the type.
        return -1868671402;
    }

    @Override
    public String toString() {
        return "Gray";
    }

    public GrayColor(long value) {
        super(value);
    }
}
