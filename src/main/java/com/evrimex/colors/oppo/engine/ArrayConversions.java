/*
 * This class cannot be instantiated, and all of its members are static.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Conversions between Kotlin collections and arrays as the compiled Kotlin calls them: a
 * collection's toArray() and copyToArray(collection, array) (kotlin.jvm.internal.CollectionToArray)
 * are CollectionArrays', which this class extends; an array's asList() is a fixed-size list view.
 */
public final class ArrayConversions extends CollectionArrays {
    private ArrayConversions() {
    }

    /**
     * The list is backed by array: a write through either is seen by the other, and add or remove
     * throws UnsupportedOperationException.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
