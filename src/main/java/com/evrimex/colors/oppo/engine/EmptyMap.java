/*
 * Holds a read-only view over a HashMap and compares by map contents. EMPTY wraps a new empty map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class EmptyMap {

    public static final EmptyMap EMPTY = new EmptyMap(new HashMap<>());
    public final Map map;

    public EmptyMap(HashMap hashMap) {
        // The view is unmodifiable, but changes made later to the passed HashMap still show
        // through it.
        this.map = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof EmptyMap)) {
            return false;
        }

        EmptyMap point = (EmptyMap) o;

        // Instances are equal when their maps hold equal entries, which matches hashCode.
        return map.equals(point.map);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }


}
