package com.evrimex.colors.oppo.engine;

/**
 * A single shared instance serves as the "no value" result. Its text matches Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE;

    static {
        INSTANCE = new UnitValue();
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
