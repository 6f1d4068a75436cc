/*
 * Exposes an Object array as an IndexedList sized by its length; get reads the array directly, and
 * EMPTY wraps a zero-length array.
 */
package com.evrimex.colors.oppo.engine;

public final class EmptyObjectList extends IndexedList {
    public static final EmptyObjectList EMPTY = new EmptyObjectList(new Object[0]);
    public final Object[] values;

    public EmptyObjectList(Object[] values) {
        super(values.length, 0);
        this.values = values;
    }

    @Override
    public final Object get(int i) {
        return this.values[i];
    }
}
