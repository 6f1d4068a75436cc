/*
 * Hands out reusable PoolSlot objects from a growable array and can report the in-use count
 * through a BufferedSharedState. acquire() scans the array round-robin from nextIndex until a
 * slot's tryAcquire succeeds, creating missing slots along the way. release() decrements size and
 * resumes the waiters the slot hands back. Array and counter changes happen under the pool's
 * monitor, while waiter resumption and count updates run after the lock is released. Subclasses
 * may override createSlot and createSlots to supply other slot objects.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Pool of reusable slots; the optional state flow tracks how many slots are in use.
 */
public abstract class SlotPool {
    public PoolSlot[] slots;
    public int nextIndex;
    public int size;
    public BufferedSharedState stateFlow;

    public PoolSlot createSlot() {
        return new DefaultSlot();
    }

    public PoolSlot[] createSlots() {
        return new DefaultSlot[2];
    }

    public final PoolSlot acquire() {
        PoolSlot slot;
        BufferedSharedState stateFlow;
        synchronized (this) {
            PoolSlot[] slots = this.slots;
            if (slots == null) {
                slots = createSlots();
                this.slots = slots;
            } else {
                int i = this.size;
                // Doubling when size reaches the array length leaves empty positions for the scan;
                // for example, a full 2-slot array grows to 4, and positions 2 and 3 start out
                // empty.
                if (i >= slots.length) {
                    Object[] copy = Arrays.copyOf(slots, slots.length * 2);
                    this.slots = (PoolSlot[]) copy;
                    slots = (PoolSlot[]) copy;
                }
            }
            // nextIndex is where the previous successful scan stopped, so later acquires spread
            // across the array and wrap to 0 at the end.
            int index = this.nextIndex;
            while (true) {
                slot = slots[index];
                if (slot == null) {
                    slot = createSlot();
                    slots[index] = slot;
                }
                index++;
                if (index >= slots.length) {
                    index = 0;
                }
                if (slot.tryAcquire(this)) {
                    this.nextIndex = index;
                    this.size++;
                    break;
                }
            }
            // Read under the lock but used after it, so adjustCount never runs while the pool's
            // monitor is held.
            stateFlow = this.stateFlow;
        }
        if (stateFlow != null) {
            stateFlow.adjustCount(1);
        }
        return slot;
    }

    public final void release(PoolSlot slot) {
        BufferedSharedState stateFlow;
        Waiter[] waiters;
        synchronized (this) {
            int i = this.size - 1;
            this.size = i;
            stateFlow = this.stateFlow;
            // Once the pool is empty, the next acquire scans from position 0 again.
            if (i == 0) {
                this.nextIndex = 0;
            }
            slot.getClass();
            waiters = slot.takeWaiters(this);
        }
        // Waiters are resumed outside the lock; null entries in the returned array are skipped.
        int length = waiters.length;
        for (int i2 = 0; i2 < length; i2++) {
            Waiter waiter = waiters[i2];
            if (waiter != null) {
                waiter.resumeWith(UnitValue.INSTANCE);
            }
        }
        if (stateFlow != null) {
            stateFlow.adjustCount(-1);
        }
    }

    public final BufferedSharedState getOrCreateStateFlow() {
        BufferedSharedState stateFlow;
        synchronized (this) {
            stateFlow = this.stateFlow;
            // Created lazily and seeded with the current size, so it starts from the live count;
            // after that, acquire and release adjust it by one each.
            if (stateFlow == null) {
                int i = this.size;
                BufferOverflow overflowPolicy =
                        BufferOverflow.DROP_OLDEST;
                stateFlow = new BufferedSharedState(
                        1, Integer.MAX_VALUE, overflowPolicy);
                stateFlow.setInitialCount(i);
                this.stateFlow = stateFlow;
            }
        }
        return stateFlow;
    }
}
