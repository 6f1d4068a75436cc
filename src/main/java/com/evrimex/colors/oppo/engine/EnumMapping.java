package com.evrimex.colors.oppo.engine;

public abstract class EnumMapping {
    // Maps OptionKind ordinals to switch case labels.
    public static final int[] optionKindSwitchMap;

    static {
        int[] map = new int[OptionKind.values().length];
        try {
            // Only ordinal 2 maps to case 1, and every other ordinal stays 0.
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        optionKindSwitchMap = map;
    }
}
