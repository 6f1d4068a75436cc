/*
 * Accumulates a running total of added counts and remembers whether any count was positive.
 */
package com.evrimex.colors.oppo.engine;

public final class RunCounter {
    public boolean anyPositive;
    public int total;
    public boolean finished;
    public int buffered;
    public FrameState2 frame;

    public RunCounter(FrameState2 frameState2) {
        this.frame = frameState2;
    }

    public final void add(int i) {
        // The non-short-circuit OR keeps the flag set once any positive value arrives; zeros and
        // negatives leave it as it was.
        this.anyPositive = (i > 0) | this.anyPositive;
        this.total += i;
    }
}
