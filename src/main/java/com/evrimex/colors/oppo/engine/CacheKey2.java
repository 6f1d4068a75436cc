/*
 * Defines a map key whose identity is only its name: equals and hashCode both use name alone, so
 * the listener rides along without affecting lookups.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey2 {
    public final Name name;
    public final CompositeListener2 listener;

    public CacheKey2(Name name, CompositeListener2 listener) {
        // Dereferencing name throws NullPointerException on null, so every key has a name that can
        // be hashed.
        name.getClass();
        this.name = name;
        this.listener = listener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CacheKey2) {
            Name name = ((CacheKey2) obj).name;
            if (Intrinsics.areEqual(this.name, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
