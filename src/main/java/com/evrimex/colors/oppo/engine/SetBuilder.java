/*
 * Collects elements into an immutable set, removing duplicates as they arrive while a hash table
 * is kept alongside the inherited contents array. Once the table is too small it is dropped, and
 * later elements are only appended. build then either wraps the live table and array directly or
 * lets ImmutableSetBase.construct rebuild and deduplicate.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class SetBuilder extends ArrayBuilder {
    public Object[] hashTable;
    public int hashSum;

    public SetBuilder(int i) {
        super(i);
    }

    @Override // com.evrimex.colors.oppo.engine.ArrayBuilder
    public final ArrayBuilder add(Object obj) {
        addElement(obj);
        return this;
    }

    /**
     * Rejects null elements with a NullPointerException before anything is stored.
     */
    public final void addElement(Object obj) {
        obj.getClass();
        // Open addressing while the table is large enough; otherwise drop the table and only collect.
        if (this.hashTable != null && ImmutableSetBase.tableSize(this.size) <= this.hashTable.length) {
            int mask = this.hashTable.length - 1;
            int hashCode = obj.hashCode();
            int slot = HashMixer.mix(hashCode);
            while (true) {
                // Linear probing: the slot wraps through the mask, so a table of length 16 probes
                // 14, 15, 0, 1, and so on.
                slot &= mask;
                Object existing = this.hashTable[slot];
                if (existing == null) {
                    this.hashTable[slot] = obj;
                    // hashSum keeps the sum of hash codes of distinct elements only, so build can
                    // pass it on without recomputing.
                    this.hashSum += hashCode;
                    append(obj);
                    return;
                }
                // Equal elements are ignored, so adding the same value twice leaves the size
                // unchanged.
                if (existing.equals(obj)) {
                    return;
                }
                slot++;
            }
        }
        // From here on, duplicates may be appended; build's construct path removes them.
        this.hashTable = null;
        append(obj);
    }

    public final void addAll(Collection collection) {
        collection.getClass();
        // With a live table, each element goes through addElement so duplicates are filtered;
        // without one, the whole collection is appended at once.
        if (this.hashTable != null) {
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                addElement(it.next());
            }
            return;
        }
        appendAll(collection);
    }

    public final ImmutableSetBase build() {
        ImmutableSetBase set;
        int count = this.size;
        // An empty builder always returns the shared empty set.
        if (count == 0) {
            int sizeLimit = ImmutableSetBase.sizeLimit;
            return TableSet.EMPTY;
        }
        boolean shrink = false;
        if (count != 1) {
            // When the table was dropped or its length does not match the size needed for this
            // count, the set is built again from the contents.
            if (this.hashTable == null || ImmutableSetBase.tableSize(count) != this.hashTable.length) {
                int currentSize = this.size;
                set = ImmutableSetBase.construct(this.contents, currentSize);
                // construct may drop duplicates, so the builder's size is updated to the set's
                // size.
                this.size = set.size();
            } else {
                int currentSize = this.size;
                Object[] elements = this.contents;
                // The array is trimmed when the count is under three quarters of its length; with
                // length 16 the limit is 8 + 4 = 12, so 10 elements are copied into a 10-slot
                // array.
                if (currentSize < (elements.length >> 1) + (elements.length >> 2)) {
                    shrink = true;
                }
                Object[] copyOf = shrink ? Arrays.copyOf(elements, currentSize) : elements;
                Object[] table = this.hashTable;
                set = new TableSet(this.hashSum, table.length - 1, this.size, copyOf, table);
            }
            // Sets copied and clears the table reference, since the built set may now hold these
            // arrays.
            this.copied = true;
            this.hashTable = null;
            return set;
        }
        // A single element becomes a singleton set with no table.
        Object first = this.contents[0];
        Objects.requireNonNull(first);
        int sizeLimit = ImmutableSetBase.sizeLimit;
        return new ImmutableSingletonSet(first);
    }
}
