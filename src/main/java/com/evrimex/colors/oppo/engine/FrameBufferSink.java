/*
 * Pools MediaInputBuffer objects for a codec adapter, shifts the time of each queued frame, and
 * sends it either to a pending queue or back to a ready pool for reuse. A caller takes a buffer
 * from obtainInputBuffer and hands that same buffer back through queueInputBuffer;
 * peekPendingBuffer and releasePendingBuffer then move pending frames into the ready pool.
 * onNewItem has to run before each item's frames, because it sets the time offset and the cutoff
 * that queueInputBuffer checks. Queue sizes and held bytes decide when obtainInputBuffer stops
 * creating new buffers.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

public final class FrameBufferSink
    extends CodecAdapter
    implements ComposedLink {

    /**
     * Zero-capacity direct buffer shared by every newly created buffer, so new buffers add nothing
     * to bufferedBytes.
     */
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
    public final BitmapCallback bitmapCallback;

    /**
     * Added to every frame time and to the cutoff, so it cancels out of the cutoff test.
     */
    public final long cellSize;
    /**
     * Running sum of the nextPts values passed to onNewItem.
     */
    public final AtomicLong counter = new AtomicLong();
    public final ConcurrentLinkedQueue readyQueue = new ConcurrentLinkedQueue();
    public final ConcurrentLinkedQueue pendingQueue = new ConcurrentLinkedQueue();
    public volatile boolean endOfStream;
    /**
     * Value of counter before the current item was added; used as that item's time offset.
     */
    public long snapshot;
    /**
     * Stays set for the rest of the item once one frame reaches the cutoff; only onNewItem clears
     * it.
     */
    public boolean readyToFlush;
    public boolean unlimited;
    public long bufferedBytes;
    public boolean limitReached;
    /**
     * Buffer handed out by obtainInputBuffer and not yet queued; obtainInputBuffer returns it
     * again until queueInputBuffer clears it.
     */
    public MediaInputBuffer current;

    /**
     * Registers the listener with the given ListenerRegistry at construction; nothing here removes
     * it.
     */
    public FrameBufferSink(BitmapCallback bitmapCallback, SinkListener listener, SinkHandler handler, ListenerRegistry weight, long cellSize) {
        super(bitmapCallback, handler);
        this.bitmapCallback = bitmapCallback;
        this.cellSize = cellSize;
        weight.addListener(listener);
    }

    @Override
    public final boolean isEnded() {
        return endOfStream && pendingQueue.isEmpty();
    }

    @Override
    public final boolean queueInputBuffer() {
        // Assumes obtainInputBuffer returned a non-null buffer first, otherwise the hasFlag call
        // throws a NullPointerException.
        MediaInputBuffer buffer = current;
        current = null;

        if (buffer.hasFlag(4)) {
            endOfStream = true;
        } else {
            // The cutoff below reduces to timeUs >= nextPts: with snapshot 0, nextPts 1000 and
            // cellSize 500, a frame at 1000 becomes 1500, the cutoff is 0 + 1000 + 500 = 1500, so
            // the frame is recycled instead of kept.
            long newPts = buffer.timeUs + snapshot + cellSize;
            buffer.timeUs = newPts;
            if (!unlimited && buffer.timeUs >= counter.get() + cellSize) {
                readyToFlush = true;
            }

            // Frames past the cutoff go back into the ready pool with their data cleared.
            if (readyToFlush) {
                buffer.clear();
                buffer.timeUs = 0;
                readyQueue.add(buffer);
            } else {
                pendingQueue.add(buffer);
            }
        }

        // Once set, limitReached is never reset here, and the byte count also includes
        // end-of-stream buffers.
        if (!limitReached) {
            int queuedFrameCount = readyQueue.size() + pendingQueue.size();
            Buffer p = buffer.data;
            bufferedBytes += p.capacity();
            // Stop handing out buffers once at least 10 are queued and either 200 are queued or 2 MiB are held.
            limitReached = queuedFrameCount >= 10 && (queuedFrameCount >= 200 || bufferedBytes >= 2 * 1024 * 1024);
        }

        return true;
    }

    @Override
    public final MediaInputBuffer obtainInputBuffer() {
        if (current == null) {
            current = (MediaInputBuffer) readyQueue.poll();

            // While the limit holds, a fresh buffer is not created, so this can return null when
            // the ready pool is empty.
            if (!limitReached) {
                if (current == null) {
                    current = new MediaInputBuffer(2);
                    current.data = EMPTY_BUFFER;
                } else {
                    // A reused buffer leaves the pool, so its capacity is taken off the held
                    // total.
                    bufferedBytes -= current.data.capacity();
                }
            }
        }
        return current;
    }

    @Override
    public final void releasePendingBuffer() {
        // Throws NoSuchElementException if nothing is pending.
        MediaInputBuffer buffer = (MediaInputBuffer) pendingQueue.remove();
        buffer.clear();
        buffer.timeUs = 0;
        readyQueue.add(buffer);
    }

    @Override
    public final void onNewItem(MediaEncoderRequest request, long nextPts, BitmapCallback callback, boolean isUnlimited) {
        // Takes the offset before adding this item's length, so the item's frames are shifted by
        // the total length of the items before it.
        snapshot = counter.get();
        unlimited = isUnlimited;
        counter.addAndGet(nextPts);
        readyToFlush = false;
    }

    @Override
    public final BitmapCallback getCallback() {
        return bitmapCallback;
    }

    @Override
    public final MediaInputBuffer peekPendingBuffer() {
        return (MediaInputBuffer) pendingQueue.peek();
    }

    @Override
    public final ComposedLink createLink(MediaEncoderRequest request, BitmapCallback callback, int cellCount) {
        // Every link shares this one sink and its queues.
        return this;
    }
}
