/*
 * A Kotlin mutable property reference to ModelFilter.flags that reads and writes the field
 * directly through its receiver.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class MutableFlagsProperty extends MutablePropertyReference1Impl {
    /**
     * Accessor for ModelFilter.flags; set takes any Number through intValue, so 3.9 is stored as
     * 3.
     */
    public static final MutableFlagsProperty INSTANCE = new MutableFlagsProperty(ModelFilter.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void set(Object receiver, Object value) {
        ((ModelFilter) receiver).flags = ((Number) value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        // get returns the int boxed as an Integer; both accessors throw ClassCastException when
        // receiver is not a ModelFilter.
        return ((ModelFilter) receiver).flags;
    }

    public MutableFlagsProperty(Class owner, String name, String signature, int arity) {
        super(owner, name, signature, arity);
    }
}
