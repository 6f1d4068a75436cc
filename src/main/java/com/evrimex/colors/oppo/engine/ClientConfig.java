/*
 * Mutable configuration for a FrameRenderer2. The constructor keeps the application context, the
 * given release helper and a new FrameRateEstimator, and the setters change the timeout, the
 * buffer policy and the blocked flag. build creates the renderer from this object, and it can do
 * so only once.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.media3.common.util.Assertions;

public final class ClientConfig {
    public VideoGraphFactoryProvider provider;
    public boolean blocked = false;
    public boolean built = false;
    public final Context context;
    public final VideoFrameReleaseHelper frameHelper;
    public long timeoutMs = 15000;
    public final FrameRateEstimator estimator;
    public BufferPolicy buffer = BufferPolicy.DEFAULT;

    public ClientConfig(Context context, VideoFrameReleaseHelper videoFrameReleaseHelper) {
        // Keeps the application context rather than the context passed in, so the config never
        // holds the caller's context itself.
        this.context = context.getApplicationContext();
        this.frameHelper = videoFrameReleaseHelper;
        this.estimator = new FrameRateEstimator();
    }

    public final FrameRenderer2 build() {
        // Throws if build has already run, so each config yields at most one renderer; the
        // renderer is given this same object, not a copy of its fields.
        Assertions.checkState(true ^ this.built);
        // An unset provider gets a default here, before the renderer is constructed from this
        // config.
        if (this.provider == null) {
            this.provider = new VideoGraphFactoryProvider();
        }
        FrameRenderer2 frameRenderer2 = new FrameRenderer2(this);
        this.built = true;
        return frameRenderer2;
    }

    public final void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public final void setBuffer(BufferPolicy bufferPolicy) {
        this.buffer = bufferPolicy;
    }

    public final void block() {
        this.blocked = true;
    }
}
