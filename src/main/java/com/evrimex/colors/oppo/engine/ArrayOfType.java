/*
 * Implements java.lang.reflect.GenericArrayType around a single component type; equality, hash
 * code and the printed name are all derived from that component alone.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import kotlin.jvm.internal.Intrinsics;

public final class ArrayOfType implements GenericArrayType, Type {
    public final Type componentType;

    public ArrayOfType(Type type) {
        // getClass() throws NullPointerException on a null type, so a null component is rejected
        // before it can be stored.
        type.getClass();
        this.componentType = type;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any GenericArrayType matches, not just this class, as long as the component types
        // compare equal.
        if (obj instanceof GenericArrayType) {
            return Intrinsics.areEqual(this.componentType, ((GenericArrayType) obj).getGenericComponentType());
        }
        return false;
    }

    @Override
    public final Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public final String getTypeName() {
        // Appends "[]" to the component's rendered name, so a component rendered as "int" gives
        // "int[]".
        return FoodIconCache.typeToString(this.componentType) + "[]";
    }

    @Override
    public final int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public final String toString() {
        return getTypeName();
    }
}
