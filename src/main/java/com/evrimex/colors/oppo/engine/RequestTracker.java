/*
 * Queues pending requests; cancel fails each waiter with the given exception, and resumeAll
 * resumes each with Unit and then empties the queue.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CancellationException;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.ranges.IntRange;

public final class RequestTracker {
    public final MutableVector requests = new MutableVector(new PendingRequest[16], 0);

    public final void cancel(CancellationException cancellationException) {
        MutableVector objectBuffer = this.requests;
        int count = objectBuffer.getSize();
        // Waiters are copied out first because cancelling is expected to remove requests from the
        // vector, which would shift indices under a direct loop; the size check afterwards
        // enforces that every request was removed.
        CancellableWaiter[] waiters = new CancellableWaiter[count];
        for (int index = 0; index < count; index++) {
            waiters[index] = ((PendingRequest) objectBuffer.content[index]).continuation;
        }
        for (int index = 0; index < count; index++) {
            waiters[index].cancel(cancellationException);
        }
        if (!(objectBuffer.getSize() == 0)) {
            ArgumentChecks.raise("uncancelled requests present");
        }
    }

    public final void resumeAll() {
        MutableVector objectBuffer = this.requests;
        // until gives 0..size-1, e.g. 0..2 for three requests; when the vector is empty, first
        // exceeds last and the loop is skipped.
        IntRange range = MathUtils.until(0, objectBuffer.getSize());
        int first = range.first;
        int last = range.last;
        if (first <= last) {
            while (true) {
                ((PendingRequest) objectBuffer.content[first]).continuation.resumeWith(UnitValue.INSTANCE);
                if (first == last) {
                    break;
                }
                first++;
            }
        }
        objectBuffer.clear();
    }
}
