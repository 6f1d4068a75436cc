package com.evrimex.colors.oppo.engine;

public abstract class ThemeKeys {
    public static final ThemeKey KEY;

    static {
        // Built once at class load; all readers share this single KEY.
        SchemeSeed seed = new SchemeSeed((byte) 29);
        KEY = new ThemeKey(seed, (byte) 1);
    }
}
