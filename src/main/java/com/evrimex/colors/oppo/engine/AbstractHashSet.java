/*
 * Gives a read-only list the equality and hash rules of java.util.Set. Two sets are equal when
 * their sizes match and this set contains every element of the other. The hash is the sum of the
 * element hashes, so it does not depend on iteration order.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractHashSet extends ReadOnlyObjectList implements Set {

    public transient ImmutableObjectList2 cachedList;

    @Override // java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // A NullPointerException or ClassCastException raised while comparing sizes or
            // contents makes the result false instead of being thrown.
            try {
                if (size() == set.size() && containsAll(set)) {
                    return true;
                }
            } catch (NullPointerException unused) {
            } catch (ClassCastException unused2) {
            }
        }
        return false;
    }

    @Override // java.util.Set
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            // A null element adds 0 to the sum, so a set holding {null, a} hashes the same as one
            // holding {a}.
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
