/*
 * Both index lookups are one operation under two names, giving null for any index outside the
 * list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's List.getOrNull(index) (index first) and List.singleOrNull() for the callers. */
public final class ListLookups {
    private ListLookups() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object itemAtOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * Gives null for an empty list and also for two or more elements, so null does not mean empty.
     */
    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }
}
