/*
 * Presents the keys of an immutable map as a set. Membership and size come from the map, while
 * iteration and copying go through a separately supplied key list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class MapKeySetView extends ImmutableSetBase {
    public final transient SpliteratorHelper kindOfSpliteratorOfParallelUnknown;
    public final transient AbstractImmutableMap map;

    @Override
    public final CollectorHolder2 holder() {
        return this.kindOfSpliteratorOfParallelUnknown;
    }

    @Override
    public final int copyInto(Object[] dest, int offset) {
        // Copying writes the key list's elements starting at offset and returns whatever the
        // list's copyInto returns.
        return this.kindOfSpliteratorOfParallelUnknown.copyInto(dest, offset);
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    public MapKeySetView(AbstractImmutableMap map, SpliteratorHelper keyList) {
        this.map = map;
        this.kindOfSpliteratorOfParallelUnknown = keyList;
    }

    @Override
    public final KindedIterator kindedIterator() {
        // Iteration starts at index 0 of the key list, so key order follows that list.
        return this.kindOfSpliteratorOfParallelUnknown.listIterator(0);
    }

    @Override
    public final boolean contains(Object object) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(object) != null;
    }

    @Override
    public final Iterator iterator() {
        return kindedIterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
