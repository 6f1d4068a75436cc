/*
 * Presents an ImmutableEntrySet's flat key/value array as a read-only list of map entries, and
 * builds a fresh entry on each get.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractMap;

public final class PairEntryList extends ImmutableObjectList2 {

    public final ImmutableEntrySet entrySet;

    public PairEntryList(ImmutableEntrySet immutableEntrySet) {
        super();
        this.entrySet = immutableEntrySet;
    }

    @Override
    public final Object get(int index) {
        ImmutableEntrySet entrySet = this.entrySet;
        // Bounds come from the entry count, not from the array length.
        EngineUtils3.checkElementIndex(index, entrySet.size);
        // Keys and values are stored interleaved: key at 2 * index, value right after it
        Object[] elements = entrySet.elements;
        // For example, index 2 reads the key from slot 4 and the value from slot 5.
        int keyIndex = index + index;
        Object key = elements[keyIndex];
        // getClass throws on a null key or value before the entry is built.
        key.getClass();
        Object value = elements[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public final int size() {
        return this.entrySet.size;
    }
}
