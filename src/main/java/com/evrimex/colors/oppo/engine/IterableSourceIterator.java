/*
 * Read-only iterator over an IterableSource that applies the source's mapper to each item as next
 * is called.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class IterableSourceIterator implements Iterator, StyleMarker
{
    public final IterableSource source;
    public final Iterator iterator;
    
    public IterableSourceIterator(final IterableSource source) {
        this.source = source;
        this.iterator = source.items.iterator();
    }
    
    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }
    
    @Override
    public final Object next() {
        // The mapper runs again on every next call, and its results are not cached.
        return this.source.mapper.invoke((Object)this.iterator.next());
    }
    
    @Override
    public final void remove() {
        // Removal is refused whatever the underlying iterator supports.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
