/*
 * Wraps a ListIterator as a read-only view. Navigation and index queries go straight to delegate,
 * and each returned element is cast to String. add, remove and set always throw
 * UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ListIterator;

public final class StringListIterator
        implements ListIterator {
    /**
     * No constructor assigns it; it must be set before any call, or each delegating method throws
     * NullPointerException.
     */
    public ListIterator delegate;

    @Override
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element throws ClassCastException here rather than being returned.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
