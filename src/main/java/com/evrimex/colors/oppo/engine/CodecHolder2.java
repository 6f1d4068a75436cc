package com.evrimex.colors.oppo.engine;

public abstract class CodecHolder2 {
    /**
     * Created once when the class loads and shared by every user.
     */
    public static final ThemeKey KEY = new ThemeKey(new SchemeSeed((byte) 27), (byte) 1);
}
