/*
 * Removes from a 50-entry LRU cache the keys that begin with a given prefix followed by an
 * underscore. It copies the entries while holding the cache lock, scans the copy without the lock,
 * then removes each matching key.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import androidx.collection.LruCache;

public final class CacheKeyPurger {
    public final LruCache cache = new LruCache(50);

    public final void purge(String str) {
        ArrayList<String> arrayList = new ArrayList<>();
        LruCache lruCache2 = this.cache;
        LinkedHashMap snapshot;
        // The map is copied while holding the cache's lock so the scan can run without it; entries
        // added after the copy are not purged.
        synchronized (lruCache2.lock) {
            Set entries = lruCache2.store.map.entrySet();
            snapshot = new LinkedHashMap(entries.size());
            for (Map.Entry entry : (Set<Map.Entry>) lruCache2.store.map.entrySet()) {
                snapshot.put(entry.getKey(), entry.getValue());
            }
        }
        for (String key : (Set<String>) snapshot.keySet()) {
            // The test string is the argument with "_" appended, so for "user" each key is checked
            // against "user_".
            if (StringChecks.startsWith(key, str.concat("_"), false)) {
                arrayList.add(key);
            }
        }
        // Matches are collected first and removed afterwards, outside the locked block, with one
        // remove call per key.
        for (String key : arrayList) {
            this.cache.remove(key);
        }
    }
}
