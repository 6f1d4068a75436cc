/*
 * Static forwarders to the Kotlin stdlib set builders, so Java code can build read-only sets
 * without calling the Kt facade classes directly.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * kotlin.collections set builders as the decompiled code calls them: setOf(elements) (a read-only
 * set keeping the elements' order) and toSet(iterable).
 */
public final class SetUtils {
    public static final <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * Duplicates are dropped, and the result keeps the order in which each element first appears.
     */
    public static final <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    private SetUtils() {
    }
}
