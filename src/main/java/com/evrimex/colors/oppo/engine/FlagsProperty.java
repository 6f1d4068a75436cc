/*
 * Exposes the int flags field of IndexedList as a Kotlin mutable property reference through one
 * shared instance. get boxes the field value, and set writes any Number into it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty extends MutablePropertyReference1Impl {
    public static final FlagsProperty INSTANCE;

    static {
        INSTANCE = new FlagsProperty(IndexedList.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Any Number subtype is accepted; intValue narrows longs and drops fractions, so 3.9 is stored
     * as 3.
     */
    @Override
    public final void set(Object receiver, Object value) {
        ((IndexedList)receiver).flags = ((Number)value).intValue();
    }

    @Override
    public final Object get(Object receiver) {
        return ((IndexedList)receiver).flags;
    }
}
