/*
 * Shared ValueHolder3 constants are built once at class load from the int 4, Config.DEFAULT, true
 * and a boxed 1.0 double.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultOptions {

    public static final ValueHolder3 DEFAULT_INT = new ValueHolder3(4);
    public static final ValueHolder3 DEFAULT_INT_ARRAY = new ValueHolder3(Config.DEFAULT);
    public static final ValueHolder3 DEFAULT_BOOLEAN = new ValueHolder3(true);
    public static final ValueHolder3 DEFAULT_DOUBLE = new ValueHolder3(Double.valueOf(1.0d));
}
