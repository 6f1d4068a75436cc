/*
 * Filters lazily. hasNext and next call calcNext only when nothing is buffered, and calcNext pulls
 * source items until one passes, then buffers it in nextItem. So the predicate runs once per
 * source item, and hasNext can be called repeatedly without advancing.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of a FilteredIterable2: walks the source once and hands out only the items whose
 * predicate result equals keepMatches (true keeps the matches, false drops them).
 */
public final class FilteredIterable2Iterator implements Iterator, StyleMarker
{
    public final FilteredIterable2 sequence;
    public final Iterator iterator;
    // -1: not looked ahead yet, 0: the source is used up, 1: nextItem holds the next item
    public int nextState = -1;
    public Object nextItem;

    public FilteredIterable2Iterator(final FilteredIterable2 sequence) {
        this.sequence = sequence;
        // The source iterator is taken once, at construction.
        this.iterator = sequence.source.iterator();
    }

    private void calcNext() {
        while (this.iterator.hasNext()) {
            final Object item = this.iterator.next();
            // The predicate's result is unboxed here, so a predicate that returns null or a
            // non-Boolean throws.
            if (((Boolean) this.sequence.predicate.invoke(item)).booleanValue() == this.sequence.keepMatches) {
                this.nextItem = item;
                this.nextState = 1;
                return;
            }
        }
        // Once the state is 0 it stays 0, because hasNext and next recompute only from -1.
        this.nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            calcNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            calcNext();
        }
        if (this.nextState == 0) {
            throw new NoSuchElementException();
        }
        final Object result = this.nextItem;
        // Cleared so the iterator does not keep the returned item reachable.
        this.nextItem = null;
        // Resetting to -1 makes the next hasNext or next look ahead again.
        this.nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        // Always throws, because this is a read-only view.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
