package com.evrimex.colors.oppo.engine;

public abstract class DefaultHolder4 {
    public static final ThemeKey DEFAULT_KEY;

    static {
        // Built once during class initialization and shared by every user of DEFAULT_KEY.
        DEFAULT_KEY = new ThemeKey(new SchemeSeed(((byte)26)), ((byte)1));
    }
}
