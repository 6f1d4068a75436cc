/*
 * Builds PlayerInputLoader instances for a fixed context and pipeline. The codec selector and
 * component supplier are created once in the constructor and passed to every loader, while
 * extractor options and the source factory are created fresh on each createInputLoader call.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.media.metrics.LogSessionId;
import android.os.Looper;

public final class PlayerFactory implements InputLoader.Factory {
    public final Context context;
    public final LoaderPipeline pipeline;
    public final CodecSelector marker;
    public final LogSessionId logSessionId;
    public final ComponentSupplier valueProvider;

    public PlayerFactory(Context context, LoaderPipeline pipeline, LogSessionId logSessionId) {
        this.context = context;
        this.pipeline = pipeline;
        SelectorOptions options = new SelectorOptions();
        options.primaryFlag = true;
        options.secondaryFlag = false;
        this.marker = new DefaultCodecSelector(new SelectorConfig(options));
        this.logSessionId = logSessionId;
        this.valueProvider = new LazyComponentSupplier((byte) 2);
    }

    @Override
    public final InputLoader createInputLoader(MediaEncoderRequest mediaEncoderRequest, Looper looper, InputLoader.Listener listener, LoaderConfig config) {
        Context context = this.context;
        ExtractorOptions extractorOptions = new ExtractorOptions();
        // Both flags are set while holding the options object's own lock.
        synchronized (extractorOptions) {
            extractorOptions.primaryEnabled = true;
        }
        synchronized (extractorOptions) {
            extractorOptions.secondaryEnabled = true;
        }
        SourceFactory sourceFactory = new SourceFactory(context, extractorOptions);
        sourceFactory.enabled = true;
        // The supplier's result must be a LoaderComponent or this cast throws ClassCastException;
        // config.mode is the only config value read.
        return new PlayerInputLoader(this.context, mediaEncoderRequest, sourceFactory, this.pipeline, config.mode, looper, listener, this.marker, this.logSessionId, (LoaderComponent) this.valueProvider.get());
    }
}
