package com.evrimex.colors.oppo.engine;

public abstract class CacheHolder {

    /**
     * One LookupCache shared process-wide, created with maximum size 128.
     */
    public static final LookupCache CACHE = new LookupCache(128);
}
