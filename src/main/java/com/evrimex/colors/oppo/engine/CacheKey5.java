/*
 * Value key made of a string and an extras map; equals, hashCode and toString are all built from
 * both fields, so two keys with equal parts match each other in hash-based lookups.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import coil3.util.Collections_jvmCommonKt;

public final class CacheKey5 {
    public final String key;
    public final Map extras;

    public CacheKey5(String str) {
        this(str, MapsKt.emptyMap());
    }

    public CacheKey5(String str, Map extras) {
        this.key = str;
        this.extras = Collections_jvmCommonKt.toImmutableMap(extras);
    }

    @Override
    public final boolean equals(Object o) {
        return this == o ||
                (o instanceof CacheKey5 && Intrinsics.areEqual(key, ((CacheKey5) o).key) && Intrinsics.areEqual(extras, ((CacheKey5) o).extras));
    }

    @Override
    public final int hashCode() {
        // For example, a key whose string hashes to 2 with empty extras (map hash 0) gives 2 * 31
        // + 0 = 62.
        return extras.hashCode() + (key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Key(key=");
        sb.append(key);
        sb.append(", extras=");
        sb.append(extras);
        sb.append(')');
        return sb.toString();
    }
}
