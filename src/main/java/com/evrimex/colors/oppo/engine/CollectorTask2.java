/*
 * Runnable that stores a pair together with an id generator, a buffer descriptor and flags. When
 * run, it hands all of them to the collector of the event router's handler, which it casts to
 * TriangulateWorker.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Pair;

public final class CollectorTask2 implements Runnable {

    public final EventRouter eventRouter;
    public final Pair pair;
    public final IdGenerator2 idGenerator;
    public final BufferDescriptor descriptor;
    public final int flags;

    public CollectorTask2(
            EventRouter eventRouter,
            Pair pair,
            IdGenerator2 idGenerator,
            BufferDescriptor descriptor,
            int flags
    ) {
        this.eventRouter = eventRouter;
        this.pair = pair;
        this.idGenerator = idGenerator;
        this.descriptor = descriptor;
        this.flags = flags;
    }

    @Override
    public void run() {
        CollectorScope collector = eventRouter.handler.collector;
        Pair snapshot = pair;
        // The pair must hold an Integer first and a CacheKey3 second. Other types fail with
        // ClassCastException, and a null first fails on unboxing.
        int seq = (Integer) snapshot.first;
        CacheKey3 key = (CacheKey3) snapshot.second;
        ((TriangulateWorker) collector).process(seq, key, idGenerator, descriptor, flags);
    }
}
