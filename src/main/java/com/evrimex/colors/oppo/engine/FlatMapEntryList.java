/*
 * Shows a FlatImmutableMap's contents as a read-only list of key/value entries, read straight from
 * the map's alternating key/value array. The list always reports exactly one entry.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractMap;

public final class FlatMapEntryList extends ImmutableListBase {
    public final FlatImmutableMap source;

    public FlatMapEntryList(FlatImmutableMap map) {
        this.source = map;
    }

    @Override
    public final Object get(int i10) {
        int i11;
        IndexChecks.checkElementIndex(i10, 1);
        // Keys and values are stored alternately in one array
        Object[] objArr = (Object[]) this.source.keyValues;
        // Entry i's key is at slot 2i and its value at 2i+1, so index 0 reads slots 0 and 1.
        i11 = i10 + i10;
        Object obj = objArr[i11];
        // getClass on a null key or value throws NullPointerException, so a null never reaches the
        // entry.
        obj.getClass();
        Object obj2 = objArr[i11 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return 1;
    }
}
