/*
 * List over the first length slots of an Object array, read-only through this class, with an
 * indexed range that always starts at 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class ImmutableIntArrayList extends ImmutableObjectList2 {
    public static final ImmutableIntArrayList EMPTY = new ImmutableIntArrayList(new Object[0], 0);
    /**
     * May be longer than length; get and copyTo never read the slots beyond length.
     */
    public final transient Object[] array;
    public final transient int length;

    public ImmutableIntArrayList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        EngineUtils3.checkIndex(i, this.length);
        Object obj = this.array[i];
        // A null element raises NullPointerException rather than being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int endIndex() {
        return this.length;
    }

    @Override
    public final int startIndex() {
        return 0;
    }

    @Override 
    public final int copyTo(Object[] target) {
        Object[] source = this.array;
        int i = this.length;
        // The target must have at least length slots; elements go to its start and the number
        // copied is returned.
        System.arraycopy(source, 0, target, 0, i);
        return i;
    }

    @Override
    public final Object[] backingArray() {
        return this.array;
    }
}
