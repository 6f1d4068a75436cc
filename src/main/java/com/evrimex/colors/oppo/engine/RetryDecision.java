/*
 * Immutable retry verdict: a delay in milliseconds, whether to retry, and whether to finish
 * without failure. Three shared instances cover the common cases: no retry, retry after 500 ms,
 * and finish without failure. The constructor rejects finishing without failure together with a
 * retry through Preconditions.checkArgument, which throws IllegalArgumentException.
 */
package com.evrimex.colors.oppo.engine;

import androidx.core.util.Preconditions;

public final class RetryDecision {
    /**
     * NONE, DELAYED and COMPLETE each pass the constructor's argument check.
     */
    public static final RetryDecision NONE = new RetryDecision(0L, false, false);
    /**
     * 500 fits in a short, so DELAYED keeps its delay exactly.
     */
    public static final RetryDecision DELAYED = new RetryDecision(500L, true, false);
    public static final RetryDecision COMPLETE;
    public final boolean shouldRetry;
    public final short delayMillis;
    public final boolean completeWithoutFailure;

    static {
        new RetryDecision(100L, true, false);
        COMPLETE = new RetryDecision(0L, false, true);
    }

    public RetryDecision(long delayMillis, boolean shouldRetry, boolean completeWithoutFailure) {
        boolean z = shouldRetry;
        this.shouldRetry = z;
        // Cast to short keeps only the low 16 bits, so delays above 32767 ms wrap.
        this.delayMillis = (short) delayMillis;
        // Completing without failure requires shouldRetry to be false.
        if (completeWithoutFailure) {
            Preconditions.checkArgument(!z, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }

}
