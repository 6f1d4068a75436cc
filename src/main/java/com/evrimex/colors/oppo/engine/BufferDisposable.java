/*
 * Handle that removes one queued item from a shared-flow buffer when disposed. It keeps the
 * absolute buffer index where it was stored and, under the queue's lock, empties that slot and
 * compacts the queue only if the slot still holds this same handle.
 */
package com.evrimex.colors.oppo.engine;

public final class BufferDisposable implements Disposable3 {
    public final MutableSharedFlowOps queue;
    public final long index;
    public final Object item;
    public final EmissionSlot owner;

    public BufferDisposable(MutableSharedFlowOps queue, long index, Object item, EmissionSlot owner) {
        this.queue = queue;
        this.index = index;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        MutableSharedFlowOps mutableSharedFlow = this.queue;
        synchronized (mutableSharedFlow) {
            // Indexes below the head have already left the buffer, so there is nothing left to
            // remove.
            if (this.index >= mutableSharedFlow.headIndex()) {
                Object[] buffer = mutableSharedFlow.buffer;
                buffer.getClass();
                long slotIndex = this.index;
                // the buffer size is a power of two, so masking wraps the index
                if (buffer[((int) slotIndex) & (buffer.length - 1)] == this) {
                    BitmapConverter.putAt(buffer, slotIndex, BitmapConverter.EMPTY_SLOT);
                    mutableSharedFlow.compact();
                }
            }
        }
    }
}
