/*
 * Holds a concurrent map per instance plus one class-wide LookupCache built with 128.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final LookupCache CACHE = new LookupCache(128);
}
