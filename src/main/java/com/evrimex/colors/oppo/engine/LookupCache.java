/*
 * LruCache subclass that only passes maxSize through, adding no behavior.
 */
package com.evrimex.colors.oppo.engine;

import androidx.collection.LruCache;

public final class LookupCache extends LruCache {
    public LookupCache(int maxSize) {
        super(maxSize);
    }
}
