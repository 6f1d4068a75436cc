/*
 * Static helpers that turn a Collection into an Object array through Kotlin's CollectionToArray.
 * The one-argument names all end in toArray(Collection), and the two-argument names all end in
 * toArray(Collection, Object[]).
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Collection.toArray for the engine's Kotlin-style collections: kotlin.jvm.internal.CollectionToArray,
 * the no-argument form (a new Object[]) and the form that fills (or reallocates) the given array.
 * Each is called once, in toArray; the other names call it. ArrayConversions extends this class
 * for these members.
 */
public class CollectionArrays {
    /**
     * Protected, so only subclasses and classes in the same package can create an instance; every
     * member is static, so no instance is needed to call them.
     */
    protected CollectionArrays() {
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    /**
     * As with Collection.toArray(T[]), the given array is filled and returned when it is large
     * enough; otherwise a new array of its runtime type is returned, so callers must use the
     * result.
     */
    public static Object[] toArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toObjectArray(Collection collection) {
        return toArray(collection);
    }

    public static Object[] toArrayNew(Collection collection) {
        return toArray(collection);
    }

    public static Object[] fillArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return toArray(collection, array);
    }

    public static Object[] toArrayInto(Collection collection, Object[] array) {
        return toArray(collection, array);
    }
}
