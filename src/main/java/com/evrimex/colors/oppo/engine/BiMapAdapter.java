/*
 * A BaseMap whose put and putAll return the map itself so calls can be chained; it refuses inverse
 * and adds putReversed, which stores an entry with its arguments swapped.
 */
package com.evrimex.colors.oppo.engine;

public final class BiMapAdapter extends BaseMap {
    @Override
    public final AbstractImmutableMap inverse() {
        throw new UnsupportedOperationException("Not supported for bimaps");
    }

    @Override
    public final BaseMap put(Object key, Object value) {
        super.put(key, value);
        return this;
    }

    @Override
    public final BaseMap putAll(java.lang.Iterable iterable) {
        super.putAll(iterable);
        return this;
    }

    /**
     * For example, putReversed(3, "a") maps "a" to 3.
     */
    public final void putReversed(Integer value, String key) {
        // value 是key，key才是value
        super.put(key, value);
    }
    public BiMapAdapter(int size) {
        super(size);
    }
}
