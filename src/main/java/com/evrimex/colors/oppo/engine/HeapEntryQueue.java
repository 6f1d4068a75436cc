package com.evrimex.colors.oppo.engine;

/**
 * The concrete heap that {@link HeapEntry} items record as their owner: a {@link BinaryHeap} that
 * adds nothing of its own.
 */
public class HeapEntryQueue extends BinaryHeap {
}
