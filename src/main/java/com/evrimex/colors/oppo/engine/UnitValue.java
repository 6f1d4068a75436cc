package com.evrimex.colors.oppo.engine;

/**
 * A single shared instance serves as the "no value" result. Its text matches Kotlin's Unit.
 */
public final class UnitValue {
    public static final UnitValue INSTANCE;

    /**
     * The same instance under the other names its callers read it by (UnitValue.VALUE, .UNIT, .Value).
     */
    public static final UnitValue VALUE;
    public static final UnitValue UNIT;
    public static final UnitValue Value;

    /** The same instance under the minified name some decompiled callers read it by. */
    public static final UnitValue anamorphic;

    static {
        INSTANCE = new UnitValue();
        VALUE = INSTANCE;
        UNIT = INSTANCE;
        Value = INSTANCE;
        anamorphic = INSTANCE;
    }

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
