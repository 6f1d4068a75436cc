/*
 * Caches one entry per key, each holding an index, a content type and lazily created content.
 * lookup returns an entry's content, replacing the entry when the index or content type for its
 * key has changed. find reports a key's content type from the cache, or else from the buffer that
 * lookupSupplier provides.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ScopeCache {
    public final RenderListener3 listener;
    public final LookupSupplier lookupSupplier;
    public final ListBuilder entries;

    public ScopeCache(RenderListener3 listener, LookupSupplier lookupSupplier) {
        this.listener = listener;
        this.lookupSupplier = lookupSupplier;
        long[] emptyGroup = CapacityMath.EMPTY_GROUP;
        this.entries = new ListBuilder();
    }

    public final BinaryLambda lookup(int index, Object key, Object contentType) {
        CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);
        // A cached entry is reused only if both its index and its content type match. Otherwise a
        // fresh CacheEntry replaces it under the same key, and the old content is dropped with it.
        if (cacheEntry == null || cacheEntry.index != index || !Intrinsics.areEqual(cacheEntry.contentType, contentType)) {
            CacheEntry cacheEntry2 = new CacheEntry(this, index, key, contentType);
            this.entries.put(key, cacheEntry2);
            LazyResult content = cacheEntry2.content;
            // Content is built on first request with an EntryLoader tied to this cache and the
            // entry. It is stored on the entry, so later matching lookups return the same
            // LazyResult.
            if (content == null) {
                EntryLoader loader = new EntryLoader(this, cacheEntry2, (byte) 15);
                return cacheEntry2.content = new LazyResult(818252804, true, loader);
            }
            return content;
        }
        LazyResult content2 = cacheEntry.content;
        if (content2 == null) {
            ScopeCache owner = cacheEntry.owner;
            EntryLoader loader = new EntryLoader(owner, cacheEntry, (byte) 15);
            content2 = new LazyResult(818252804, true, loader);
            cacheEntry.content = content2;
        }
        return content2;
    }

    public final Object find(Object key) {
        // A null key yields null, and so does a key found neither in the cache nor in the buffer
        // (index -1).
        if (key != null) {
            CacheEntry cacheEntry = (CacheEntry) this.entries.get(key);
            if (cacheEntry != null) {
                return cacheEntry.contentType;
            }
            BufferAccessor bufferAccessor = (BufferAccessor) this.lookupSupplier.invoke();
            int index = bufferAccessor.getIndex(key);
            if (index != -1) {
                return bufferAccessor.getContentType(index);
            }
        }
        return null;
    }
}
