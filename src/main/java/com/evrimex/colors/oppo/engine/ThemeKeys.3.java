package com.evrimex.colors.oppo.engine;

public abstract class ThemeKeys {
    public static final ThemeKey DEFAULT_KEY;

    static {
        SchemeSeed seedKey = new SchemeSeed((byte) 19);
        // Created once at class load; every reader shares this one key.
        DEFAULT_KEY = new ThemeKey(seedKey, (byte) 1);
    }
}
