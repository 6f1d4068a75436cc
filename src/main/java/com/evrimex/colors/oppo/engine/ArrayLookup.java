/*
 * Static helpers that search an array or throw one fixed exception type. Each method is a single
 * stateless delegation. The throwing methods are declared void but never return normally, so a
 * caller's code after such a call never runs.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;

/**
 * Array lookups and the throws that Kotlin's generated code calls: indexOf (ArraysKt.indexOf,
 * equals-based, -1 when absent), a failed require (IllegalArgumentException), a failed check
 * (IllegalStateException) and an exhaustive
 * `when` that matched no branch (NoWhenBranchMatchedException).
 */
public final class ArrayLookup {
    private ArrayLookup() {
    }

    /**
     * Arguments come in the order (element, array), the reverse of ArraysKt.indexOf. For [a, b, a]
     * searching a, the result is 0, because the first equal index wins.
     */
    public static int indexOf(Object element, Object[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
