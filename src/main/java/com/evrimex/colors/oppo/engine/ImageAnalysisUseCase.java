/*
 * Runs an image-analysis use case: it builds an image-reader pipeline for the suggested stream
 * size, creates an analyzer that receives frames from that reader, and registers the reader's
 * surface with the capture settings. Crop rect, target matrix, and the callback with its executor
 * are kept in fields under lock, so an analyzer built later by setupAnalyzer picks them up and a
 * live one is updated at once. onSuggestedStreamSpecUpdated must run before createStreamSpec,
 * because the latter configures the builder that the former creates. onDetach tears down the
 * subscriber, the surface and the analyzer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends ViewHolderState {
    /**
     * Shared by all instances; createSharedState reads its shared state to choose the sampler
     * target.
     */
    public static final AnalyzerHolder analyzerHolder = new AnalyzerHolder();
    /**
     * Guards analyzer, cropRect, targetMatrix, executor and analyzerCallback, while the analyzer's
     * own analyzerLock guards its callback and output-reader fields.
     */
    public final Object lock = new Object();
    public Rect cropRect;
    public Matrix targetMatrix;
    public ImageAnalyzerBase analyzer;
    public Executor executor;
    public AnalyzerCallback analyzerCallback;
    public CaptureSettingsBuilder captureSettingsBuilder;
    public SurfaceTarget surfaceTarget;
    public GatedSubscriber gatedSubscriber;

    public ImageAnalysisUseCase(ImageAnalysisConfig config) {
        super(config);
    }

    @Override
    public final SharedStateOwner createSharedState(boolean useStage, SamplerFactory factory) {
        // Asks the factory for a sampler for the shared target, with 1 as the second argument, and
        // wraps it with the shared state when useStage is set. A null sampler yields null;
        // otherwise the built pipeline's config becomes a new ImageAnalysisConfig.
        SharedStateOwner sharedStateOwner = analyzerHolder.sharedState;
        Sampler sampler = factory.create(sharedStateOwner.getTarget(), 1);
        if (useStage) {
            sampler = Sampler.wrap(sampler, sharedStateOwner);
        }
        if (sampler == null) {
            return null;
        }

        AnalysisPipelineProvider pipelineProvider = (AnalysisPipelineProvider) buildPipeline(sampler);
        return new ImageAnalysisConfig(ConfigBundle.from(pipelineProvider.pipelineConfig));
    }

    @Override
    public final SharedStateOwner createStage(ProcessingUnit unit, SharedStateOwner.Factory factory) {
        synchronized (this.lock) {

        }
        return factory.createStage();
    }

    @Override
    public final StreamSpec createStreamSpec(Sampler sampler) {
        // Needs captureSettingsBuilder to have been built already by createPipeline through
        // onSuggestedStreamSpecUpdated; the field is null before that call.
        captureSettingsBuilder.configure(sampler);
        setUseCaseSurfaces(List.of(captureSettingsBuilder.build()));

        StreamSpecBuilder specBuilder = specFactory.createDefaultSpec();
        specBuilder.sampler = sampler;
        return specBuilder.build();
    }

    @Override
    public final StreamSpec onSuggestedStreamSpecUpdated(StreamSpec primaryStreamSpec, StreamSpec secondaryStreamSpec) {
        Debug.log("ImageAnalysis", "onSuggestedStreamSpecUpdated: primaryStreamSpec = " + primaryStreamSpec + ", secondaryStreamSpec " + secondaryStreamSpec);
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) config;
        ensureAttached();
        // Rebuilds the whole pipeline for the primary spec and republishes its surfaces; the
        // secondary spec is only logged, and the primary is returned unchanged.
        this.captureSettingsBuilder = createPipeline(imageAnalysisConfig, primaryStreamSpec);
        setUseCaseSurfaces(List.of(captureSettingsBuilder.build()));
        return primaryStreamSpec;
    }

    @Override
    public final void onDetach() {
        // Releases the subscriber, then the surface, then the analyzer. The analyzer is marked
        // detached before it is closed, and its field is cleared under lock so setters running
        // afterwards skip it.
        Tracing.begin();
        if (gatedSubscriber != null) {
            gatedSubscriber.dispose();
            gatedSubscriber = null;
        }
        if (surfaceTarget != null) {
            surfaceTarget.release();
            surfaceTarget = null;
        }
        synchronized (lock) {
            if (analyzer != null) {
                analyzer.attached = false;
                analyzer.close();
                analyzer = null;
            }
        }
    }

    @Override
    public final void onTargetMatrixChanged(Matrix matrix) {
        super.onTargetMatrixChanged(matrix);
        synchronized (lock) {
            if (analyzer != null) {
                analyzer.setTargetMatrix(matrix);
            }
            // The matrix is stored even when no analyzer exists, so that setupAnalyzer can apply
            // it to the next one.
            this.targetMatrix = matrix;
        }
    }

    @Override
    public final void onViewPortChanged(Rect rect) {
        // viewPort is set outside the lock; only the crop rect is shared with the analyzer under
        // it.
        viewPort = rect;
        synchronized (lock) {
            if (analyzer != null) {
                analyzer.setCropRect(rect);
            }
            cropRect = rect;
        }
    }

    public final CaptureSettingsBuilder createPipeline(ImageAnalysisConfig imageAnalysisConfig, StreamSpec streamSpec) {
        Tracing.begin();
        Size resolution = streamSpec.resolution;
        Executor backgroundExecutor = (Executor) imageAnalysisConfig.getOption(SessionConfigSource.OPTION_BACKGROUND_EXECUTOR, ThreadExecutor.get());
        Objects.requireNonNull(backgroundExecutor);

        // Sets the reader queue size: with backpressure mode 1 it is the queue-depth option
        // (default 6), and otherwise it is fixed at 4, so mode 0 gives a reader holding 4 images.
        int backpressureStrategy = ((Integer) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_MODE, 0)) == 1
            ? ((Integer) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_QUEUE_DEPTH, 6)) : 4;
        RefCountedSurfaceProvider processingImageReader;
        ImageAnalyzerBase imageAnalyzer;
        boolean isRelaxedResolution;
        boolean isProcessingRequired2;
        boolean isProcessingRequired3;
        boolean isImageRotationRequired;
        RefCountedSurfaceProvider outputImageReader;
        ExecutableFuture surfaceReleaseFuture;
        // A configured pipeline option is not handled here, so fail() is called and null is
        // returned.
        if (imageAnalysisConfig.getOption(ImageAnalysisConfig.OPTION_PIPELINE, null) != null) {
            ExceptionThrowers.fail();
            return null;
        } else {
            processingImageReader = new RefCountedSurfaceProvider(ImageReaderFactory.create(resolution.getWidth(), resolution.getHeight(), config.getImageFormat(), backpressureStrategy));
            synchronized (lock) {
                // Creates a fresh analyzer that replaces any previous one in the field, and keeps
                // a local reference to it for the rest of the build.
                setupAnalyzer();
                imageAnalyzer = analyzer;
            }
            if (getCamera() != null) {
                CameraHandle camera = getCamera();
                // True only when rotation is enabled and the relative rotation is not a multiple
                // of 180, such as 90 or 270; the output size then swaps axes, so 640x480 becomes
                // 480x640.
                isRelaxedResolution = (boolean) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_ROTATION_ENABLED, false) &&
                    getRelativeRotation(camera, false) % 180 != 0;
            } else {
                isRelaxedResolution = false;
            }
            int imageWidth = isRelaxedResolution ? resolution.getHeight() : resolution.getWidth();
            int imageHeight = isRelaxedResolution ? resolution.getWidth() : resolution.getHeight();
            // Strategy 2 selects format 1 for the second reader; any other strategy keeps format
            // 35.
            int cameraImageFormat = getBackpressureStrategy() == 2 ? 1 : 35;
            isProcessingRequired2 = config.getImageFormat() == 35 && getBackpressureStrategy() == 2;
            isProcessingRequired3 = config.getImageFormat() == 35 && getBackpressureStrategy() == 3;
            // Rotation is needed for format-35 input when the camera's relative rotation is
            // nonzero or the rotation-override option is true.
            isImageRotationRequired = config.getImageFormat() == 35 && (getCamera() != null && getRelativeRotation(getCamera(), false) != 0 || Boolean.TRUE.equals(
                    (Boolean) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_ROTATION_OVERRIDE, null)));
            // A second reader receives converted or rotated frames
            outputImageReader = isProcessingRequired2 || isImageRotationRequired && !isProcessingRequired3 ? new RefCountedSurfaceProvider(ImageReaderFactory.create(imageWidth, imageHeight, cameraImageFormat, processingImageReader.getMaxImages())) : null;

            // The second reader matches the first reader's capacity. Strategy 2 with format 35
            // always creates it, but under strategy 3 rotation alone does not. When it exists, it
            // is handed to the analyzer under the analyzer's own lock.
            if (outputImageReader != null) {
                synchronized (imageAnalyzer.analyzerLock) {
                    imageAnalyzer.outputReader = outputImageReader;
                }
            }

            synchronized (lock) {
                CameraHandle cameraHandle = getCamera();
                if (cameraHandle != null) {
                    // Refreshes the rotation from the camera's current relative rotation while
                    // holding the lock.
                    analyzer.rotationDegrees = getRelativeRotation(cameraHandle, false);
                }
            }
            // Frames from the first reader are delivered to the analyzer on the background
            // executor.
            processingImageReader.connect(imageAnalyzer, backgroundExecutor);

            CaptureSettingsBuilder captureSettingsBuilder = CaptureSettingsBuilder.build(imageAnalysisConfig, streamSpec.resolution);
            Sampler sampler = streamSpec.sampler;
            if (sampler != null) {
                captureSettingsBuilder.settings.setSampler(sampler);
            }

            // Any surface from a previous build is released before it is replaced.
            if (this.surfaceTarget != null) {
                this.surfaceTarget.release();
            }
            this.surfaceTarget = new SurfaceTarget(processingImageReader.getSurface(), resolution, config.getImageFormat());
            surfaceReleaseFuture = FutureUtils.toFuture(this.surfaceTarget.surfaceFuture);
            // When the surface's future completes, a task on the main executor receives both
            // readers, the second of which may be null.
            surfaceReleaseFuture.addListener(SchedulerHolder.mainExecutor(), new DispatchTask(processingImageReader, outputImageReader, (byte) 10));
            captureSettingsBuilder.captureTarget = streamSpec.surfaceRequest;

            attach(captureSettingsBuilder, streamSpec);

            captureSettingsBuilder.addSurface(this.surfaceTarget, streamSpec.surfaceFlags, -1);
            // Disposes the previous subscriber; the new one, bound to this analyzer through
            // PipelineResetAction, becomes both the field and the builder's release hook.
            if (gatedSubscriber != null) {
                gatedSubscriber.dispose();
            }
            GatedSubscriber gatedSubscriber = new GatedSubscriber(new PipelineResetAction(this, imageAnalyzer, (byte) 0));
            captureSettingsBuilder.release = this.gatedSubscriber = gatedSubscriber;
            return captureSettingsBuilder;
        }
    }

    public final int getBackpressureStrategy() {
        // Defaults to 1 when the option is absent; values 2 and 3 change how createPipeline sets
        // up the readers.
        return (Integer) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 1);
    }

    public final void setupAnalyzer() {
        synchronized (lock) {
            // Mode 1 uses ContainerSubtype; any other mode uses ExecutorImageAnalyzer on the
            // background executor, which defaults to ThreadExecutor.get().
            if (((Integer) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_MODE, 0)).intValue() == 1) {
                analyzer = new ContainerSubtype();
            } else {
                Executor background = (Executor) ((ImageAnalysisConfig) config).getOption(SessionConfigSource.OPTION_BACKGROUND_EXECUTOR, ThreadExecutor.get());
                analyzer = new ExecutorImageAnalyzer(background);
            }
            analyzer.backpressureStrategy = getBackpressureStrategy();
            analyzer.rotationEnabled = (boolean) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_ROTATION_ENABLED, false);
            CameraHandle camera = getCamera();
            Boolean rotationOverride = (Boolean) ((ImageAnalysisConfig) config).getOption(ImageAnalysisConfig.OPTION_ROTATION_OVERRIDE, null);
            boolean isOnePixelShiftQuirkPresent = camera != null && camera.getCameraInfo().getCameraQuirks().contains(OnePixelShiftQuirk.class);
            // An explicit override option wins. Without one, rotation is overridden exactly when
            // the camera reports OnePixelShiftQuirk, and it is false when there is no camera.
            boolean shouldOverrideRotation = rotationOverride != null ? rotationOverride.booleanValue() : isOnePixelShiftQuirkPresent;
            analyzer.rotationOverride = shouldOverrideRotation;

            if (camera != null) {
                analyzer.rotationDegrees = getRelativeRotation(camera, false);
            }

            // Reapplies the crop rect, matrix and callback that were stored before this analyzer
            // existed.
            if (cropRect != null) {
                analyzer.setCropRect(cropRect);
            }

            if (targetMatrix != null) {
                analyzer.setTargetMatrix(targetMatrix);
            }

            // Both executor and callback must be set; the callback is installed as stored, without
            // the adapter that setAnalyzer uses.
            if (executor != null && analyzerCallback != null) {
                ImageAnalyzerBase imageAnalyzer = analyzer;
                synchronized (imageAnalyzer.analyzerLock) {
                    imageAnalyzer.callback = analyzerCallback;
                    imageAnalyzer.callbackExecutor = executor;
                }
            }
        }
    }

    public final void setAnalyzer(Executor executor, AnalyzerCallback analyzerCallback) {
        synchronized (lock) {
            ImageAnalyzerBase imageAnalyzer = analyzer;
            if (imageAnalyzer != null) {
                // A live analyzer gets the callback wrapped in an adapter, with callback and
                // executor set together under the analyzer's own lock.
                AnalyzerCallbackAdapter callbackAdapter = new AnalyzerCallbackAdapter(analyzerCallback, (byte) 24);
                synchronized (imageAnalyzer.analyzerLock) {
                    imageAnalyzer.callback = callbackAdapter;
                    imageAnalyzer.callbackExecutor = executor;
                }
            }
            // ensureAnalyzerThread runs only on the first call, when no callback was stored
            // before; later calls just replace the executor and callback.
            if (this.analyzerCallback == null) {
                ensureAnalyzerThread();
            }
            this.executor = executor;
            this.analyzerCallback = analyzerCallback;
        }
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(getName());
    }
}
