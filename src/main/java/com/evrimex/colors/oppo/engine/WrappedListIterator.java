/*
 * Iterates a WrappedList by forwarding each step to the delegate list's ListIterator, with
 * delegateIterator calling the inherited refreshIterator before every access. Among the methods
 * here only add changes the element count. It alone updates totalSize and, when the list was
 * empty, registers the key in the multimap's map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import java.util.ListIterator;

public final class WrappedListIterator extends WrappedIterator implements ListIterator {
    public final WrappedList list;

    public WrappedListIterator(WrappedList wrappedCollection) {
        super(wrappedCollection);
        this.list = wrappedCollection;
    }

    public WrappedListIterator(WrappedList wrappedCollection, int i) {
        // Reads the delegate without refreshing it; WrappedList.listIterator(int) calls
        // refreshDelegate before constructing this.
        super(wrappedCollection, ((List) wrappedCollection.delegate).listIterator(i));
        this.list = wrappedCollection;
    }

    @Override // java.util.ListIterator
    public final void add(Object object) {
        // Emptiness is checked before inserting, so an add into an empty list raises the count and
        // then calls addToMap.
        boolean isEmpty = this.list.isEmpty();
        delegateIterator().add(object);
        WrappedList list = this.list;
        list.multimap.totalSize++;
        if (isEmpty) {
            list.addToMap();
        }
    }

    public final ListIterator delegateIterator() {
        refreshIterator();
        return (ListIterator) this.delegate;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return delegateIterator().hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return delegateIterator().nextIndex();
    }

    @Override
    public final Object previous() {
        return delegateIterator().previous();
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return delegateIterator().previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object object) {
        // Replaces the last returned element without changing totalSize or the map.
        delegateIterator().set(object);
    }

}
