/*
 * Builds Android media-metrics records for an editing session and reports when it ends. The
 * constructor records the start time. createEventBuilder stamps the elapsed time, the exporter
 * name and the muxer name. addTrackDetails marks audio and video as transcoded or transmuxed. The
 * static converters turn the processed inputs and the output into MediaItemInfo records. close
 * reports the ended event at most once through the shared EditingSessionHolder, then closes that
 * holder. The static tables are filled once when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import android.hardware.DataSpace;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.os.SystemClock;
import android.util.Size;
import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class EditingMetricsCollector {
    /**
     * Its endedEventReported flag keeps the same holder from reporting two ended events.
     */
    public final EditingSessionHolder holder;
    /**
     * May be null; in that case no muxer name is set on events.
     */
    public final String muxerName;
    /**
     * When true, both addTrackDetails and close add a pipeline operation to the builder.
     */
    public final boolean pipelineEnabled;
    /**
     * When true, both addTrackDetails and close add a pixel operation to the builder.
     */
    public final boolean pixelEnabled;
    /**
     * Elapsed-realtime clock value at construction, the base for each event's time since creation.
     */
    public final long startTimeMillis;
    public static final SparseIntArray errorCodes = new SparseIntArray();
    // Color space, color range and color transfer values mapped to DataSpace parts.
    public static final SparseIntArray channelFlags = new SparseIntArray();
    /**
     * Color range codes to values passed as the third argument of DataSpace.pack.
     */
    public static final SparseIntArray codecFlags = new SparseIntArray();
    /**
     * Color transfer codes to values passed as the second argument of DataSpace.pack.
     */
    public static final SparseIntArray collectorFlags = new SparseIntArray();

    public EditingMetricsCollector(EditingSessionHolder holderEditingSession, String muxerName, boolean pipelineEnabled, boolean pixelEnabled) {
        this.startTimeMillis = SystemClock.elapsedRealtime();
        this.holder = holderEditingSession;
        this.muxerName = muxerName;
        this.pipelineEnabled = pipelineEnabled;
        this.pixelEnabled = pixelEnabled;
    }

    /**
     * The elapsed time is computed on each call, so it measures up to the moment the builder is
     * created.
     */
    public final EditingEndedEvent.Builder createEventBuilder(int eventName) {
        EditingEndedEvent.Builder editorFactorFactor = new EditingEndedEvent.Builder(eventName).setTimeSinceCreatedMillis(SystemClock.elapsedRealtime() - this.startTimeMillis).setExporterName("androidx.media3:media3-transformer:1.11.1");
        if (this.muxerName != null) {
            editorFactorFactor.setMuxerName(this.muxerName);
        }
        return editorFactorFactor;
    }

    /**
     * A track kind is reported only if some processed input has that format. An encoder name on
     * the session marks it as transcoded; without one it is marked as transmuxed.
     */
    public final void addTrackDetails(EditingEndedEvent.Builder builder, ExportSession session) {
        Iterable processedInputs = session.processedInputs;
        Iterator iterator = processedInputs.iterator();
        // Finds the index of the first input that has an audio format, or -1 if there is none;
        // only whether the result is -1 is used.
        int audioIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                audioIndex = -1;
                break;
            }
            if (((ProcessedInputInfo) iterator.next()).audioFormat != null) {
                break;
            }
            audioIndex++;
        }
        boolean hasAudio = audioIndex != -1;
        // A fresh iterator is taken here, so processedInputs must support being iterated more than
        // once.
        Iterator videoIterator = processedInputs.iterator();
        int videoIndex = 0;
        while (true) {
            if (!videoIterator.hasNext()) {
                videoIndex = -1;
                break;
            }
            if (((ProcessedInputInfo) videoIterator.next()).videoFormat != null) {
                break;
            }
            videoIndex++;
        }
        boolean hasVideo = videoIndex != -1;
        if (hasAudio) {
            if (session.audioEncoderName != null) {
                MetricsBuilderCompat.addAudioTranscodeOperation(builder);
            } else {
                MetricsBuilderCompat.addAudioTransmuxOperation(builder);
            }
        }
        if (hasVideo) {
            if (session.videoEncoderName != null) {
                MetricsBuilderCompat.addVideoTranscodeOperation(builder);
            } else {
                MetricsBuilderCompat.addVideoTransmuxOperation(builder);
            }
        }
        if (this.pipelineEnabled) {
            MetricsBuilderCompat.addPipelineOperation(builder);
        }
        if (this.pixelEnabled) {
            MetricsBuilderCompat.addPixelOperation(builder);
        }
    }

    /**
     * Builds one MediaItemInfo for each processed input, in list order; an empty list gives an
     * empty ArrayList.
     */
    public static ArrayList toMediaItemInfos(CollectorHolder2 listExportMediaInfo) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < listExportMediaInfo.size(); i++) {
            ProcessedInputInfo processedInput = (ProcessedInputInfo) listExportMediaInfo.get(i);
            MediaItemInfo.Builder builder = MetricsBuilderCompat.newMediaItemInfoBuilder();
            // The input duration is held in microseconds and converted to milliseconds for the
            // clip duration.
            MediaMetricsCompat.setClipDurationMillis(builder, TimeConversions.microsToMillis(processedInput.durationUs));
            if (processedInput.audioDecoderName != null) {
                MetricsBuilderCompat.addCodecName(builder, processedInput.audioDecoderName);
            }
            if (processedInput.videoDecoderName != null) {
                MetricsBuilderCompat.addCodecName(builder, processedInput.videoDecoderName);
            }
            // A decoder name is added for each side that has one, and the video format then
            // supplies the container type, sample type, frame rate, size and color.
            AudioCodecState audioCodecStateSetEditingSession = processedInput.videoFormat;
            if (audioCodecStateSetEditingSession != null) {
                String casted = audioCodecStateSetEditingSession.sampleMimeType;
                String typeHolder = audioCodecStateSetEditingSession.containerMimeType;
                if (typeHolder != null) {
                    MetricsBuilderCompat.setContainerMimeType(builder, typeHolder);
                }
                if (casted != null) {
                    MetricsBuilderCompat.addSampleMimeType(builder, casted);
                    MediaMetricsCompat.addDataType(builder, mimeTypeFlags(casted));
                }
                // A frame rate of -1 marks it as unknown, and it is then left off.
                if (audioCodecStateSetEditingSession.frameRate != -1.0F) {
                    MetricsBuilderCompat.setVideoFrameRate(builder, audioCodecStateSetEditingSession.frameRate);
                }
                // The size is set whenever a video format exists, with no check on width or
                // height.
                MetricsBuilderCompat.setVideoSize(builder, new Size(audioCodecStateSetEditingSession.width, audioCodecStateSetEditingSession.height));
                VideoColorInfo colorInfo = audioCodecStateSetEditingSession.colorInfo;
                if (colorInfo != null) {
                    // A code missing from a table falls back to 0. For example, colorSpace 1,
                    // transfer 3 and range 2 give DataSpace.pack(65536, 12582912, 268435456).
                    MetricsBuilderCompat.setVideoDataSpace(builder, DataSpace.pack(channelFlags.get(colorInfo.colorSpace, 0), collectorFlags.get(colorInfo.colorTransfer, 0), codecFlags.get(colorInfo.colorRange, 0)));
                }
            }
            AudioCodecState audioCodecStateSetEditingSession2 = processedInput.audioFormat;
            if (audioCodecStateSetEditingSession2 != null) {
                String casted2 = audioCodecStateSetEditingSession2.sampleMimeType;
                if (casted2 != null) {
                    MetricsBuilderCompat.addSampleMimeType(builder, casted2);
                    MediaMetricsCompat.addDataType(builder, mimeTypeFlags(casted2));
                }
                // A value of -1 marks an unknown channel count or sample rate, which is then left
                // off.
                if (audioCodecStateSetEditingSession2.channelCount != -1) {
                    MediaMetricsCompat.setAudioChannelCount(builder, audioCodecStateSetEditingSession2.channelCount);
                }
                if (audioCodecStateSetEditingSession2.sampleRate != -1) {
                    MetricsBuilderCompat.setAudioSampleRateHz(builder, audioCodecStateSetEditingSession2.sampleRate);
                }
            }
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    /**
     * Describes the export output from fields of the session, skipping each field that holds its
     * unset marker.
     */
    public static MediaItemInfo toMediaItemInfo(ExportSession videoEvent) {
        MediaItemInfo.Builder builder = MetricsBuilderCompat.newMediaItemInfoBuilder();
        long durationMs = videoEvent.durationMs;
        String videoMimeType = videoEvent.videoMimeType;
        String audioMimeType = videoEvent.audioMimeType;
        // Long.MIN_VALUE + 1 marks an unknown duration, which is then left off.
        if (durationMs != -9223372036854775807L) {
            builder.setDurationMillis(durationMs);
        }
        if (audioMimeType != null) {
            builder.addSampleMimeType(audioMimeType);
            builder.addDataType(mimeTypeFlags(audioMimeType));
        }
        if (videoMimeType != null) {
            builder.addSampleMimeType(videoMimeType);
            builder.addDataType(mimeTypeFlags(videoMimeType));
        }
        if (videoEvent.channelCount != -1) {
            builder.setAudioChannelCount(videoEvent.channelCount);
        }
        // The unset sample rate here is Integer.MIN_VALUE + 1, unlike the -1 checked on input
        // formats.
        if (videoEvent.sampleRate != -2147483647) {
            builder.setAudioSampleRateHz(videoEvent.sampleRate);
        }
        String audioEncoderName = videoEvent.audioEncoderName;
        if (audioEncoderName != null) {
            builder.addCodecName(audioEncoderName);
        }
        String videoEncoderName = videoEvent.videoEncoderName;
        if (videoEncoderName != null) {
            builder.addCodecName(videoEncoderName);
        }
        // The frame count and size are always set, with no check for unset values.
        builder.setVideoSampleCount(videoEvent.videoFrameCount);
        builder.setVideoSize(new Size(videoEvent.width, videoEvent.height));
        VideoColorInfo colorInfo2 = videoEvent.colorInfo;
        if (colorInfo2 != null) {
            builder.setVideoDataSpace(DataSpace.pack(channelFlags.get(colorInfo2.colorSpace, 0), collectorFlags.get(colorInfo2.colorTransfer, 0), codecFlags.get(colorInfo2.colorRange, 0)));
        }
        return builder.build();
    }

    /**
     * Returns a bit set: 4 for audio, 2 for video and 1 for image. A video-only type gives 2.
     */
    public static long mimeTypeFlags(String str) {
        long j = MimeTypes.isAudio(str) ? 4L : 0L;
        if (MimeTypes.isVideo(str)) {
            j |= 2;
        }
        return MimeTypes.isImage(str) ? j | 1 : j;
    }

    /**
     * An errorCode of -1 means no error code is recorded on the event.
     */
    public final void close(int errorCode) {
        EditingEndedEvent.Builder builderCreateEventBuilder = createEventBuilder(2);
        if (errorCode != -1) {
            MediaMetricsCompat.setErrorCode(builderCreateEventBuilder, errorCode);
        }
        if (this.pipelineEnabled) {
            MetricsBuilderCompat.addPipelineOperation(builderCreateEventBuilder);
        }
        if (this.pixelEnabled) {
            MetricsBuilderCompat.addPixelOperation(builderCreateEventBuilder);
        }
        EditingEndedEvent editingEndedEventBuild = builderCreateEventBuilder.build();
        EditingSessionHolder holderEditingSession = this.holder;
        // Reports at most once per holder, and only when a session exists; otherwise the built
        // event is dropped.
        if (!holderEditingSession.endedEventReported) {
            EditingSession editingSession = holderEditingSession.editingSession;
            if (editingSession != null) {
                editingSession.reportEditingEndedEvent(editingEndedEventBuild);
                holderEditingSession.endedEventReported = true;
            }
        }
        // The holder is closed even when nothing was reported, and a failure while closing is
        // logged, not thrown.
        try {
            ResourceCloser.close(this.holder);
        } catch (Exception e) {
            Logging.warn("EditingMetricsCollector", "error while closing the metrics reporter", e);
        }
    }

    static {
        errorCodes.put(1000, 1);
        errorCodes.put(1001, 2);
        errorCodes.put(2000, 3);
        errorCodes.put(2001, 4);
        errorCodes.put(2002, 5);
        errorCodes.put(2003, 3);
        errorCodes.put(2004, 6);
        errorCodes.put(2005, 7);
        errorCodes.put(2006, 8);
        errorCodes.put(2007, 9);
        errorCodes.put(2008, 10);
        errorCodes.put(3001, 11);
        errorCodes.put(3002, 12);
        errorCodes.put(3003, 13);
        errorCodes.put(4001, 14);
        errorCodes.put(4002, 15);
        errorCodes.put(4003, 16);
        errorCodes.put(5001, 17);
        errorCodes.put(6001, 18);
        errorCodes.put(7001, 19);
        errorCodes.put(7002, 2);
        // Each color table maps -1 to 0, so an unset code adds nothing to the packed DataSpace.
        channelFlags.put(-1, 0);
        channelFlags.put(2, 131072);
        channelFlags.put(1, 65536);
        channelFlags.put(6, 393216);
        codecFlags.put(-1, 0);
        codecFlags.put(2, 268435456);
        codecFlags.put(1, 134217728);
        collectorFlags.put(-1, 0);
        collectorFlags.put(1, 4194304);
        collectorFlags.put(3, 12582912);
        collectorFlags.put(2, 8388608);
        collectorFlags.put(10, 16777216);
        collectorFlags.put(6, 29360128);
        collectorFlags.put(7, 33554432);
    }
}
