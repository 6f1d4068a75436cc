/*
 * Type descriptor that holds an alias name and equals any other TypeAlias with the same name.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class TypeAlias extends TypeDescriptor {
    public final String name;

    public TypeAlias(String str) {
        super();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeAlias)) {
            return false;
        }
        TypeAlias typeAlias = (TypeAlias) obj;
        if (!Intrinsics.areEqual(this.name, typeAlias.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null name, unlike equals, which compares through the null-tolerant
        // areEqual.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return TextHelper.appendLast(new StringBuilder("TypeAlias(name="), this.name, ')');
    }
}
