package com.evrimex.colors.oppo.engine;

public abstract class EngineDefaults4 {

    /**
     * Built once when the class loads and then shared by every caller.
     */
    public static final ThemeKey DEFAULT_KEY =
        new ThemeKey(new DefaultValueFactory((byte) 25), (byte) 0);
}
