package com.evrimex.colors.oppo.engine;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$ModeType;
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$PhaseType;

    static {
        // Each array maps an enum ordinal to a 1-based case number. Any entry left 0 matches no
        // case.
        int[] modeMap = new int[ModeType.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$ModeType = modeMap;
        int[] intEnumMap = new int[IntEnums.values(4).length];
        try {
            intEnumMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            intEnumMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // Phase ordinals are not in case order: ordinal 4 maps to case 3, ordinal 2 to 4, and
        // ordinal 3 to 5.
        int[] phaseMap = new int[PhaseType.values().length];
        try {
            phaseMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[4] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            phaseMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$PhaseType = phaseMap;
    }
}
