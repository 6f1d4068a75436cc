/*
 * Creates a video codec by building a media3 effect processor. Each codec it creates shares the
 * frame-processing registry given to the factory, together with the caller's filter, listener and
 * executor.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MediaEffectFactory implements VideoCodec.Factory {

    public final FrameProcessing.Registry registry;

    public MediaEffectFactory(FrameProcessing.Registry registry) {
        this.registry = registry;
    }

    @Override
    public final VideoCodec create(
            Context context,
            FrameFilter filter,
            VideoCodec.Listener listener,
            Executor listenerExecutor,
            long requestedOffsetUs,
            boolean isInputVideo) {
        // Only the input-video flag and the shared registry shape the processor, beyond the
        // per-call callbacks.
        return new androidx.media3.effect.anamorphicProcessor(
                context, registry, filter, listener, listenerExecutor, isInputVideo);
    }
}
