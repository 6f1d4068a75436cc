/*
 * Keeps a map sorted by Comparable key in two parts: a sorted list holding the smallest keys, up
 * to capacity entries, and a TreeMap overflow for every larger key. Lookups binary-search the list
 * and then fall back to the overflow. Inserts spill the list's last entry into the overflow when
 * the list is full, and removals refill the list from the smallest overflow entry. Both parts
 * start as shared empty collections and are replaced on first write. Every mutator first calls
 * checkMutable, which calls AttenuateUtil.channel when mutable is set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    /**
     * Narrowed to byte in the constructor; the list never grows past this many entries.
     */
    public final byte capacity;
    /**
     * Created on the first entrySet call and reused afterwards.
     */
    public volatile EntrySetView entrySetCache;
    public List list;
    public Map overflow;
    public boolean mutable;
    public static final int DEFAULT_VALUE = 0;

    public SortedArrayMap(int capacity) {
        this.capacity = (byte) capacity;
        this.list = Collections.emptyList();
        this.overflow = Collections.emptyMap();
    }

    // Returns the index of the key in the array part, or -(insertion point + 1) if it is absent.
    public final int binarySearch(Comparable key) {
        int size = this.list.size();
        int highIndex = size - 1;
        // Checking the last entry first makes ascending appends cost one comparison: a key above
        // it returns -(size + 1) at once, so size 3 gives -4.
        if (highIndex >= 0) {
            int result = key.compareTo(((SortedEntry)this.list.get(highIndex)).key);
            if (result > 0) {
                return -(size + 1);
            }
            if (result == 0) {
                return highIndex;
            }
        }

        int lowIndex = 0;

        while(lowIndex <= highIndex) {
            int midIndex = (lowIndex + highIndex) / 2;
            int result = key.compareTo(((SortedEntry)this.list.get(midIndex)).key);
            if (result < 0) {
                highIndex = midIndex - 1;
            } else {
                // result is zero or positive here, and zero is an exact hit.
                if (result <= 0) {
                    return midIndex;
                }

                lowIndex = midIndex + 1;
            }
        }

        // lowIndex is the insertion point; for list keys 10, 20, 30 and key 15, low ends at 1 and
        // -2 is returned.
        return -(lowIndex + 1);
    }

    public final void checkMutable() {
        if (this.mutable) {
            AttenuateUtil.channel();
        }

    }

    public final Iterable overflowEntries() {
        // An empty overflow yields a shared empty iterable, so iterating never creates a TreeMap.
        return (Iterable)(this.overflow.isEmpty() ? VectorIcons.EMPTY_ITERABLE : this.overflow.entrySet());
    }

    public final SortedMap overflowMap() {
        this.checkMutable();
        // The initial empty map is swapped for a TreeMap on first use; only this method adds
        // entries to overflow, so a nonempty overflow is already a TreeMap and the cast holds.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }

        return (SortedMap)this.overflow;
    }

    /**
     * Returns the previous value for a key already in the list, null when a new key is placed in
     * the list, or the overflow put result otherwise.
     */
    public final Object insert(Comparable key, Object value) {
        this.checkMutable();
        int i = this.binarySearch(key);
        if (i >= 0) {
            return ((SortedEntry)this.list.get(i)).setValue(value);
        } else {
            this.checkMutable();
            // The shared empty list is replaced by an ArrayList sized to capacity on the first
            // insert.
            if (this.list.isEmpty() && !(this.list instanceof ArrayList)) {
                this.list = new ArrayList(this.capacity);
            }

            // Decodes the insertion point; -4 becomes 3.
            i = -(i + 1);
            // A key whose insertion point is at or past capacity sorts after every list entry, so
            // it goes straight to overflow; with capacity 3, insertion point 3 lands there.
            if (i >= this.capacity) {
                return this.overflowMap().put(key, value);
            } else {
                // The array part is full: move its last entry to the overflow map.
                if (this.list.size() == this.capacity) {
                    SortedEntry last = (SortedEntry)this.list.remove(this.capacity - 1);
                    this.overflowMap().put(last.key, last.value);
                }

                this.list.add(i, new SortedEntry(this, key, value));
                return null;
            }
        }
    }

    /**
     * After removing from the list, moves the TreeMap's first (smallest) overflow entry to the
     * list's end. This keeps every list key below every overflow key, and keeps the list full
     * while overflow has entries.
     */
    public final Object removeAt(int index) {
        this.checkMutable();
        Object removed = ((SortedEntry)this.list.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            Iterator overflowIt = this.overflowMap().entrySet().iterator();
            Map.Entry overflowEntry = (Map.Entry)overflowIt.next();
            this.list.add(new SortedEntry(this, (Comparable)overflowEntry.getKey(), overflowEntry.getValue()));
            overflowIt.remove();
        }

        return removed;
    }

    @Override
    public final void clear() {
        this.checkMutable();
        // Only nonempty parts are cleared, so the initial shared empty collections are left alone.
        if (!this.list.isEmpty()) {
            this.list.clear();
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object key) {
        // The cast means a key that is not Comparable throws ClassCastException instead of
        // returning false.
        Comparable comparable = (Comparable)key;
        return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new EntrySetView(this, (byte) 0);
        }

        return this.entrySetCache;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable)key;
        int i = this.binarySearch(comparable);
        return i >= 0 ? ((SortedEntry)this.list.get(i)).value : this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object key, Object value) {
        // Keys must be SortableKey instances; any other key fails this cast.
        return this.insert((SortableKey)key, value);
    }

    @Override
    public final Object remove(Object key) {
        this.checkMutable();
        Comparable comparable = (Comparable)key;
        int i = this.binarySearch(comparable);
        // A key missing from the list can only be in overflow, and an empty overflow returns null
        // without a lookup.
        return i >= 0 ? this.removeAt(i) : (this.overflow.isEmpty() ? null : this.overflow.remove(comparable));
    }

    @Override
    public final int size() {
        return this.list.size() + this.overflow.size();
    }
}
