/*
 * Implements TensorSet as a set with no tensors: find returns null, isEmpty returns true,
 * iteration uses the shared empty iterator, and contains goes through the shared default.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class EmptyTensorSet implements TensorSet {
    @Override
    public final Tensor find(ClassRequest request) {
        // Calling getClass throws NullPointerException for a null request before the method
        // returns null.
        request.getClass();
        return null;
    }

    @Override
    public final boolean contains(ClassRequest request) {
        return TensorUtils.defaultContains(this, request);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.EMPTY;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}
