/*
 * Creates video codecs by building, on every create call, a new SingleInputVideoGraph.Factory
 * through reflection with the shared reflectiveFactory as its callback, then delegating to it. Any
 * reflection or cast failure is wrapped in IllegalStateException; exceptions from the delegated
 * create pass through unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.media3.effect.SingleInputVideoGraph;

import java.util.concurrent.Executor;

public final class VideoGraphFactoryProvider implements VideoCodec.Factory
{
    public final ReflectiveCodecFactory reflectiveFactory;
    
    public VideoGraphFactoryProvider() {
        this.reflectiveFactory = new ReflectiveCodecFactory();
    }
    
    @Override
    public VideoCodec create(final Context context, final GraphSettings graphSettings, final VideoCodec.Options options, final Executor executor, final long n, final boolean b) {
        VideoCodec.Factory factory;
        try {
            factory = (VideoCodec.Factory)SingleInputVideoGraph.Factory.class.getConstructor(FrameProcessor.Callback.class).newInstance(this.reflectiveFactory);
        }
        catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
        return factory.create(context, graphSettings, options, executor, n, b);
    }
}
