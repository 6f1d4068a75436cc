/*
 * Keeps a lock-free queue as a chain of QueueSegment objects and holds the current segment in a
 * volatile field that is read and swapped through Unsafe at stateOffset. submit and poll both work
 * on the current segment. When that segment reports it is closed or frozen, they swing the field
 * to cur.next() and retry. size decodes the current segment's packed head and tail counters.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class AtomicArrayHolder {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(AtomicArrayHolder.class, Object.class, "_cur$volatile");
    /**
     * Field offset of _cur$volatile, used for every volatile read and compare-and-swap of the
     * current segment.
     */
    public static final long stateOffset;

    private volatile Object _cur$volatile = new QueueSegment(8, false);

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(AtomicArrayHolder.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable e) {
            // sneakyThrow rethrows the reflection failure unchanged; its RuntimeException return
            // type lets this throw statement end the static initialiser without assigning the
            // final field.
            throw sneakyThrow(e);
        }
    }

    public final int size() {
        QueueSegment cur = (QueueSegment) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
        // The segment state packs the tail index in bits 30-59 and the head index in bits 0-29.
        long state = UnsafeAccess.unsafe.getLongVolatile(cur, QueueSegment.stateOffset);
        // The difference is masked to 30 bits so it survives index wrap-around: tail 1 and head
        // 0x3fffffff give (1 - 0x3fffffff) & 0x3fffffff = 2.
        return 0x3fffffff & ((int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state));
    }

    public final boolean submit(Runnable block) {
        while (true) {
            QueueSegment cur = (QueueSegment) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
            int result = cur.add(block);
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                // Result 2 rejects the element; any other nonzero code except 1 just retries
                // against the re-read segment.
                if (result == 2) {
                    return false;
                }
            } else {
                QueueSegment next = cur.next();
                do {
                    // If the swap fails, the loop stops as soon as another thread has moved the
                    // holder off cur, so a caller only helps advance and never overwrites a newer
                    // segment.
                    if (UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, cur, next)) {
                        break;
                    }
                } while (UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset) == cur);
            }
        }
    }

    public final Object poll() {
        while (true) {
            QueueSegment cur = (QueueSegment) UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset);
            Object result = cur.removeFirst();
            // FROZEN marks a segment that yields no more elements; any other value goes straight
            // back to the caller.
            if (result != QueueSegment.FROZEN) {
                return result;
            }
            QueueSegment next = cur.next();
            do {
                if (UnsafeAccess.unsafe.compareAndSwapObject(this, stateOffset, cur, next)) {
                    break;
                }
            } while (UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset) == cur);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
