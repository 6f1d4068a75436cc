package com.evrimex.colors.oppo.engine;

public abstract class ThemeKeys
{
    /**
     * A single shared default key, created once at class load.
     */
    public static final ThemeKey DEFAULT = new ThemeKey(new DefaultValueFactory((byte) 1), (byte) 1);

}
