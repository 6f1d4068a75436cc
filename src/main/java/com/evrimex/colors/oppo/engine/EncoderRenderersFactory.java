/*
 * Builds the renderer array that a media pipeline asks for. Each createRenderers call makes an
 * audio renderer, a video renderer, both or neither, according to the request's skip flags. Every
 * renderer gets the same device id holder, codec buffer, log session and input reader from this
 * factory. The video renderer also receives the block size fixed at construction and the request's
 * buffer size.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.LogSessionId;
import android.os.Handler;

import java.util.ArrayList;

public final class EncoderRenderersFactory
implements RenderersFactory {
    public final MediaEncoderRequest request;
    public final DeviceIdHolder deviceId;
    public final int blockSize;
    public final CodecTypes.Buffer buffer;
    public final LogSessionId sessionId;
    public final OffsetInputReader offsetReader;

    /**
     * The log session id is passed unchanged to every renderer this factory creates.
     */
    public EncoderRenderersFactory(MediaEncoderRequest request, DeviceIdHolder deviceId, int blockSize,
            CodecTypes.Buffer buffer, LogSessionId sessionId) {
        this.request = request;
        this.deviceId = deviceId;
        this.blockSize = blockSize;
        this.buffer = buffer;
        this.sessionId = sessionId;
        // One reader per factory, shared by every renderer this factory creates, including those
        // from repeated createRenderers calls.
        this.offsetReader = new OffsetInputReader();
    }

    /**
     * The event handler and listener arguments are not passed to the renderers.
     */
    @Override
    public final Renderer[] createRenderers(Handler eventHandler,
            androidx.media3.exoplayer.anamorphic videoRendererEventListener,
            androidx.media3.exoplayer.anamorphic audioRendererEventListener,
            androidx.media3.exoplayer.anamorphic textRendererOutput,
            androidx.media3.exoplayer.anamorphic metadataRendererOutput) {
        // Audio is added before video, so renderer order depends on the skip flags. With both skip
        // flags set, the returned array is empty.
        ArrayList list = new ArrayList();
        MediaEncoderRequest request = this.request;
        boolean bl = request.skipAudio;
        CodecTypes.Buffer buffer = this.buffer;
        OffsetInputReader offsetInputReader = this.offsetReader;
        DeviceIdHolder deviceIdHolder = this.deviceId;
        if (!bl) {
            LogSessionId logSessionId = this.sessionId;
            list.add(new AssetLoaderAudioRenderer(deviceIdHolder, offsetInputReader, buffer, logSessionId));
        }
        if (!request.skipVideo) {
            LogSessionId logSessionId = this.sessionId;
            int bufferSize = request.bufferSize;
            int n = this.blockSize;
            // bufferSize is read from the request on each call, while blockSize was fixed when the
            // factory was built.
            list.add(new AssetLoaderVideoRenderer(deviceIdHolder, n, offsetInputReader, buffer, logSessionId, bufferSize));
        }
        // With a zero-length array, toArray allocates one of the exact size, so the result holds
        // 0, 1 or 2 renderers with audio first.
        return (Renderer[])list.toArray(new Renderer[0]);
    }
}
