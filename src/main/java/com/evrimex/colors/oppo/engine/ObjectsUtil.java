/*
 * equal and areEqual are the same call. Because first.equals(second) decides when neither is null,
 * argument order matters only for an asymmetric equals.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality of two fields, as the equals() methods of the value classes compare them. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
