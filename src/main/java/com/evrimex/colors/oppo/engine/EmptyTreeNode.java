/*
 * Stateless singleton empty node: sub and subArray ignore their index and return INSTANCE, and
 * iteration uses the shared EmptyIteratorHolder.ITERATOR.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class EmptyTreeNode implements IterableWrapper, SubFlowProvider {
    public static final EmptyTreeNode INSTANCE = new EmptyTreeNode();

    @Override
    public final IterableWrapper sub(int i) {
        return INSTANCE;
    }

    @Override
    public final IterableWrapper subArray(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIteratorHolder.ITERATOR;
    }
}
