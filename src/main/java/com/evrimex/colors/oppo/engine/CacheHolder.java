package com.evrimex.colors.oppo.engine;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    /**
     * ConcurrentHashMap rejects null keys and values, and it needs no outer lock for single
     * operations.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
}
