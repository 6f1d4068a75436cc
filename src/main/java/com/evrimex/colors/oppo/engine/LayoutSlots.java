/*
 * A MapIterator2 over the given owner and feed iterators, adding no behavior.
 */
package com.evrimex.colors.oppo.engine;

public final class LayoutSlots extends MapIterator2 {
    public LayoutSlots(IteratorOwner iteratorOwner, ReadOnlyArrayIterator[] feeds) {
        super(iteratorOwner, feeds);
    }
}
