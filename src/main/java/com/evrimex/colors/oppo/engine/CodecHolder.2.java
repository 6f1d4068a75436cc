package com.evrimex.colors.oppo.engine;

public abstract class CodecHolder {
    public static final ThemeKey key;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 12);
        key = new ThemeKey(factory, (byte) 0);
    }
}
