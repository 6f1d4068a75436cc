/*
 * Immutable map over a flat entries array, with a lookup table built by ViewModelMap.collect and
 * an inverse map that shares the same array. The array constructor runs collect twice, pass 0 for
 * this map and pass 1 for the inverse, then builds the inverse around this map. The descending
 * flag is passed as 0 or 1 to find, MapEntrySet and SpliteratorHelper, and it is the only thing
 * that separates a forward map from its inverse. Values are taken as the inverse's key set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;

public final class ImmutableSortedView extends AbstractImmutableMap {
    public static final ImmutableSortedView EMPTY = new ImmutableSortedView();
    /**
     * The lookup table that collect produced for this direction; it is null for EMPTY.
     */
    public final transient Object table;
    public final transient Object[] entries;
    public final transient boolean descending;
    public final transient int length;
    public final transient ImmutableSortedView inverse;

    public ImmutableSortedView(Object[] objArr, int i) {
        this.entries = objArr;
        this.length = i;
        this.descending = false;
        // With fewer than two entries no table is needed, so size 0 is passed; otherwise
        // checkedCapacity sizes the table from the entry count.
        int checkedTableSize = (i < 2) ? 0 : ImmutableSetBase.checkedCapacity(i);
        Object collect2 = ViewModelMap.collect(objArr, i, checkedTableSize, 0);
        // collect reports a failure by returning an Object[] whose element 2 is a HashMapEntry;
        // that entry is turned into the exception that is thrown.
        if (collect2 instanceof Object[]) {
            throw ((HashMapEntry) ((Object[]) collect2)[2]).toException();
        }
        this.table = collect2;
        Object collect3 = ViewModelMap.collect(objArr, i, checkedTableSize, 1);
        if (collect3 instanceof Object[]) {
            throw ((HashMapEntry) ((Object[]) collect3)[2]).toException();
        }
        // The inverse uses the four-argument constructor, which sets descending to true and points
        // back at this map, so inverse.inverse is this map.
        this.inverse = new ImmutableSortedView(collect3, objArr, i, this);
    }

    @Override // com.evrimex.colors.oppo.engine.AbstractImmutableMap
    public final ImmutableSetBase createEntrySet() {
        boolean z = this.descending;
        int i = this.length;
        Object[] objArr = this.entries;
        return new MapEntrySet(this, objArr, z ? 1 : 0, i);
    }

    @Override // com.evrimex.colors.oppo.engine.AbstractImmutableMap
    public final ImmutableSetBase createKeySet() {
        boolean z = this.descending;
        int i = this.length;
        Object[] objArr = this.entries;
        return new MapKeySetView(this, new SpliteratorHelper(objArr, z ? 1 : 0, i));
    }

    @Override // com.evrimex.colors.oppo.engine.AbstractImmutableMap
    public final ReadOnlyCollection createValues() {
        return this.inverse.keySet();
    }

    @Override // com.evrimex.colors.oppo.engine.AbstractImmutableMap, java.util.Map
    public final Object get(Object obj) {
        int i = this.length;
        boolean z = this.descending;
        Object find = ViewModelMap.find(this.table, this.entries, i, z ? 1 : 0, obj);
        if (find == null) {
            return null;
        }
        return find;
    }

    @Override // java.util.Map
    public final int size() {
        return this.length;
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.inverse.keySet();
    }

    public ImmutableSortedView(Object obj, Object[] objArr, int i, ImmutableSortedView immutableSortedView) {
        this.table = obj;
        this.entries = objArr;
        this.descending = true;
        this.length = i;
        this.inverse = immutableSortedView;
    }

    /**
     * EMPTY has no table and a zero-length array, and it is its own inverse.
     */
    public ImmutableSortedView() {
        this.table = null;
        this.entries = new Object[0];
        this.descending = false;
        this.length = 0;
        this.inverse = this;
    }
}
