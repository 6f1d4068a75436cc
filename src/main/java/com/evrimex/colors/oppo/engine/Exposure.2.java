package com.evrimex.colors.oppo.engine;

public final class Exposure {
    /**
     * NONE, DELAYED and COMPLETE each pass the constructor's argument check.
     */
    public static final Exposure NONE = new Exposure(0L, false, false);
    public static final Exposure DELAYED = new Exposure(500L, true, false);
    public static final Exposure COMPLETE;
    public final boolean shouldRetry;
    public final short delayMillis;
    public final boolean completeWithoutFailure;

    static {
        new Exposure(100L, true, false);
        COMPLETE = new Exposure(0L, false, true);
    }

    public Exposure(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        boolean z = shouldRetry;
        this.shouldRetry = z;
        // Cast to short keeps only the low 16 bits, so delays above 32767 ms wrap.
        this.delayMillis = (short) delayMillis;
        // Completing without failure requires shouldRetry to be false.
        if (completeWithoutFailure) {
            ChannelSenderKt.checkArgument(!z, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }

}
