package com.evrimex.colors.oppo.engine;

public abstract class ThemeKeys {
    /**
     * The two keys differ only in the byte passed to their factory.
     */
    public static final ThemeKey keyOne = new ThemeKey(new ThemeKeyFactory((byte) 10), (byte) 0);
    public static final ThemeKey keyTwo = new ThemeKey(new ThemeKeyFactory((byte) 11), (byte) 0);
}
