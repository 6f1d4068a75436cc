/*
 * Contract for iterating over primitive long values, with an operation to copy the iterator.
 */
package com.evrimex.colors.oppo.engine;

public interface LongIterator {
    public LongIterator copy();

    public long next();

    public boolean hasNext();
}
