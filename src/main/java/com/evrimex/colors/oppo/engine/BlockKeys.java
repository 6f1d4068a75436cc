package com.evrimex.colors.oppo.engine;

/**
 * Both constants are created once, in declaration order, on first use.
 */
public abstract class BlockKeys {
    public static final ContextKey primary = new ContextKey(-606666741, false, new BinderFactory((byte) 5));
    public static final ContextKey secondary = new ContextKey(746715508, false, new BinderFactory((byte) 6));

}
