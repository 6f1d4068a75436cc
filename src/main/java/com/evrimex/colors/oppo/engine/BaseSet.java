/*
 * Gives set subclasses the java.util.Set equality and hash rules as final methods. Two sets are
 * equal when the other object is a Set of the same size and this set contains all of its elements,
 * and the hash is the sum of the element hashes.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Set;

public abstract class BaseSet extends BaseCollection
        implements Set {
    public final static BaseSetCompanion Companion = new BaseSetCompanion();

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            equal = true;
        } else {
            if (!(obj instanceof Set)) {
                equal = false;
            } else {
                Companion.getClass();
                Set set = (Set) obj;
                if (size() != set.size()) {
                    equal = false;
                } else
                    equal = containsAll(set);
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hashCode = 0;
        Companion.getClass();
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // Null elements add 0, so hashes 3, null and 5 give 8; the int sum wraps around
            // silently on overflow.
            hashCode += next != null ? next.hashCode() : 0;
        }
        return hashCode;
    }
}
