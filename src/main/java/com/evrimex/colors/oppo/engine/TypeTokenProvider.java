/*
 * Implements TypeProvider by returning a single TypeDescriptor built once in the constructor from
 * Kotlin's typeOf for TypeProvider, so every getType call yields the same instance.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Reflection;

public final class TypeTokenProvider implements TypeProvider {
    public final TypeDescriptor type;

    public TypeTokenProvider() {
        this.type = new TypeDescriptor(Reflection.typeOf(TypeProvider.class));
    }

    @Override
    public final TypeDescriptor getType() {
        return this.type;
    }
}
