package com.evrimex.colors.oppo.engine;

public abstract class ThemeKeys {
    /**
     * The two keys differ only in the byte passed to their factory.
     */
    public static final ThemeKey keyOne = new ThemeKey(new ThemeKeyFactory((byte) 10), (byte) 0);
    public static final ThemeKey keyTwo = new ThemeKey(new ThemeKeyFactory((byte) 11), (byte) 0);

    /**
     * A single shared default key, created once at class load.
     */
    public static final ThemeKey DEFAULT = new ThemeKey(new DefaultValueFactory((byte) 1), (byte) 1);

    public static final ThemeKey DEFAULT_KEY;

    static {
        SchemeSeed seedKey = new SchemeSeed((byte) 19);
        // Created once at class load; every reader shares this one key.
        DEFAULT_KEY = new ThemeKey(seedKey, (byte) 1);
    }

    public static final ThemeKey KEY;

    static {
        // Built once at class load; all readers share this single KEY.
        SchemeSeed seed = new SchemeSeed((byte) 29);
        KEY = new ThemeKey(seed, (byte) 1);
    }
}
