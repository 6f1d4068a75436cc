/*
 * Runs one video export as a coroutine body. It builds a single clip from the source URI, whose
 * effects are a trim step followed by the cinemagraph effect, and configures an HEVC exporter on
 * the engine. It then exports either that clip alone or the clip plus an audio file as two
 * parallel sequences. A shared frame counter ties the effect to a progress monitor launched on the
 * engine's scope. A failure inside the export block deletes the temporary and audio files and
 * writes an error message into the engine's state.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.evrimex.colors.Hilt_MainApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CameraFxState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.EffectsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.ElementsState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState;
import renrevik.ui.motion.editor.cinemagraph.domain.model.SkyState;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import com.google.common.base.Preconditions;

public final class ExportTask extends ArityContinuation implements BinaryLambda {
    public final int $pipelineType;
    public final float $uiScale;
    public final SkyState $sky;
    public final String $resolution;
    public final EffectsState $effects;
    public final ElementsState $elements;
    public final ArrayList $nodes;
    public final OverlaysState $overlays;
    public final String $style;
    public final float[] $paperWeights;
    public final float[] $tintRgba;
    public final float[] $grainRange;
    public final float[] $vignetteRgba;
    public final CameraFxState $camera;
    public final Bitmap $lutBitmap;
    public final int $trimFrameCount;
    public final Uri $sourceUri;
    public final int $durationSeconds;
    public final Callback2 $frameRate;
    public final ExportEngine this$0;
    public final ExportConfig $exportConfig;
    public final File $audioFile;
    public final File $outputFile;
    public final File $tempFile;
    
    /**
     * Captures every export input plus the owning engine; the Continuation is handed to the
     * superclass with an arity of 2, matching the two-argument invoke.
     */
    public ExportTask(final int pipelineType, final float uiScale, final SkyState sky, final String resolution, final EffectsState effects, final ElementsState elements, final ArrayList nodes, final OverlaysState overlays, final String style, final float[] paperWeights, final float[] tintRgba, final float[] grainRange, final float[] vignetteRgba, final CameraFxState camera, final Bitmap lutBitmap, final int trimFrameCount, final Uri sourceUri, final int durationSeconds, final Callback2 frameRate, final ExportEngine this$0, final ExportConfig exportConfig, final File audioFile, final File outputFile, final File tempFile, final Continuation continuation) {
        this.$pipelineType = pipelineType;
        this.$uiScale = uiScale;
        this.$sky = sky;
        this.$resolution = resolution;
        this.$effects = effects;
        this.$elements = elements;
        this.$nodes = nodes;
        this.$overlays = overlays;
        this.$style = style;
        this.$paperWeights = paperWeights;
        this.$tintRgba = tintRgba;
        this.$grainRange = grainRange;
        this.$vignetteRgba = vignetteRgba;
        this.$camera = camera;
        this.$lutBitmap = lutBitmap;
        this.$trimFrameCount = trimFrameCount;
        this.$sourceUri = sourceUri;
        this.$durationSeconds = durationSeconds;
        this.$frameRate = frameRate;
        this.this$0 = this$0;
        this.$exportConfig = exportConfig;
        this.$audioFile = audioFile;
        this.$outputFile = outputFile;
        this.$tempFile = tempFile;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final File $outputFile = this.$outputFile;
        final File $tempFile = this.$tempFile;
        return new ExportTask(this.$pipelineType, this.$uiScale, this.$sky, this.$resolution, this.$effects, this.$elements, this.$nodes, this.$overlays, this.$style, this.$paperWeights, this.$tintRgba, this.$grainRange, this.$vignetteRgba, this.$camera, this.$lutBitmap, this.$trimFrameCount, this.$sourceUri, this.$durationSeconds, this.$frameRate, this.this$0, this.$exportConfig, this.$audioFile, $outputFile, $tempFile, continuation);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ExportTask task = (ExportTask)this.create((CoroutineScope)o, (Continuation)o2);
        final UnitValue unit = UnitValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the value passed in carries a failure, so a failed resume never starts an
        // export.
        ResultKt.throwOnFailure(o);
        // Frame counter starting at 0. The same instance goes to the callback given to the
        // cinemagraph effect and to the progress callback created after the export starts, so both
        // work on one count.
        final AtomicLong atomicLong = new AtomicLong(0L);
        final FrameCountCallback frameCountCallback = new FrameCountCallback(atomicLong, (byte)13);
        final CinemagraphEffect cinemagraphEffect = new CinemagraphEffect(this.$pipelineType, this.$uiScale, this.$sky, this.$resolution, this.$effects, this.$elements, this.$nodes, this.$overlays, this.$style, this.$paperWeights, this.$tintRgba, this.$grainRange, this.$vignetteRgba, this.$camera, this.$lutBitmap, frameCountCallback);
        final TrimRangeTask trimRangeTask = new TrimRangeTask(-1, this.$trimFrameCount);
        final Object defaultEffects = PlaybackMode.EMPTY;
        // Effect order matters: the trim step is listed first, so the cinemagraph effect comes
        // after it in the list.
        final List effectList = CollectionsKt.listOf(new ShaderEffect2[] { trimRangeTask, cinemagraphEffect });
        final PlaybackMode playbackMode = new PlaybackMode(EmptyList.INSTANCE, effectList);
        final TimedFlags timedFlags = new TimedFlags();
        new MediaDefaults((byte)14);
        final List emptyList = Collections.EMPTY_LIST;
        final ImmutableSequence emptySequence = CollectorHolder2.EMPTY;
        final ImmutableObjectList emptyObjects = ImmutableObjectList.EMPTY;
        final GestureTimes gestureTimes = new GestureTimes();
        final SharedEmptyToken emptyToken = SharedEmptyToken.INSTANCE;
        final long durationSeconds = this.$durationSeconds;
        // Seconds to milliseconds, e.g. 5 s gives 5000 ms; a zero or negative duration fails the
        // check below with IllegalArgumentException.
        final long durationMs = durationSeconds * 1000L;
        // Duration must be positive or the "unset" marker
        Preconditions.checkArgument(durationMs > 0L || durationMs == -9223372036854775807L);
        final Uri sourceUri = this.$sourceUri;
        // Without a source URI the clip carries no media configuration (null) but is still built
        // and exported.
        final ConfigUri configUri = sourceUri != null ? new ConfigUri(sourceUri, null, null, emptyList, emptyObjects, durationMs) : null;
        final ClipSourceSpec clipSourceSpec = new ClipSourceSpec(timedFlags);
        final MediaTrackSelector mediaTrackSelector = new MediaTrackSelector(gestureTimes);
        final ClipItem clipItem = new ClipItem("", clipSourceSpec, configUri, mediaTrackSelector, MediaRequestInfo.EMPTY, emptyToken);
        final ClipEditBuilder clipEditBuilder = new ClipEditBuilder(clipItem);
        // Same duration in microseconds, e.g. 5 s gives 5,000,000 µs; this value is also handed to
        // the progress monitor.
        final long durationUs = durationSeconds * 1000000L;
        Preconditions.checkArgument(durationUs > 0L);
        clipEditBuilder.durationUs = durationUs;
        // The frame rate must be positive or checkArgument throws.
        final int frameRate = this.$frameRate.frameRate;
        Preconditions.checkArgument(frameRate > 0);
        clipEditBuilder.frameRate = frameRate;
        clipEditBuilder.playbackMode = playbackMode;
        final MediaEncoderRequest mediaEncoderRequest = new MediaEncoderRequest(clipEditBuilder);
        final ExportEngine exportEngine = this.this$0;
        final Hilt_MainApplication app = exportEngine.app;
        final Context context = exportEngine.app;
        final AppSourceFactory appSourceFactory = new AppSourceFactory(app);
        final WrappedSourceFactory sourceFactory = new WrappedSourceFactory(appSourceFactory);
        final ExportBuilder exportBuilder = new ExportBuilder(context);
        exportBuilder.sourceFactory = sourceFactory;
        // The MIME type is normalized first, then checked to be a video type; a non-video type
        // throws with the formatted message.
        final String mimeType = MimeUtils.normalize("video/hevc");
        EngineUtils.checkArgumentFormat("Not a video MIME type: %s", mimeType, MimeUtils.isVideo(mimeType));
        exportBuilder.videoMimeType = mimeType;
        final File tempFile = this.$tempFile;
        final File audioFile = this.$audioFile;
        final File outputFile = this.$outputFile;
        // The listener gets the engine and all three files, so whatever it does when the export
        // ends can reach the temporary, audio and output files.
        final ExportListener exportListener = new ExportListener(exportEngine, tempFile, audioFile, outputFile);
        exportBuilder.listeners.add(exportListener);
        // The built exporter is stored on the engine before use; later calls read it back through
        // the engine field and skip the call when it is null.
        exportEngine.activeExport = exportBuilder.build();
        try {
            // Audio is mixed only when the config asks for it and the file is present; otherwise
            // the video clip is exported on its own, with no audio sequence.
            if (this.$exportConfig.mixAudio && audioFile.exists()) {
                // Video and audio are exported as two parallel sequences
                final ClipItem audioItem = ClipItem.fromUri(Uri.fromFile(audioFile));
                final ClipEditBuilder audioEditBuilder = new ClipEditBuilder(audioItem);
                final MediaEncoderRequest audioRequest = new MediaEncoderRequest(audioEditBuilder);
                final SequenceBuilder videoSequenceBuilder = new SequenceBuilder(new MediaEncoderRequest[0]);
                ((ListBuilder)videoSequenceBuilder.items).add(mediaEncoderRequest);
                final ItemSequence videoSequence = new ItemSequence(videoSequenceBuilder);
                final SequenceBuilder audioSequenceBuilder = new SequenceBuilder(new MediaEncoderRequest[0]);
                ((ListBuilder)audioSequenceBuilder.items).add(audioRequest);
                final List sequences = CollectionsKt.listOf(new ItemSequence[] { videoSequence, new ItemSequence(audioSequenceBuilder) });
                final ExportComposition composition = new ExportComposition(sequences).build();
                final ExportCallback3 activeExport = exportEngine.activeExport;
                if (activeExport != null) {
                    activeExport.exportComposition(composition, outputFile.getAbsolutePath());
                }
            }
            else {
                final ExportCallback3 activeExport = exportEngine.activeExport;
                if (activeExport != null) {
                    activeExport.exportItem(mediaEncoderRequest, outputFile.getAbsolutePath());
                }
            }
            // Progress is tracked through the same frame counter the effect was given.
            final FrameProgressCallback progressCallback = new FrameProgressCallback(atomicLong, (byte)20);
            final Job previousJob = exportEngine.progressJob;
            // Any monitor left over from an earlier export is cancelled first, so only the newest
            // job is stored in the engine.
            if (previousJob != null) {
                previousJob.cancel(null);
            }
            // The monitor runs on the engine's own scope, so it outlives this task; it receives
            // the total duration in microseconds.
            exportEngine.progressJob = Launcher.launch(exportEngine.scope, null, null, new ProgressMonitorTask(exportEngine, progressCallback, durationUs, null), 3);
        }
        catch (final Exception ex) {
            TaggedLogger.logError(exportEngine.log, ex, null, 2);
            // Cleanup on failure removes the temporary file and, if present, the audio file; the
            // output file is left as is.
            tempFile.delete();
            if (audioFile.exists()) {
                audioFile.delete();
            }
            final StateCell stateCell = exportEngine._state;
            Object current;
            ExportState exportState;
            String message;
            // Compare-and-set loop: it rereads the state and retries whenever another writer
            // changed it between the read and the write, so no concurrent update is lost.
            do {
                current = stateCell.getValue();
                exportState = (ExportState)current;
                message = ex.getMessage();
                // An exception without a message falls back to the localized engine-error string.
                if (message == null) {
                    message = context.getString(com.evrimex.colors.R.string.motion_editor_cinemagraph_err_engine);
                }
            } while (!stateCell.compareAndSet(current, ExportState.copy(exportState, 0, message, 10)));
        }
        return UnitValue.INSTANCE;
    }
}
