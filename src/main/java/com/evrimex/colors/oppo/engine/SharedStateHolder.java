package com.evrimex.colors.oppo.engine;

public abstract class SharedStateHolder {
    /**
     * A single shared instance; key() always returns this same object.
     */
    public static final ThemeKey KEY = new ThemeKey(new SelectorLambda((byte) 21), (byte) 1);

    public static final ThemeKey key() {
        return KEY;
    }
}
