/*
 * Chooses a processor per request. Context types that ProcessorContext.isSupported accepts get a
 * new AudioPipelineProcessor built from the held session and the context's config. Every other
 * request goes to the wrapped factory with all four arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

public final class ChainedMessageInfoFactory implements MediaProcessor.Factory {
    public final MediaSessionController mediaSession;
    public final MediaProcessor.Factory delegate;

    @Override
    public final MediaProcessor create(ProcessorContext context, Looper looper, MediaProcessor.HandlerProvider eventHandlerProvider, AnalyticsSink analyticsCollector) {
        if(ProcessorContext.isSupported(context.type)) {
            return new AudioPipelineProcessor(this.mediaSession, context.config);
        }

        return this.delegate.create(context, looper, eventHandlerProvider, analyticsCollector);
    }

    public ChainedMessageInfoFactory(MediaSessionController mediaSession, MediaProcessor.Factory delegate) {
        this.mediaSession = mediaSession;
        this.delegate = delegate;
    }
}
