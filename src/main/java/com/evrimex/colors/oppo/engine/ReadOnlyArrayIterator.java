/*
 * Base for iterators over a range of an array; subclasses supply next(), and remove always throws.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyArrayIterator implements Iterator, KMappedMarker {
    public Object[] array;
    public int index;
    public int size;

    public ReadOnlyArrayIterator() {
        // Starting from a shared empty buffer keeps array non-null before reset is called.
        this.array = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode.Companion.getEMPTY$runtime().getBuffer$runtime();
    }

    /**
     * The second argument is the end bound and the third is the start: reset(a, 5, 2) makes
     * hasNext true at index 2, 3 and 4.
     */
    public final void reset(Object[] objArr, int i, int i2) {
        this.array = objArr;
        this.index = i2;
        this.size = i;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
