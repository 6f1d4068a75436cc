/*
 * Static pass-throughs to kotlin.collections for Java callers.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.ArraysKt;

/** kotlin.collections' array helpers: asList (a fixed-size list view) and getOrNull (null past the end). */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * Any index outside 0 until array.size, negatives included, gives null, and so does a null
     * element; the two cases look the same.
     */
    public static <T> T getOrNull(T[] array, int index) {
        return ArraysKt.getOrNull(array, index);
    }
}
