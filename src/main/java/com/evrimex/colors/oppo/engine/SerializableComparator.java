/*
 * Wraps any comparator so it can be used where a Serializable ChainableComparator is needed.
 * compare, equals, hashCode and toString all forward to the wrapped comparator, so two wrappers
 * around equal comparators are equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator extends ChainableComparator implements Serializable {
    public final Comparator comparator;

    public SerializableComparator(Comparator comparator) {
        super(0);
        // getClass() rejects a null comparator with NullPointerException at construction, not at
        // the first compare.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableComparator) {
            return this.comparator.equals(((SerializableComparator) obj).comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public final String toString() {
        return this.comparator.toString();
    }
}
