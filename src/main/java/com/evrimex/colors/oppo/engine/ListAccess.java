/*
 * first throws NoSuchElementException on an empty list, while getOrNull returns null for any index
 * outside the list, negative ones included.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's List.first() and List.getOrNull(index) for the callers, which pass the index first. */
public final class ListAccess {
    private ListAccess() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
