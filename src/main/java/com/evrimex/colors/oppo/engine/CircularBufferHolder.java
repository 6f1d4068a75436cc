/*
 * Extends a ring-buffered list with integer access to its most recently written slot. getValue
 * returns that slot. add emits that slot plus a delta through emitValue. Both methods lock on this
 * instance, so the read and the emit see one consistent buffer state.
 */
package com.evrimex.colors.oppo.engine;

public final class CircularBufferHolder extends ListSuspendable implements ValueHolder5 {
    public CircularBufferHolder(int initialCapacity, int minCapacity, BufferPolicy choiceHistoryManager) {
        super(initialCapacity, minCapacity, choiceHistoryManager);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // last written slot of the ring buffer
            value = ((Number) buffer[(int) (this.queueSize + (int) (head() + this.bufferSize - this.queueSize) - 1L) & (buffer.length - 1)]).intValue();
        }
        return value;
    }

    public final void add(int value) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            buffer.getClass();
            // The delta is added to the last stored value, not to zero, so repeated add calls
            // accumulate.
            emitValue(((Number) buffer[(int) (this.queueSize + (int) (head() + this.bufferSize - this.queueSize) - 1L) & (buffer.length - 1)]).intValue() + value);
        }
    }
}
