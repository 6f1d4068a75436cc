/*
 * Presents a map's entries as a read-only set: the backing map answers membership, and iteration
 * goes through a list view built on first use from the entries array. The iterator and
 * copyIntoArray share that cached listView, and size comes from entryCount rather than the array
 * length.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends AbstractHashSet {
    public final transient Object[] entries;
    public final transient AbstractImmutableMap2 map;
    public final transient int entryCount;

    public ImmutableEntrySet(AbstractImmutableMap2 map, Object[] entries, int entryCount) {
        this.map = map;
        this.entries = entries;
        this.entryCount = entryCount;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableObjectList list = this.listView;
        if (list == null) {
            list = new PairEntryList(this);
            this.listView = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        ImmutableObjectList list = this.listView;
        if (list == null) {
            list = new PairEntryList(this);
            this.listView = list;
        }
        return list.copyIntoArray(target);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
