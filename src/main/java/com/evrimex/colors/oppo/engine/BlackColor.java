/*
 * Singleton color constant whose INSTANCE carries a fixed long value. Equality is by type and the
 * hash is a constant, so every BlackColor compares equal to every other.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Color;

public final class BlackColor extends ColorBase {
    public static final BlackColor INSTANCE;

    static {
        Color.Companion.getClass();
        INSTANCE = new BlackColor(-72057594037927936L);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof BlackColor;
    }

    @Override
    public int hashCode() {
        // Constant hash that stays consistent with the type-only equals.
        return -2099035540;
    }

    @Override
    public String toString() {
        return "Black";
    }

    public BlackColor(long value) {
        super(value);
    }
}
