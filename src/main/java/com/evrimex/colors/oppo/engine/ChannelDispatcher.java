/*
 * Packages a solver, a channel code and a payload so that a dispatch can run later as a Runnable,
 * forwarding both values to the solver's dispatchChannel.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelDispatcher implements Runnable {
    public final DefaultSolver solver;
    public final byte channel;
    public final Object payload;

    public ChannelDispatcher(DefaultSolver solver, int channel, Object payload) {
        this.solver = solver;
        // Only the low eight bits of the int survive the narrowing; 300 is stored as 44.
        this.channel = (byte) channel;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte channel = this.channel;
        Object payload = this.payload;
        solver.dispatchChannel(channel, payload);
    }
}
