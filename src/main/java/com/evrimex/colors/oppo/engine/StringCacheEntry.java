/*
 * A plain mutable holder. Before assignment, value is null and both times are 0.
 */
package com.evrimex.colors.oppo.engine;

/**
 * One entry of ResultCache2's string cache: the cached value, how long it lives and when it was
 * last put. ResultCache2 updates an existing entry in place.
 */
public final class StringCacheEntry {
    public String value;
    public long ttlMillis;
    public long createdAt;
}
