/*
 * Both fields hold one java.util empty list iterator, so next always throws
 * NoSuchElementException. Callers must check hasNext first.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty iterator (Kotlin's EmptyIterator) that empty sets and tree nodes return from
 * iterator(), under the two spellings its readers use: hasNext() is always false.
 */
@SuppressWarnings("rawtypes")
public final class EmptyIteratorHolder {
    public static final Iterator EMPTY = Collections.emptyListIterator();
    public static final Iterator ITERATOR = EMPTY;

    private EmptyIteratorHolder() {
    }
}
