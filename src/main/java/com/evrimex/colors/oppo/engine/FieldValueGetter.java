/*
 * A Kotlin property reference whose get reads the value from the bound receiver cast to
 * ValueHolder4. The kind byte picks a branch, but each of the four branches makes the same
 * getValue call, so a receiver of another type throws ClassCastException whatever kind holds.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.PropertyReference0Impl;

public final class FieldValueGetter extends PropertyReference0Impl {
    public final byte kind;

    public FieldValueGetter(Object obj, Class cls, String name, String signature, int flags, byte kind) {
        super(obj, cls, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ValueHolder4) this.receiver).getValue();
            case 1:
                return ((ValueHolder4) this.receiver).getValue();
            case 2:
                return ((ValueHolder4) this.receiver).getValue();
            default:
                return ((ValueHolder4) this.receiver).getValue();
        }
    }
}
