/*
 * Pairs a supplier with a predicate and hands both, through this object, to
 * PersistentCollectionIterator. Each iterator() call builds a new iterator, so the object can be
 * walked more than once.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class FilteredIterable implements IterableWrapper {
    public final Supplier2 supplier;
    public final UnaryFunction predicate;

    public FilteredIterable(Supplier2 supplier, UnaryFunction filter) {
        // Only the predicate is null-checked; a null supplier is stored as is.
        filter.getClass();
        this.supplier = supplier;
        this.predicate = filter;
    }

    @Override
    public final Iterator iterator() {
        return new PersistentCollectionIterator(this);
    }
}
