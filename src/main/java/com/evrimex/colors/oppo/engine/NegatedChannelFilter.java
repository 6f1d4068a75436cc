/*
 * Shifts an image channel by the negated amount of the inner shift.
 */
package com.evrimex.colors.oppo.engine;

public final class NegatedChannelFilter {
    public final ChannelShift inner;

    public NegatedChannelFilter(ChannelShift shift) {
        this.inner = shift;
    }

    public ImageChannel apply(ImageChannel channel) {
        // PercentSize channels pass through unchanged. Any other channel is wrapped, so an amount
        // of 5 gives OffsetChannel(-5, channel).
        if (channel instanceof PercentSize) {
            return channel;
        }
        return new OffsetChannel(-this.inner.amount(), channel);
    }
}
