/*
 * Holds exactly one non-null element and answers every set query, hashing, copying and iteration
 * straight from that element without any backing storage.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Objects;

/** An efficient immutable set containing a single element */
public final class ImmutableSingletonSet extends ImmutableSetBase {
    public final transient Object element;

    public ImmutableSingletonSet(Object obj) {
        // Rejecting null here means contains, hashCode and toString never call a method on null.
        element = Objects.requireNonNull(obj);
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public KindedIterator unmodifiableIterator() {
        return new SingleValueIterator(element);
    }

    @Override
    public int hashCode() {
        // Equals the sum of member hashes that the Set contract asks for, since there is one
        // member.
        return element.hashCode();
    }

    @Override
    public String toString() {
        return "[" + element + "]";
    }

    @Override
    public CollectorHolder2 createList() {
        return CollectorHolder2.of(element);
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(Object[] dest, int offset) {
        // Fills one slot and returns the next free offset; for example offset 4 returns 5, and the
        // caller must size dest.
        dest[offset] = element;
        return offset + 1;
    }

    @Override
    public Iterator iterator() {
        return unmodifiableIterator();
    }
}
