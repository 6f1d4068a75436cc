/*
 * Takes camera frames from a provider, optionally converts each one according to engineMode, and
 * hands it to a FrameAnalyzer on an executor together with a crop rect and transform matrix. Mode
 * 2 uses an RGBA buffer and the surface provider, mode 1 uses Y/U/V planes and an ImageWriter
 * bound to that provider, and mode 3 uses planes plus two extra buffers when there is no surface
 * provider. The buffers, surface provider, writer, crop rect and matrices are shared state guarded
 * by lock. The call chain is analyze, then submitChannel, then processImage. When the rotation
 * changes, processImage rebuilds the surface provider before converting and recomputes the
 * transform afterwards.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ImageWriter;

import androidx.camera.core.ImageProcessingUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

public abstract class ImageAnalyzerBase implements CameraSurfaceProvider.Analyzer {
    public FrameAnalyzer analyzer;
    /**
     * Read once per frame in degrees. recreateFrame compares it with 90 and 270, and
     * updateTransform passes it to postRotate.
     */
    public volatile int targetRotation;
    /**
     * Rotation applied to the previous frame. A mismatch with the current rotation is what
     * triggers rebuilding the surface and transform.
     */
    public volatile int lastTargetRotation;
    public volatile boolean rotationEnabled;
    public volatile boolean imageAdjustEnabled;
    public Executor executor;
    public RefCountedSurfaceProvider surfaceProvider;
    public ImageWriter imageWriter;
    public ByteBuffer rgbaBuffer;
    public ByteBuffer planeY;
    public ByteBuffer planeU;
    public ByteBuffer planeV;
    public ByteBuffer extraBufferA;
    public ByteBuffer extraBufferB;
    /**
     * Values 1, 2 and 3 select a conversion path. Any other value sends frames on unconverted.
     */
    public volatile int engineMode = 1;
    public Rect cropRect = new Rect();
    /**
     * Crop expressed in output-frame coordinates. A copy of it is given to the analyzer for each
     * frame.
     */
    public Rect mappedCropRect = new Rect();
    public Matrix sensorMatrix = new Matrix();
    /**
     * Equals sensorMatrix when no rotation mapping has been computed. Otherwise it is the rotation
     * mapping followed by sensorMatrix.
     */
    public Matrix transformMatrix = new Matrix();
    public final Object lock = new Object();
    public boolean enabled = true;

    public androidx.camera.core.ImageProxy acquireChannel(CameraSurfaceProvider provider) {
        return provider.acquireLatest();
    }

    @Override
    public final void analyze(CameraSurfaceProvider provider) {
        // Catching the exception means a failed acquisition only drops this frame and does not end
        // analysis.
        try {
            androidx.camera.core.ImageProxy channel = acquireChannel(provider);
            if (channel != null) {
                submitChannel(channel);
            }
        } catch (IllegalStateException e) {
            Debug.log("ImageAnalysisAnalyzer", "Failed to acquire image.", e);
        }
    }

    public final ExecutableFuture processImage(androidx.camera.core.ImageProxy channel) {
        int rotation;
        // With rotation disabled the rotation stays 0, so no rebuild happens and the conversions
        // get 0.
        if (rotationEnabled) {
            rotation = this.targetRotation;
        } else {
            rotation = 0;
        }
        Executor executor;
        boolean rotationChanged;
        RefCountedSurfaceProvider surfaceProvider;
        ImageWriter imageWriter;
        ByteBuffer rgbaBuffer;
        ByteBuffer planeY;
        ByteBuffer planeU;
        ByteBuffer planeV;
        ByteBuffer extraBufferA;
        ByteBuffer extraBufferB;
        FrameAnalyzer analyzer;
        // References are copied inside the lock so that the conversion, which runs outside it,
        // uses one consistent set even if recreateFrame swaps them.
        synchronized (this.lock) {
            executor = this.executor;
            analyzer = this.analyzer;
            // For example, last 0 and target 90 give true. The next frame at 90 gives false
            // because lastTargetRotation is set to 90 below.
            rotationChanged = rotationEnabled && rotation != lastTargetRotation;
            if (rotationChanged) {
                recreateFrame(channel, rotation);
            }
            // Buffers are allocated lazily and kept. Mode 2 only gets its RGBA buffer here when
            // rotation is enabled.
            if (rotationEnabled || this.engineMode == 3) {
                allocateBuffers(channel);
            }
            surfaceProvider = this.surfaceProvider;
            imageWriter = this.imageWriter;
            rgbaBuffer = this.rgbaBuffer;
            planeY = this.planeY;
            planeU = this.planeU;
            planeV = this.planeV;
            extraBufferA = this.extraBufferA;
            extraBufferB = this.extraBufferB;
        }
        // If the analyzer or executor is missing, or analysis is disabled, the method falls
        // through to the already failed future at the end.
        if (analyzer != null && executor != null && enabled) {
            int engineMode = this.engineMode;
            // Convert the frame according to the engine mode; null means it is passed on unchanged
            androidx.camera.core.ImageProxy processed;
            if (surfaceProvider != null) {
                if (engineMode == 2) {
                    processed = ImageProcessingUtil.anamorphicBinder(channel, surfaceProvider, rgbaBuffer,
                            rotation, imageAdjustEnabled);
                } else if (this.engineMode == 1) {
                    if (imageAdjustEnabled) {
                        ImageProcessingUtil.anamorphic(channel);
                    }
                    if (imageWriter != null && planeY != null && planeU != null && planeV != null) {
                        processed = ImageProcessingUtil.anamorphicChannel(channel, surfaceProvider, imageWriter,
                                planeY, planeU, planeV, rotation);
                    } else {
                        processed = null;
                    }
                } else {
                    processed = null;
                }
            } else if (engineMode == 3) {
                if (imageAdjustEnabled) {
                    ImageProcessingUtil.anamorphic(channel);
                }
                if (planeY != null && planeU != null && planeV != null && extraBufferA != null
                        && extraBufferB != null) {
                    processed = ImageProcessingUtil.anamorphicCodec(channel, planeY, planeU, planeV,
                            extraBufferA, extraBufferB, rotation);
                } else {
                    processed = null;
                }
            } else {
                processed = null;
            }
            boolean unprocessed = processed == null;
            if (unprocessed) {
                processed = channel;
            }
            Rect rect = new Rect();
            Matrix matrix = new Matrix();
            synchronized (this.lock) {
                // The crop and matrix are only recomputed on the frame where rotation changed and
                // a converted image exists. Otherwise the previous values stay in use.
                if (rotationChanged && !unprocessed) {
                    updateTransform(channel.getWidth(), channel.getHeight(), processed.getWidth(),
                            processed.getHeight());
                }
                lastTargetRotation = rotation;
                // Copies are made so that later setCropRect or setSensorMatrix calls cannot alter
                // what this frame's task sees.
                rect.set(mappedCropRect);
                matrix.set(transformMatrix);
            }
            // The completer and future reference each other, so the runnable can finish the
            // returned future. If execute throws, the same future is failed with that exception.
            FutureCompleter completer = new FutureCompleter();
            completer.pending = new PendingResult();
            CompleterFuture future = new CompleterFuture(completer);
            completer.future = future;
            completer.tag = AnalysisTag.class;
            try {
                executor.execute(new AnalysisRunnable(this, channel, matrix, processed, rect, analyzer, completer));
                completer.tag = "analyzeImage";
                return future;
            } catch (Exception e) {
                future.fail(e);
                return future;
            }
        }
        // Returned already completed, so submitChannel's listener still runs for the channel.
        StatusError error = new StatusError("No analyzer or executor currently set.", (byte) 4);
        return new CompletedFuture(error, (byte) 1);
    }

    public void onDetach() {}

    /**
     * Once the analysis future completes, a ChannelTask for this channel runs on
     * ServiceKey.executor().
     */
    public void submitChannel(androidx.camera.core.ImageProxy channel) {
        ExecutableFuture executableFuture = processImage(channel);
        ChannelTask task = new ChannelTask(channel, (byte) 5);
        executableFuture.addListener(ServiceKey.executor(), new FutureTaskRunnable(executableFuture, task, (byte) 0));
    }

    /**
     * Sizes follow the first frame seen, since a buffer is only created while it is null. For
     * 640x480 the sizes are Y 307200, U and V 76800 each, extraBufferA 307200, extraBufferB
     * 153600, and RGBA 1228800 bytes. Positions are reset so each frame writes from the start.
     */
    public final void allocateBuffers(androidx.camera.core.ImageProxy channel) {
        if (this.engineMode == 1 || this.engineMode == 3) {
            if (this.planeY == null) {
                this.planeY = ByteBuffer.allocateDirect(channel.getWidth() * channel.getHeight());
            }
            ((Buffer) this.planeY).position(0);
            if (this.planeU == null) {
                this.planeU = ByteBuffer.allocateDirect((channel.getWidth() * channel.getHeight()) / 4);
            }
            ((Buffer) this.planeU).position(0);
            if (this.planeV == null) {
                this.planeV = ByteBuffer.allocateDirect((channel.getWidth() * channel.getHeight()) / 4);
            }
            ((Buffer) this.planeV).position(0);
            if (this.engineMode == 3) {
                if (this.extraBufferA == null) {
                    this.extraBufferA = ByteBuffer.allocateDirect(channel.getWidth() * channel.getHeight());
                }
                ((Buffer) this.extraBufferA).position(0);
                if (this.extraBufferB == null) {
                    this.extraBufferB = ByteBuffer.allocateDirect((channel.getWidth() * channel.getHeight()) / 2);
                }
                ((Buffer) this.extraBufferB).position(0);
            }
        } else {
            if (this.engineMode == 2 && this.rgbaBuffer == null) {
                this.rgbaBuffer = ByteBuffer.allocateDirect(channel.getWidth() * channel.getHeight() * 4);
            }
        }
    }

    /**
     * Maps input coordinates onto NORMALIZED_RECT, rotates by targetRotation, then scales onto the
     * output size. At rotation 0 the matrix stays identity and the crop is unchanged.
     */
    public final void updateTransform(int width, int height, int outWidth, int outHeight) {
        int rotationDegrees = this.targetRotation;
        Matrix matrix = new Matrix();
        if (rotationDegrees > 0) {
            matrix.setRectToRect(new RectF(0f, 0f, (float) width, (float) height), RotationUtils.NORMALIZED_RECT,
                    Matrix.ScaleToFit.FILL);
            matrix.postRotate((float) rotationDegrees);
            RectF rectF = new RectF(0f, 0f, (float) outWidth, (float) outHeight);
            Matrix matrix2 = new Matrix();
            matrix2.setRectToRect(RotationUtils.NORMALIZED_RECT, rectF, Matrix.ScaleToFit.FILL);
            matrix.postConcat(matrix2);
        }
        RectF rectF2 = new RectF(this.cropRect);
        matrix.mapRect(rectF2);
        Rect rect = new Rect();
        // Rounding the mapped float rect gives integer pixel bounds for the analyzer.
        rectF2.round(rect);
        this.mappedCropRect = rect;
        // setConcat applies the rotation mapping first and sensorMatrix second.
        this.transformMatrix.setConcat(this.sensorMatrix, matrix);
    }

    /**
     * Resets transformMatrix to a copy of the sensor matrix alone, dropping any rotation mapping
     * until the next rotation change.
     */
    public final void setSensorMatrix(Matrix matrix) {
        synchronized (this.lock) {
            this.sensorMatrix = matrix;
            this.transformMatrix = new Matrix(this.sensorMatrix);
        }
    }

    /**
     * Resets the mapped crop to an unrotated copy until the next rotation change recomputes it.
     */
    public final void setCropRect(Rect rect) {
        synchronized (this.lock) {
            this.cropRect = rect;
            this.mappedCropRect = new Rect(this.cropRect);
        }
    }

    /**
     * Called under lock from processImage, and does nothing without a surface provider. For
     * example, a 640x480 frame at 90 degrees gets a new 480x640 reader with the old format and
     * image count.
     */
    public final void recreateFrame(androidx.camera.core.ImageProxy channel, int rotation) {
        RefCountedSurfaceProvider surfaceProvider = this.surfaceProvider;
        if (surfaceProvider != null) {
            surfaceProvider.release();
            int width = channel.getWidth();
            int height = channel.getHeight();
            int format = this.surfaceProvider.format();
            int maxImages = this.surfaceProvider.maxImages();
            // A quarter turn swaps the frame's width and height
            boolean swapped = rotation == 90 || rotation == 270;
            int newWidth = swapped ? height : width;
            int newHeight = swapped ? width : height;
            this.surfaceProvider = new RefCountedSurfaceProvider(
                    ReaderFactory.create(newWidth, newHeight, format, maxImages));
            // Mode 1 writes through an ImageWriter, so the old writer is closed and a new one is
            // bound to the new surface.
            if (engineMode == 1) {
                ImageWriter imageWriter = this.imageWriter;
                if (imageWriter != null) {
                    imageWriter.close();
                }
                this.imageWriter = ImageWriter.newInstance(this.surfaceProvider.getSurface(),
                        this.surfaceProvider.maxImages());
            }
        }
    }
}
