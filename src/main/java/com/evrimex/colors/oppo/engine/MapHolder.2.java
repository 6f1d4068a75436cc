package com.evrimex.colors.oppo.engine;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class MapHolder {
    private volatile Object current;

    static {
        AtomicReferenceFieldUpdater.newUpdater(MapHolder.class, Object.class, "current");
    }

    public MapHolder() {
        this.current = ConstantsHolder.EMPTY_MAP;
    }

    /**
     * current must hold a Map, as the constructor sets it; anything else makes get throw
     * ClassCastException.
     */
    public final Object get(Object key) {
        return ((Map) this.current).get(key);
    }
}
