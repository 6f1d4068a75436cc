package com.evrimex.colors.oppo.engine;

public abstract class DefaultSettings3 {
    /**
     * Built once when the class is first loaded and shared by every reader.
     */
    public static final ThemeKey key = new ThemeKey(new DefaultValueFactory((byte) 22), (byte) 1);
}
