/*
 * areEqual is true when both values are null, or when first is non-null and first.equals(second)
 * holds. A null first never has equals called on it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's equality check (`==` on objects, null-safe) as the decompiled Java calls it:
 * areEqual(a, b) is Intrinsics.areEqual.
 */
public final class ValueChecks {
    public static final boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    private ValueChecks() {
    }
}
