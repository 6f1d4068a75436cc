/*
 * Singleton white color whose INSTANCE holds a fixed long value. equals tests only the type, and
 * hashCode returns a constant.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Color;

public final class WhiteColor extends ColorBase {
    public static final WhiteColor INSTANCE;

    static {
        Color.Companion.getClass();
        INSTANCE = new WhiteColor(-4294967296L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The value is not compared, so two WhiteColor objects with different values are still
        // equal.
        return other instanceof WhiteColor;
    }

    @Override
    public int hashCode() {
        return -2079752554;
    }

    @Override
    public String toString() {
        return "White";
    }

    public WhiteColor(long value) {
        super(value);
    }
}
