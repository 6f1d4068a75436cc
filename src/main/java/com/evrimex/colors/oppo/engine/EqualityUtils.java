/*
 * Static null-safe equality for Java callers, handed to the Kotlin runtime.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual) under the name the data classes' equals use.
 */
public final class EqualityUtils {
    /**
     * The private constructor keeps the class static-only.
     */
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
