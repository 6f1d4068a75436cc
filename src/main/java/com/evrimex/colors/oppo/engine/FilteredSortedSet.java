/*
 * Sorted-set view that shows only the delegate elements the predicate accepts; first and last
 * search for the nearest accepted element, and head, sub and tail views stay filtered over the
 * same backing set.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;
import com.google.common.base.Predicate;

public final class FilteredSortedSet extends DelegatingSet implements SortedSet {
    @Override
    public final Comparator comparator() {
        return ((SortedSet) delegate).comparator();
    }

    @Override
    public final Object first() {
        // Scans in ascending order; if nothing matches, control reaches
        // Errors.throwConcurrentModification, and null is returned only if that call returns.
        Iterator iterator = delegate.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (this.predicate.apply(next)) {
                return next;
            }
        }
        Errors.throwConcurrentModification();
        return null;
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) delegate).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) delegate;
        // Walk backwards until an element passes the predicate
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet(((SortedSet) delegate).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet(((SortedSet) delegate).tailSet(obj), this.predicate);
    }

    public FilteredSortedSet(Collection collection, Predicate predicate) {
        super(collection, predicate);
    }
}
