/*
 * Exposes a fixed-size, read-only set of entries tied to a map. Size comes from a stored count,
 * and iteration and array copying go through the list view. Membership is decided by looking the
 * key up in the backing map, not by scanning the stored entries.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends ImmutableSetBase {
    public final transient AbstractImmutableMap map;
    public final transient Object[] entries;
    public final transient boolean partial;
    public final transient int count;

    public MapEntrySet(AbstractImmutableMap map, Object[] entries, int partial, int count) {
        super();
        this.map = map;
        this.entries = entries;
        // Any nonzero int becomes true and zero becomes false.
        this.partial = partial != 0;
        this.count = count;
    }

    @Override
    public final int copyToArray(Object[] dst, int offset) {
        return asList().copyToArray(dst, offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final KindedIterator readOnlyIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final CollectorHolder2 createList() {
        MapEntryList entryList = new MapEntryList(this);
        return entryList;
    }

    @Override
    public final boolean contains(Object object) {
        // Only an entry whose value is non-null and equal to the map's value for that key matches,
        // so an entry with a null value is never reported as contained.
        if (object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) object;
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
        return readOnlyIterator();
    }

    @Override
    public final int size() {
        return this.count;
    }
}
