/*
 * Wraps a source IterableWrapper with a predicate and a keepMatches flag. Each iterator() call
 * returns a new FilteredIterable2Iterator that reads this object, so nothing is copied or filtered
 * up front.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class FilteredIterable2 implements IterableWrapper {
    public final UnaryFunction predicate;
    public final boolean keepMatches;
    public final IterableWrapper source;

    public FilteredIterable2(IterableWrapper source, boolean keepMatches, UnaryFunction predicate) {
        this.source = source;
        this.keepMatches = keepMatches;
        this.predicate = predicate;
    }

    public final Iterator iterator() {
        return new FilteredIterable2Iterator(this);
    }
}
