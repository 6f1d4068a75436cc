package com.evrimex.colors.oppo.engine;

public abstract class DefaultConfigHolder {
    /**
     * Built once at class initialization and shared by every caller.
     */
    public static final ThemeKey DEFAULT;

    static {
        PaymentSerializerArgs savedStateHandle = new PaymentSerializerArgs((byte) 17);
        DEFAULT = new ThemeKey(savedStateHandle, (byte) 0);
    }
}
