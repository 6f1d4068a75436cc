/*
 * Exposes FlagsHolder's int flags field as a mutable Kotlin property reference, boxing the value
 * on reads and unboxing any Number on writes. INSTANCE is the shared reference.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsAccessor extends MutablePropertyReference1Impl {
    public static final FlagsAccessor INSTANCE = new FlagsAccessor(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a FlagsHolder, or the cast fails.
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public FlagsAccessor(Class owner, String name, String signature, int mode) {
        super(owner, name, signature, mode);
    }
}
