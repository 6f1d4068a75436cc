/*
 * Sorted map keeping the lowest keys as DetectorEntry objects in an ordered list and larger keys
 * in an overflow TreeMap. Lookups binary-search the list, then try the overflow; inserts and
 * removals move entries between the two so list keys stay below overflow keys. Mutating methods
 * first call verifyDebug. Both stores start as immutable empty collections and are replaced on
 * first write.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Map that keeps up to 16 entries in a sorted list and spills the rest into a sorted overflow map.
 */
public final class SortedArrayMap2 extends AbstractMap {
    public static final int ZERO = 0;
    public List entries;
    public Map overflow;
    public boolean debugEnabled;
    public volatile EntrySetView entrySetView;
    public Map overflowView;

    public static SortedArrayMap2 create() {
        SortedArrayMap2 sortedArrayMap2 = new SortedArrayMap2();
        sortedArrayMap2.entries = Collections.emptyList();
        Map emptyMap = Collections.emptyMap();
        sortedArrayMap2.overflow = emptyMap;
        // overflowView starts as the same empty map and later becomes a descending view of the
        // overflow TreeMap.
        sortedArrayMap2.overflowView = emptyMap;
        return sortedArrayMap2;
    }

    // Binary search over the list entries; returns -(insertionPoint + 1) when the key is absent.
    public final int search(Comparable comparable) {
        int size = this.entries.size();
        int i = size - 1;
        if (i >= 0) {
            // Checks the last entry first, so a key above every list key returns -(size+1) without
            // a binary search.
            int compareTo = comparable.compareTo(((DetectorEntry) this.entries.get(i)).comparableKey());
            if (compareTo > 0) {
                return -(size + 1);
            }
            if (compareTo == 0) {
                return i;
            }
        }
        // Keys [2,5,9] searching 7: mid 5 moves low to 2, mid 9 moves high to 1, returning -3,
        // insertion point 2.
        int i2 = 0;
        while (i2 <= i) {
            int i3 = (i2 + i) / 2;
            int compareTo2 = comparable.compareTo(((DetectorEntry) this.entries.get(i3)).comparableKey());
            if (compareTo2 < 0) {
                i = i3 - 1;
            } else if (compareTo2 <= 0) {
                return i3;
            } else {
                i2 = i3 + 1;
            }
        }
        return -(i2 + 1);
    }

    /**
     * When debugEnabled, each mutation first calls DbCodecSelector.reportMutation.
     */
    public final void verifyDebug() {
        if (!this.debugEnabled) {
            return;
        }
        DbCodecSelector.reportMutation();
    }

    public final Map.Entry entryAt(int i) {
        return (Map.Entry) this.entries.get(i);
    }

    public final Set overflowEntries() {
        return this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet();
    }

    public final SortedMap overflowMap() {
        verifyDebug();
        // Swaps the immutable empty map for a TreeMap once; an empty TreeMap is kept.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.overflowView = treeMap.descendingMap();
        }
        return (SortedMap) this.overflow;
    }

    public final Object putValue(Comparable comparable, Object obj) {
        verifyDebug();
        int search = search(comparable);
        if (search >= 0) {
            // Existing key: value replaced in place and the old value returned.
            return ((DetectorEntry) this.entries.get(search)).setValue(obj);
        }
        verifyDebug();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(16);
        }
        int i = -(search + 1);
        // Insertion point 16 or beyond means the key sorts after a full list, so it goes straight
        // to the overflow.
        if (i >= 16) {
            return overflowMap().put(comparable, obj);
        }
        // A full list first evicts its largest entry; with keys 1..16, inserting 0 moves 16 to the
        // overflow.
        if (this.entries.size() == 16) {
            DetectorEntry detectorEntry = (DetectorEntry) this.entries.remove(15);
            overflowMap().put(detectorEntry.comparableKey(), detectorEntry.getValue());
        }
        this.entries.add(i, new DetectorEntry(this, comparable, obj));
        // New list keys return null, as no previous value existed.
        return null;
    }

    public final Object removeAt(int i) {
        verifyDebug();
        Object value = ((DetectorEntry) this.entries.remove(i)).getValue();
        // Refills the list with the smallest overflow entry, since TreeMap iterates ascending;
        // appending it keeps the list sorted.
        if (!this.overflow.isEmpty()) {
            Iterator it = overflowMap().entrySet().iterator();
            this.entries.add(new DetectorEntry(this, (Map.Entry) it.next()));
            it.remove();
        }
        return value;
    }

    @Override
    public final void clear() {
        verifyDebug();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Non-Comparable keys throw ClassCastException here.
        Comparable comparable = (Comparable) obj;
        return search(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        // One EntrySetView is created lazily and reused.
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, 0);
        }
        return this.entrySetView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SortedArrayMap2)) {
            return super.equals(obj);
        }
        SortedArrayMap2 sortedArrayMap2 = (SortedArrayMap2) obj;
        int size = size();
        if (size != sortedArrayMap2.size()) {
            return false;
        }
        // Different list sizes fall back to comparing entry sets; otherwise entries are compared
        // by position, then overflows only when either holds entries.
        int size2 = this.entries.size();
        if (size2 != sortedArrayMap2.entries.size()) {
            return ((AbstractSet) entrySet()).equals(sortedArrayMap2.entrySet());
        }
        for (int i = 0; i < size2; i++) {
            if (!entryAt(i).equals(sortedArrayMap2.entryAt(i))) {
                return false;
            }
        }
        return size2 != size ? this.overflow.equals(sortedArrayMap2.overflow) : true;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int search = search(comparable);
        return search >= 0 ? ((DetectorEntry) this.entries.get(search)).getValue() : this.overflow.get(comparable);
    }

    @Override
    public final int hashCode() {
        int size = this.entries.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            i += ((DetectorEntry) this.entries.get(i2)).hashCode();
        }
        // A Map's hash is the sum of its entry hashes, so adding the overflow's hash keeps the
        // total a sum over all entries.
        return this.overflow.size() > 0 ? i + this.overflow.hashCode() : i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        return putValue((Comparable) obj, obj2);
    }

    @Override
    public final Object remove(Object obj) {
        verifyDebug();
        Comparable comparable = (Comparable) obj;
        int search = search(comparable);
        // List hits go through removeAt so the list is refilled from the overflow.
        if (search >= 0) {
            return removeAt(search);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entries.size();
    }
}
