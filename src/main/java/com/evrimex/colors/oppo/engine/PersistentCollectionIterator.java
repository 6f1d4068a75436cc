/*
 * A single Iterator with four modes fixed by the constructor and stored in kind. Mode 0 generates
 * elements lazily from a seed function and a next function until one returns null. Modes 1 and 2
 * delegate to a SequenceIterator built over a set or list adapter, and remove deletes at index
 * from the backing collection. Mode 3 walks linked map entries from a start element, following
 * each entry's next link and stopping after the map's size elements. The meaning of index depends
 * on the mode.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public class PersistentCollectionIterator implements Iterator, StyleMarker {
    /**
     * Mode 0: -2 before the seed, -1 when the next element must be computed, 0 when exhausted, 1
     * when current is ready. Modes 1 and 2: -1 means remove does nothing. Mode 3: the count of
     * elements returned.
     */
    public int index;
    public final byte kind;
    public Object current;
    public final Object source;

    public PersistentCollectionIterator(ObjectListAdapter objectListAdapter) {
        this.kind = (byte) 2;
        this.source = objectListAdapter;
        this.index = -1;
        this.current = IteratorBuilder.build(new BitSetScanner(objectListAdapter, this, null));
    }

    public PersistentCollectionIterator(ObjectSetAdapter objectSetAdapter) {
        this.kind = (byte) 1;
        this.source = objectSetAdapter;
        this.index = -1;
        this.current = IteratorBuilder.build(new SetElementScanner(objectSetAdapter, this, null));
    }

    public PersistentCollectionIterator(FilteredIterable filteredIterable) {
        this.kind = (byte) 0;
        this.source = filteredIterable;
        this.index = -2;
    }

    public PersistentCollectionIterator(Map map, Object obj) {
        this.kind = (byte) 3;
        this.current = obj;
        this.source = map;
    }

    /**
     * Used only in mode 0. Example: seed 1 and a next function that returns x+1 while x<3, else
     * null, yields 1, 2, 3; the fourth call sets index to 0.
     */
    public void advance() {
        int index = this.index;
        FilteredIterable filteredIterable = (FilteredIterable) this.source;
        Object next;
        if (index == -2) {
            next = filteredIterable.seedFunction.invoke();
        } else {
            UnaryFunction unaryFunction = filteredIterable.nextFunction;
            Object current = this.current;
            // current is non-null here, because index becomes -1 only after a non-null element is
            // returned.
            current.getClass();
            next = unaryFunction.invoke(current);
        }
        this.current = next;
        this.index = next == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        int i = this.index;
        switch (this.kind) {
            case 0:
                if (i < 0) {
                    advance();
                }
                return this.index == 1;
            case 1:
                return ((SequenceIterator) this.current).hasNext();
            case 2:
                return ((SequenceIterator) this.current).hasNext();
            default:
                // Mode 3 stops by counting against the map size, not by reaching the end of the
                // links.
                return i < ((Map) this.source).size();
        }
    }

    @Override
    public Object next() {
        Object element = null;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                if (this.index != 0) {
                    element = this.current;
                    element.getClass();
                    // Resetting to -1 makes the following hasNext or next compute the next element
                    // lazily.
                    this.index = -1;
                } else {
                    ComodificationRuntime.throwNoSuchElement();
                }
                return element;
            case 1:
                return ((SequenceIterator) this.current).next();
            case 2:
                return ((SequenceIterator) this.current).next();
            default:
                if (hasNext()) {
                    element = this.current;
                    this.index++;
                    // Each element must still be a key in the map. A failed lookup means its hash
                    // changed, so iteration stops with ConcurrentModificationException.
                    Object links = ((Map) this.source).get(element);
                    if (links == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
                    }
                    // Moves current to the successor stored in this element's links.
                    this.current = ((ElementLinks) links).next;
                } else {
                    ComodificationRuntime.throwNoSuchElement();
                }
                return element;
        }
    }

    @Override
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                int index = this.index;
                if (index != -1) {
                    ((ObjectSetAdapter) this.source).backingSet.removeElementAt(index);
                    // Resetting to -1 makes a second remove without an intervening next do
                    // nothing.
                    this.index = -1;
                }
                return;
            }
            case 2: {
                int index = this.index;
                if (index != -1) {
                    ((ObjectListAdapter) this.source).backingList.removeAt(index);
                    // As in the set mode, the reset stops a repeated remove from deleting another
                    // element.
                    this.index = -1;
                }
                return;
            }
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
