/*
 * Immutable value holding a KClass, two Action values and a ContentBlock. It gives value equality,
 * a matching hash and a readable toString. Equality is per field, with one exception: content is
 * compared by reference.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class EntryClassProvider {
    public final KClass clazz;
    public final Action clazzContentKey;
    public final Action metadata;
    public final ContentBlock content;

    public EntryClassProvider(KClass clazz, Action clazzContentKey, Action metadata, ContentBlock content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EntryClassProvider)) {
            return false;
        }
        EntryClassProvider other = (EntryClassProvider) obj;
        // clazz and clazzContentKey go through the null-tolerant areEqual. metadata uses its own
        // equals, so it must be non-null here. content must be the same instance.
        if (!Intrinsics.areEqual(this.clazz, other.clazz) || !Intrinsics.areEqual(this.clazzContentKey, other.clazzContentKey) || !this.metadata.equals(other.metadata) || this.content != other.content) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds clazz, clazzContentKey and metadata in that order, then adds content's hash.
        // Objects that are equal share all four fields, so their hashes agree.
        return this.content.hashCode() + SharedHelpers.combineHash(SharedHelpers.combineHash(this.clazz.hashCode() * 31, 31, this.clazzContentKey), 31, this.metadata);
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
