package com.evrimex.colors.oppo.engine;

public abstract class SharedOptions {
    public static final ThemeKey DEFAULT_KEY;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 23);
        DEFAULT_KEY = new ThemeKey(factory, (byte) 0);
    }
}
