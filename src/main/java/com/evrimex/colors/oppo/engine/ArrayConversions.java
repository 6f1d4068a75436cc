package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.CollectionToArray;

/**
 * Conversions between Kotlin collections and arrays as the compiled Kotlin calls them: a
 * collection's toArray() and toArray(array) (kotlin.jvm.internal.CollectionToArray), and an array's
 * asList() (a fixed-size list view).
 */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
