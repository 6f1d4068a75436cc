package com.evrimex.colors.oppo.engine;

/**
 * These BinderFactory bytes, 7 to 9, follow on from those in BlockKeys.
 */
public abstract class BufferKeys {
    public static final ContextKey primary = new ContextKey(1496623928, false, new BinderFactory((byte) 7));
    public static final ContextKey secondary = new ContextKey(74560289, false, new BinderFactory((byte) 8));
    public static final ContextKey tertiary = new ContextKey(2020491663, false, new BinderFactory((byte) 9));

}
