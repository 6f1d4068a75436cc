/*
 * Enumerates the maps in an IntSequence's entries and hands each one out as a new HashMap copy, so
 * changes to an element leave the source map untouched.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class MapEnumeration implements Enumeration {
    public final Enumeration delegate;

    public MapEnumeration(IntSequence source) {
        super();
        this.delegate = Collections.enumeration(source.entries);
    }

    @Override
    public final boolean hasMoreElements() {
        return this.delegate.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        // Each element must be a Map, or the cast fails with ClassCastException.
        return new HashMap(((Map)this.delegate.nextElement()));
    }
}
