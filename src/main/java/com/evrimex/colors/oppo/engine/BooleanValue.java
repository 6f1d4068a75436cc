/*
 * Immutable holder of one boolean, boxed to a Boolean on each getValue call.
 */
package com.evrimex.colors.oppo.engine;

public final class BooleanValue implements ValueHolder4 {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
