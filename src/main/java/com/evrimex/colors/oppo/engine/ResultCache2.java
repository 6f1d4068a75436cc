/*
 * Process-wide string cache in which each entry lives one day, shared through a static
 * ConcurrentHashMap keyed by string. put stores or refreshes an entry and resets its timestamp.
 * get returns the value while the entry is younger than its lifetime and removes it otherwise.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ResultCache2 {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Returns null for unknown keys and for expired entries; an entry created at 1000 with ttl
     * 86400000 is served until the clock reaches 86401000.
     */
    public static String get(String key) {
        ConcurrentHashMap concurrentHashMap = cache;
        if (concurrentHashMap != null) {
            StringCacheEntry cacheEntry = (StringCacheEntry) concurrentHashMap.get(key);
            if (cacheEntry != null) {
                if ((System.currentTimeMillis() - cacheEntry.createdAt < cacheEntry.ttlMillis) && cacheEntry.value != null) {
                    return cacheEntry.value;
                }
                // Expired or empty entries are dropped
                concurrentHashMap.remove(key);
                return null;
            }
            return null;
        }
        return null;
    }

    public static void put(String key, String value) {
        // A null value is stored as an empty string, so entries written here always carry a
        // non-null value; an existing entry object is reused in place.
        if (value == null) {
            value = "";
        }
        ConcurrentHashMap concurrentHashMap = cache;
        StringCacheEntry cacheEntry = (StringCacheEntry) concurrentHashMap.get(key);
        if (cacheEntry == null) {
            cacheEntry = new StringCacheEntry();
        }
        cacheEntry.value = value;
        // Entries live for one day
        cacheEntry.ttlMillis = 86400000L;
        cacheEntry.createdAt = System.currentTimeMillis();
        concurrentHashMap.put(key, cacheEntry);
    }
}
