/*
 * Forwards block, error, filter, node and offset callbacks to the queue's executor after
 * translating each event's index and key through a RouteTable. Every handler calls resolve first
 * and drops the event when it returns null, so only events whose key is found in the table, or
 * that have no key, reach a posted task. Each posted task carries this router, the resolved pair
 * and the callback's remaining arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

import java.io.IOException;

public final class EventRouter implements ErrorHandler, Tagged2 {
    public final TimelineQueue queue;
    public final RouteTable table;

    public EventRouter(TimelineQueue timelineQueue, RouteTable routeTable) {
        this.queue = timelineQueue;
        this.table = routeTable;
    }

    // Maps the key into this table's id space; returns null when the key is not one of the table's entries.
    public final Pair resolve(int i, CacheKey3 cacheKey) {
        RouteTable routeTable = this.table;
        CacheKey3 resolvedKey = null;
        if (cacheKey != null) {
            // Linear scan that matches entries by their index field only; the first match wins.
            int index = 0;
            while (true) {
                if (index < routeTable.entries.size()) {
                    if (((CacheKey3) routeTable.entries.get(index)).index != cacheKey.index) {
                        index++;
                        continue;
                    }
                    Object value = cacheKey.value;
                    Object tableValue = routeTable.tableValue;
                    int engine = CompositeIndex.engine;
                    // The matched key is rebuilt with a pair made of the table's value and the
                    // key's own value.
                    resolvedKey = cacheKey.withPair(Pair.create(tableValue, value));
                } else {
                    resolvedKey = null;
                }
                if (resolvedKey == null) {
                    return null;
                }
                break;
            }
        }
        // A null key skips the scan and still produces a pair, with a null key. The index is
        // shifted by the table offset: for example, i = 2 with offset 3 gives 5.
        return Pair.create(Integer.valueOf(i + routeTable.offset), resolvedKey);
    }

    @Override
    public final void onBlock(int i, CacheKey3 cacheKey, Sink sink, BufferDescriptor bufferDescriptor, int i2) {
        Pair pairResolve = resolve(i, cacheKey);
        if (pairResolve != null) {
            // The work is handed to the executor through post instead of running inside this
            // callback.
            this.queue.executor.post(new CollectorTask2(this, pairResolve, sink, bufferDescriptor, i2));
        }
    }

    @Override
    public final void onError(int i, CacheKey3 cacheKey, Sink sink, BufferDescriptor bufferDescriptor, IOException iOException, boolean z) {
        Pair pairResolve = resolve(i, cacheKey);
        if (pairResolve != null) {
            this.queue.executor.post(new CollectorRunnable(this, pairResolve, sink, bufferDescriptor, iOException, z));
        }
    }

    @Override
    public final void onFilter(int i, CacheKey3 cacheKey, Sink sink, BufferDescriptor bufferDescriptor) {
        Pair pairResolve = resolve(i, cacheKey);
        if (pairResolve != null) {
            // Filter and offset events share CodecDispatchRunnable and differ only in the byte
            // tag, which is 1 here and 0 in onOffset.
            this.queue.executor.post(new CodecDispatchRunnable(this, pairResolve, sink, bufferDescriptor, (byte) 1));
        }
    }

    @Override
    public final void onNode(int i, CacheKey3 cacheKey, BufferDescriptor bufferDescriptor) {
        Pair pairResolve = resolve(i, cacheKey);
        if (pairResolve != null) {
            // Node events carry no Sink, so this task receives only the pair and the descriptor.
            this.queue.executor.post(new VectorizeStage(this, pairResolve, bufferDescriptor, (byte) 2));
        }
    }

    @Override
    public final void onOffset(int i, CacheKey3 cacheKey, Sink sink, BufferDescriptor bufferDescriptor) {
        Pair pairResolve = resolve(i, cacheKey);
        if (pairResolve != null) {
            this.queue.executor.post(new CodecDispatchRunnable(this, pairResolve, sink, bufferDescriptor, (byte) 0));
        }
    }
}
