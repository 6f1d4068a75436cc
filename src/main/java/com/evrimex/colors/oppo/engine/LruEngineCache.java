/*
 * Keeps drawable frames in an access-ordered store with a size limit and hands any frame too large
 * for that store to a fallback cache. The put method keeps the store's running size in step with
 * each insert, replacement and removal, then trims it to the limit.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruEngineCache {
    public final BoundedLruStore kernel;
    public final FallbackCache delegate;
    public final long maxSize;

    public LruEngineCache(long codec, FallbackCache delegate) {
        this.maxSize = codec;
        this.delegate = delegate;
        BoundedLruStore store = new BoundedLruStore();
        store.owner = this;
        // access-ordered map so the eldest entry is the least recently used
        store.entries = new LinkedHashMap<>(0, 0.75F, true);
        store.maxSize = codec;
        // The limit is checked after the store is built but before kernel is assigned, so a zero
        // or negative limit ends construction by throwing.
        if (codec <= 0L) {
            Failures.illegalArgument("maxSize <= 0");
            throw null;
        }
        this.kernel = store;
    }

    public final void put(CacheKey5 key, DrawableSurface value, Map extra, long size) {
        BoundedLruStore kernel = this.kernel;
        Map entries = (LinkedHashMap) kernel.entries;
        // A frame larger than the whole limit, say 150 against 100, skips the store: any older
        // entry under the key is dropped with a null replacement, and the frame goes to delegate.
        if (size <= kernel.maxSize) {
            FrameEntry entry = new FrameEntry(value, extra, size);
            Object existing = entries.put(key, entry);
            long currentSize = kernel.currentSize();
            kernel.size = kernel.sizeOfEntry(key, entry) + currentSize;
            if (existing != null) {
                kernel.size = kernel.currentSize() - kernel.sizeOfEntry(key, existing);
                kernel.onEntryRemoved(key, existing, entry);
            }
            kernel.trimToSize(kernel.maxSize);
            return;
        }
        Object existing2 = entries.remove(key);
        if (existing2 != null) {
            kernel.size = kernel.currentSize() - kernel.sizeOfEntry(key, existing2);
            kernel.onEntryRemoved(key, existing2, null);
        }
        this.delegate.put(key, value, extra, size);
    }
}
