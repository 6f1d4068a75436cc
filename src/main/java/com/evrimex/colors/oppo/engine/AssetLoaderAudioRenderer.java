/*
 * Moves decoded audio from a decoder pipeline into the sample consumer, one block at a time.
 * feedConsumer takes an empty input block from the consumer. It then either copies the next
 * decoder output into that block with its timestamp and flags, or, once the decoder has ended,
 * sends an empty block with flag 4. The stage field keeps a filled block pending across calls
 * until the consumer accepts it. feedConsumer uses the decoder that initDecoder creates through
 * the holder's factory.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodec;
import android.media.metrics.LogSessionId;

import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.common.base.Preconditions;

// Renderer that moves decoded audio blocks into the sample consumer
public final class AssetLoaderAudioRenderer extends AttenuationEngine {

    public final DeviceIdHolder shader;
    public final LogSessionId solver;
    public boolean stage;

    public AssetLoaderAudioRenderer(DeviceIdHolder deviceIdHolder, OffsetInputReader gridChannel, LoaderCallbacks.Listener listener, LogSessionId logSessionId) {
        super(1, gridChannel, listener);
        shader = deviceIdHolder;
        solver = logSessionId;
    }

    @Override
    public final String getName() {
        return "ExoAssetLoaderAudioRenderer";
    }

    @Override
    public final boolean feedConsumer() throws MediaExportException {

        SampleBuffer currentAudioExporterBlock = sampleConsumer.dequeueInput();

        if (currentAudioExporterBlock == null) {

            return false;

        }

        // While stage is true, a block was filled on an earlier call but not yet accepted, so it
        // is not refilled and only the queue attempt below runs again.
        if (!stage) {

            if (((DecoderPipeline) this.decoder).isEnded()) {
                Objects.requireNonNull(currentAudioExporterBlock.data).limit(0);
                currentAudioExporterBlock.addFlag(4);

                // The queue result becomes inputEnded, and false is returned either way, so
                // feeding stops after the end block.
                inputEnded = this.sampleConsumer.queueInput();

                return false;

            } else {

                ByteBuffer receivedBlock = ((DecoderPipeline) this.decoder).getOutputBuffer();

                if (receivedBlock == null) {
                    // No decoded output is available yet
                    return false;

                } else {
                    currentAudioExporterBlock.ensureCapacity(receivedBlock.limit());
                    // ensureCapacity makes room for the whole decoded buffer, and flip then sets
                    // the block to read from 0 up to the copied length.
                    Objects.requireNonNull(currentAudioExporterBlock.data).put(receivedBlock).flip();

                    DecoderPipeline androidAudioDecoderExportPipeline = (DecoderPipeline) this.decoder;
                    // bufferInfo is null when dequeueOutput returns false, and requireNonNull then
                    // throws.
                    MediaCodec.BufferInfo bufferInfo = androidAudioDecoderExportPipeline.dequeueOutput(false) ? androidAudioDecoderExportPipeline.outputInfo : null;
                    Objects.requireNonNull(bufferInfo);

                    currentAudioExporterBlock.timeUs = bufferInfo.presentationTimeUs;
                    currentAudioExporterBlock.flags = bufferInfo.flags;

                    ((DecoderPipeline) this.decoder).releaseOutput();

                    // This is set before queueing, so if the consumer refuses the block, the
                    // copied data stays pending for the next call.
                    this.stage = true;

                }
            }
        }

        // A queued block clears the pending state
        if (this.sampleConsumer.queueInput()) {
            this.stage = false;
            return true;
        }
        return false;
    }

    @Override
    public final void initDecoder(AudioCodecState audioFormat) throws MediaExportException {
        Preconditions.checkState(!shouldPassthrough(audioFormat));

        LogSessionId logSessionId = this.solver;
        DeviceIdHolder deviceIdHolder = this.shader;
        DecoderPipeline audioDecoderExportPipeline = ((DecoderProvider) deviceIdHolder.factory).createDecoder(ScalarUtils.toConfig(audioFormat), audioFormat, null, false, logSessionId);
        // The holder keeps the new decoder's info, so other readers of the holder see it.
        deviceIdHolder.codecInfo = audioDecoderExportPipeline.getInfo();

        this.decoder = audioDecoderExportPipeline;

    }

    @Override
    public final boolean shouldPassthrough(AudioCodecState format) {
        // Only raw linear PCM passes through, and Objects.equals gives false for a null mimeType
        // instead of throwing.
        return Objects.equals(format.mimeType, "audio/raw")
                && PcmUtil.isLinearPcm(format.pcmEncoding);
    }
}
