/*
 * Immutable holder linking a session, a codec engine and a cache key to one inference's duration
 * and quantization loss.
 */
package com.evrimex.colors.oppo.engine;

public final class TextLayoutState {
    public final CacheKey3 context;
    public final CodecBase engine;
    /**
     * Duration in nanoseconds, stored as passed without unit conversion.
     */
    public final long inferenceTimeNanos;
    public final float quantizationLoss;
    public final SessionIdHolder sessionId;

    public TextLayoutState(SessionIdHolder sessionId2, CodecBase engine2, CacheKey3 cacheKey3, long inferenceTimeNanos2, float quantizationLoss2, boolean completed, long timestamp) {
        this.sessionId = sessionId2;
        this.engine = engine2;
        this.context = cacheKey3;
        this.inferenceTimeNanos = inferenceTimeNanos2;
        this.quantizationLoss = quantizationLoss2;
    }
}
