/*
 * Counter that hands out successive element indices until a limit is reached. The sign of limit
 * chooses the mode: a positive limit is compared against the state's length or count, while a
 * non-positive limit holds a negated length read from the state at construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.SerialDescriptor;
public final class LengthLimitedCounter extends BoundedCounterBase {
    public int index;
    public final long limit;

    public LengthLimitedCounter(final CounterHost counterHost, final CounterState counterState, final long n, final SerialDescriptor descriptor) {
        super(counterHost, counterState, descriptor);
        this.index = -1;
        descriptor.getClass();
        // The value 19500 asks for the length to be read from the state. The length is stored
        // negated, so a read length of 3 gives a limit of -3.
        if (n == 19500L) {
            final int length = counterState.readLength(ValueMode.DEFAULT);
            if (length < 0) {
                ErrorReporter2.report("Expected positive length for ", descriptor, ", but got ", length);
                throw null;
            }
            this.limit = -(long)length;
        }
        else {
            this.limit = n;
        }
    }

    @Override
    public final int next(final SerialDescriptor descriptor) {
        descriptor.getClass();
        final long limit = this.limit;
        final int index = this.index;
        final CounterState state = super.state;
        if (limit > 0L) {
            int n;
            if (index == -1) {
                n = state.length;
            }
            else {
                n = state.count();
            }
            // A mismatch ends the sequence. The state is marked done, its old buffer is flushed,
            // and the buffer is replaced with the length shifted left by 3 and ORed with the
            // binder's mode.
            if (n == (int)(limit & 0x7FFFFFFFL)) {
                final int index2 = this.index + 1;
                this.index = index2;
                return index2;
            }
            state.done = true;
            final int n2 = state.length << 3 | state.binder.mode;
            state.flush(state.buffer);
            state.buffer = n2;
            return -1;
        }
        else {
            final int n3 = index + 1;
            this.index = n3;
            // With a limit of -3, calls return 0, 1 and 2 and then -1, and a read length of 0
            // stops on the first call. Before the limit is reached, a viewer whose position equals
            // its end also ends the sequence, unless the state is already done.
            if (n3 == -limit) {
                return -1;
            }
            if (!state.done) {
                final CounterViewer viewer = state.viewer;
                if (viewer.position - viewer.end == 0) {
                    return -1;
                }
            }
            return n3;
        }
    }

    @Override
    public final long targetLimit(final SerialDescriptor descriptor, final int n) {
        descriptor.getClass();
        final long limit = this.limit;
        if (limit > 0L) {
            return limit;
        }
        return 19500L;
    }
}
