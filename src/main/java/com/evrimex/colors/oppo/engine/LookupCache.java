package com.evrimex.colors.oppo.engine;

/**
 * Adds nothing to SizedCache beyond passing the maximum size through.
 */
public final class LookupCache extends SizedCache {
    public LookupCache(int maxSize) {
        super(maxSize);
    }
}
