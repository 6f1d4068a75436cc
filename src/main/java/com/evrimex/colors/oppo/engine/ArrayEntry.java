/*
 * The fields never change after construction. equals and hashCode make two entries interchangeable
 * when their keys, content keys and metadata are equal and their content is the very same object.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * An entry added by its key rather than by its class (EntryRegistry.addArrayEntry): the key, the
 * content key made from it, the metadata function and the composable content. Equality and hashing
 * cover all four fields, as for EntryClassProvider.
 */
public final class ArrayEntry {
    public final Object key;
    public final Object contentKey;
    public final Function1 metadata;
    public final Function3 content;

    public ArrayEntry(Object key, Object contentKey, Function1 metadata, Function3 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayEntry)) {
            return false;
        }
        // metadata is dereferenced without a check, so a null metadata throws NullPointerException
        // here; key and contentKey may be null.
        ArrayEntry other = (ArrayEntry) obj;
        // content is compared by identity, as in EntryClassProvider.
        return Intrinsics.areEqual(this.key, other.key) && Intrinsics.areEqual(this.contentKey, other.contentKey) && this.metadata.equals(other.metadata) && this.content == other.content;
    }

    @Override
    public final int hashCode() {
        // A null key or contentKey adds 0. Example: key null, contentKey hash 1, metadata hash 2
        // and content hash 3 give ((0·31+1)·31+2)·31+3 = 1026.
        int result = this.key == null ? 0 : this.key.hashCode();
        result = result * 31 + (this.contentKey == null ? 0 : this.contentKey.hashCode());
        result = result * 31 + this.metadata.hashCode();
        // Hashing content by hashCode stays consistent with identity equality, since the same
        // object always has the same hash.
        return result * 31 + this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ArrayEntry(key=" + this.key + ", contentKey=" + this.contentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
