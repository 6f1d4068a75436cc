/*
 * Wraps a Java Class for the ClassContainer interface. Equality and hash come from the wrapped
 * class, and toString notes that Kotlin reflection is unavailable.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassContainer {
    public final Class type;

    public ClassReference(Class cls) {
        // A null class throws NullPointerException here, so type is never null and hashCode can
        // use it directly.
        cls.getClass();
        this.type = cls;
    }

    @Override // com.evrimex.colors.oppo.engine.ClassContainer
    public final Class getJClass() {
        return this.type;
    }

    public final boolean equals(Object other) {
        // Two references are equal only when they wrap equal Class objects.
        if (!(other instanceof ClassReference) || !Intrinsics.areEqual(this.type, ((ClassReference) other).type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
