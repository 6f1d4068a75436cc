package com.evrimex.colors.oppo.engine;

/**
 * Continues the BinderFactory byte run with 10 and 11.
 */
public abstract class CellKeys {
    public static final ContextKey primary = new ContextKey(-1968215797, false, new BinderFactory((byte) 10));
    public static final ContextKey secondary = new ContextKey(-2121130700, false, new BinderFactory((byte) 11));

}
