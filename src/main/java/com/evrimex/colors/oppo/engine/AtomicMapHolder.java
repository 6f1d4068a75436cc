/*
 * Keeps one map in a volatile field that starts as the empty map and answers key lookups from it.
 * While the field holds the empty map, every lookup returns null.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.collections.MapsKt;

public final class AtomicMapHolder {
    /**
     * The field is volatile, so a get on any thread reads the most recently written map.
     */
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(AtomicMapHolder.class, Object.class, "current");
    }

    public AtomicMapHolder() {
        this.current = MapsKt.emptyMap();
    }

    /**
     * current must hold a Map, as the constructor sets it; anything else makes get throw
     * ClassCastException.
     */
    public final Object get(Object key) {
        return ((Map) this.current).get(key);
    }
}
