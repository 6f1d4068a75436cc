/*
 * Wraps the given colours, in argument order, in a Kotlin List. Calling it with no arguments gives
 * an empty list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** listOf(colors...): the colour stops a gradient brush is built from. */
public final class ColorStops {
    private ColorStops() {
    }

    public static List of(Object... colors) {
        return CollectionsKt.listOf(colors);
    }
}
