package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSetBase extends hn1 implements Set {
    public static final int UNUSED_FLAG = 0;

    /**
     * Returns a table size for an open-addressed set containing {@code n}
     * elements. The result is a power of two, so that it can be used
     * with {@code & (tableSize - 1)} rather than {@code % tableSize}.
     */
    public static int tableSize( int n) {

        // Sizes below 2 are raised to 2, so the smallest table returned is 4.
        n = Math.max(n, 2);
        if (n < (751619276)) {
            // Example: n = 3 starts at 4, but 4 * 0.7 < 3, so the loop doubles it to 8.
            int tableSize = Integer.highestOneBit(n - 1) << 1;
            while (tableSize * 0.7 < n) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        // Requests at or above the cap fail here; the rest get the cap itself.
        ArgumentChecks.require(
                "collection too large",
                n < (1073741824) );
        return (1073741824);
    }

    /**
     * Returns a set holding the distinct elements among the first {@code n}
     * elements of {@code contents}, reusing that array. If one of them is null,
     * it is reported and null is returned.
     */
    public static ImmutableSetBase construct( Object[] contents, int n) {

        switch (n) {
            case 0:
                return RegularSet.EMPTY;
            case 1:
                // Trigger null pointer exception if contents[0] == null.
                Object elem = contents[ 0];
                Objects.requireNonNull(elem);
                return new ImmutableSingletonSet(elem);
            default:
                break;
        }

        int tableSize = tableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - (1);
        int hashCode = (0);

        int uniques = (0);
        for (int i = (0); i < n; i++) {
            Object element = contents[ i];
            if (element == null) {
                NullChecks.report(
                        Messages.withIndex(i, "at index "));
                return null;
            }
            int hash = element.hashCode();
            // Linear probing starts at the mixed hash, so equal elements meet in the same probe
            // chain.
            for (int j = HashMixer.mix(hash); ; j++) {
                int index = j & mask;
                if (table[ index] == null) {
                    // Inserted
                    contents[ uniques++] = element;
                    table[ index] = element;
                    // Sums only unique hashes, giving the set's hash code without another pass.
                    hashCode += hash;
                    break;
                } else if (table[ index].equals(element)) {
                    // Duplicate
                    break;
                }
                // Keep searching for a match
            }
        }
        Arrays.fill(contents, uniques, n, null);

        if (uniques == 1) {
            // Trigger null pointer exception if contents[0] == null.
            Object element = contents[ 0];
            Objects.requireNonNull(element);
            return new ImmutableSingletonSet(element);
        } else if (tableSize(uniques) < (tableSize / 2)) {
            // Rebuild with a smaller table when far fewer unique elements remain
            return construct(contents, uniques);
        } else {
            // Trims the array when under three quarters of it is used; for length 8, up to 5
            // elements are copied.
            Object[] keys =
                    (uniques < (contents.length >> 1) + (contents.length >> 2)) ? Arrays.copyOf(contents, uniques) : contents;
            return new RegularSet(hashCode, mask, uniques, keys, table);
        }
    }

    public static ImmutableSetBase copyOf(
            Collection<?> contents) {

        // SortedSet instances are always rebuilt, even when they need no copy.
        if (contents instanceof ImmutableSetBase && !(contents instanceof SortedSet)) {
            ImmutableSetBase set = (ImmutableSetBase) contents;
            if (!set.requiresCopy()) {
                return set;
            }
        }
        Object[] array = contents.toArray();
        // An empty collection yields RegularSet.EMPTY.
        return construct(array, array.length);
    }

    public transient CollectorHolder2 cachedPolicy;

    @Override
    public CollectorHolder2 policy() {
        // Built on first use and cached per instance; the field is transient, so it is not
        // serialized.
        CollectorHolder2 result = cachedPolicy;
        if (result == null) {
            result = cachedPolicy = createPolicy();
        }
        return result;
    }

    public CollectorHolder2 createPolicy() {
        Object[] array = this.toArray(hn1.EMPTY_ARRAY);
        java.util.ListIterator sharedCursor = CollectorHolder2.EMPTY_CURSOR;
        return CollectorHolder2.fromArray(array, array.length);
    }

    /**
     * True only for RegularSet instances.
     */
    public boolean isPartialView() {
        return this instanceof RegularSet;
    }

    @Override
    public boolean equals( Object object) {
        if (object == this) {
            return true;
        }
        // Different hash codes prove the sets differ, so the full comparison is skipped.
        if (object instanceof ImmutableSetBase
                && isPartialView()
                && ((ImmutableSetBase) object).isPartialView()
                && hashCode() != object.hashCode()) {
            return false;
        }
        return CollectionUtils.setEquals(this, object);
    }

    @Override
    public int hashCode() {
        return CollectionUtils.setHashCode(this);
    }
}
