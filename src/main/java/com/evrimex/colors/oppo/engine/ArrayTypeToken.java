/*
 * Wraps a reflected Java array type and, in the constructor, picks an adapter for its element
 * type. Nested arrays recurse, so each level of an array of arrays gets its own token. Generic
 * array types and array classes are accepted, and any other Type is rejected. The token reports
 * the wrapped type and has no annotations.
 */
package com.evrimex.colors.oppo.engine;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.Objects;
import kotlin.collections.EmptyList;

public final class ArrayTypeToken extends TypedAnnotationBase implements ReadableMarker {
    public final Type type;
    public final TypedAnnotationBase componentAdapter;

    public ArrayTypeToken(Type type) {
        TypedAnnotationBase readable;
        this.type = type;
        if (type instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) type).getGenericComponentType();
            Objects.requireNonNull(genericComponentType, "getGenericComponentType(...)");
            // Non-primitive components are routed by shape: nested generic or class arrays recurse
            // into a new token, wildcards get a WildcardAdapter, and anything else becomes a
            // ReflectedJavaType.
            if (!(genericComponentType instanceof Class) || !((Class) genericComponentType).isPrimitive()) {
                TypedAnnotationBase adapter = genericComponentType instanceof GenericArrayType ? new ArrayTypeToken(genericComponentType) : ((genericComponentType instanceof Class) && ((Class) genericComponentType).isArray()) ? new ArrayTypeToken(genericComponentType) : genericComponentType instanceof WildcardType ? new WildcardAdapter((WildcardType) genericComponentType) : new ReflectedJavaType(genericComponentType);
                readable = adapter;
            } else {
                // A primitive component, such as int in a generic array, gets a
                // PrimitiveArrayAdapter instead.
                Class primitiveClass = (Class) genericComponentType;
                readable = new PrimitiveArrayAdapter(primitiveClass);
            }
        } else {
            // Only array classes pass here; a plain class or any other Type reaches the exception
            // below.
            Class arrayClass = (type instanceof Class) && ((Class) type).isArray() ? (Class) type : null;
            if (arrayClass == null) {
                throw new IllegalArgumentException("Not an array type (" + type.getClass() + "): " + type);
            }
            Class<?> componentType = arrayClass.getComponentType();
            Objects.requireNonNull(componentType, "getComponentType(...)");
            // Uses the same routing for array classes: for int[][], the component int[] gets a
            // nested token, and that token's own component int then gets a PrimitiveArrayAdapter.
            readable = componentType.isPrimitive() ? new PrimitiveArrayAdapter(componentType) : ((Object) componentType instanceof GenericArrayType) || componentType.isArray() ? new ArrayTypeToken(componentType) : (Object) componentType instanceof WildcardType ? new WildcardAdapter((WildcardType) (Object) componentType) : new ReflectedJavaType(componentType);
        }
        this.componentAdapter = readable;
    }

    @Override
    public final Type getType() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        // Always the empty list, whatever the wrapped type.
        return EmptyList.INSTANCE;
    }
}
