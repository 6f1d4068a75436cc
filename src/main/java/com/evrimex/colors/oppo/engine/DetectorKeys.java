package com.evrimex.colors.oppo.engine;

/**
 * Initialization follows declaration order, not the names: quaternary and quinary come before
 * tertiary, and senary is built last.
 */
public abstract class DetectorKeys {
    public static final ContextKey primary = new ContextKey(281507539, false, new OperatorFactory((byte) 14));
    public static final ContextKey quaternary = new ContextKey(1262462353, false, new OperatorFactory((byte) 15));
    public static final ContextKey secondary = new ContextKey(2040323564, false, new BinderFactory((byte) 18));
    public static final ContextKey quinary = new ContextKey(383317323, false, new BinderFactory((byte) 19));
    public static final ContextKey tertiary = new ContextKey(1177307301, false, new BinderFactory((byte) 20));
    public static final ContextKey septenary = new ContextKey(165849911, false, new BinderFactory((byte) 21));
    public static final ContextKey senary = new ContextKey(138629166, false, new BinderFactory((byte) 22));

    public static final KeyValue key;

    static {
        // Tag 25 is not used by any other ByteKeyFactory key in these classes.
        key = new KeyValue(1361094171, false, new ByteKeyFactory((byte) 25));
    }
}
