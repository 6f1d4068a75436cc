/*
 * Pairs a source IterableWrapper with a transform. iterator and createIterable each build a new
 * mapping object over the two, and createIterable also passes in a ResultCollector.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class IterableSource implements IterableWrapper {
    public final IterableWrapper source;
    public final UnaryFunction transform;

    public IterableSource(IterableWrapper iterableWrapper, UnaryFunction unaryFunction) {
        // A null transform throws NullPointerException at construction; the source is not checked.
        unaryFunction.getClass();
        this.source = iterableWrapper;
        this.transform = unaryFunction;
    }

    public final MappingIterable createIterable(ResultCollector resultCollector) {
        return new MappingIterable(this.source, this.transform, resultCollector);
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
