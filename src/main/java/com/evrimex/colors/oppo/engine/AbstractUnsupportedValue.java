/*
 * Base for constants whose value can't be read: getValue always throws
 * UnsupportedOperationException, and the constructor passes the given value to ValueConstant
 * unchanged.
 */
package com.evrimex.colors.oppo.engine;

public abstract class AbstractUnsupportedValue extends ValueConstant {
    public static final UnsupportedValueCompanion Companion;

    static {
        Companion = new UnsupportedValueCompanion();
    }

    @Override
    public final Object getValue() {
        throw new UnsupportedOperationException();
    }

    public AbstractUnsupportedValue(Object value) {
        super(value);
    }
}
