/*
 * Packs one of many kinds of deferred work into a Runnable. The opcode byte selects a branch in
 * run, and that branch casts first and second to the types it needs. The branches cover binding
 * output surfaces, EGL and GLES texture setup and teardown under a CollectorHolder lock,
 * track-state bookkeeping, delivering frames and errors to effect nodes, capture-request
 * callbacks, and plain listener calls. Any opcode outside 0 to 28, including negative bytes, runs
 * the default artwork branch. Whatever a branch throws, checked exceptions included, leaves run
 * unchanged through sneakyThrow.
 */
package com.evrimex.colors.oppo.engine;

import android.app.Activity;
import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Size;
import android.view.Surface;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.Closeable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;

import org.libpag.PAGFile;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

/**
 * Instances are immutable. Pairing an opcode with the wrong argument types only shows up as a
 * ClassCastException when run executes.
 */
public final class Task2 implements Runnable {
    /**
     * Selects the switch branch; the meaning of first and second depends entirely on this value.
     */
    public final byte opcode;
    public final Object first;
    public final Object second;

    public Task2(Object first, Object second, byte opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        try {
            long firstPosition;
            boolean timestampsDiffer;
            switch (this.opcode) {
                case 0:
                    SurfaceBinder binder = (SurfaceBinder) this.first;
                    PdfSession surfaceRef = (PdfSession) this.second;
                    // Creates the output surface from the session with the binder's callback
                    // executor, hands it to the renderer, then records it in binder.surfaces keyed
                    // by that session.
                    Surface surface = ((Detector) surfaceRef).createSurface(binder.callbackExecutor, new SurfaceTransform(binder, surfaceRef, (byte) 2));
                    binder.renderer.attach(surface);
                    binder.surfaces.put((Detector) surfaceRef, surface);
                    return;
                case 1:
                    CollectorHolder collectorHolder = (CollectorHolder) this.first;
                    PreviewSource source = (PreviewSource) this.second;
                    Size targetSize = source.size;
                    // Initialization happens lazily under the lock, so concurrent branches do not
                    // run initialize twice.
                    collectorHolder.lock.lock();
                    try {
                        if (!collectorHolder.initialized) {
                            collectorHolder.initialize();
                        }
                    } finally {
                        collectorHolder.lock.unlock();
                    }
                    // If initialization still failed, the source is released here and no texture
                    // or surface is created for it.
                    if (!collectorHolder.initialized) {
                        source.release();
                        return;
                    }
                    Counter counter = new Counter();
                    // The SurfaceTexture below is built on counter.textureId, and the same Counter
                    // is handed to the queued GlTask and to the frame listener.
                    collectorHolder.queue(new GlTask(counter, (byte) 27));
                    SurfaceTexture surfaceTexture = new SurfaceTexture(counter.textureId);
                    // The buffer size is set to the source's size so that frames written into
                    // inputSurface arrive at that width and height.
                    surfaceTexture.setDefaultBufferSize(targetSize.getWidth(), targetSize.getHeight());
                    Surface inputSurface = new Surface(surfaceTexture);
                    surfaceTexture.setOnFrameAvailableListener(new FrameListener2(collectorHolder, counter, (byte) 0));
                    // The source writes into inputSurface with callbacks on the holder's executor.
                    // TextureFrameTask receives the texture, holder, surface and counter it needs.
                    source.start(inputSurface, collectorHolder.executor, new TextureFrameTask(surfaceTexture, collectorHolder, inputSurface, counter));
                    return;
                case 2:
                    CollectorHolder collectorHolder2 = (CollectorHolder) this.first;
                    PdfSession filterSession = (PdfSession) this.second;
                    // The whole surface swap happens under the lock, so the other branches never
                    // see a half-replaced surface.
                    collectorHolder2.lock.lock();
                    try {
                        if (!collectorHolder2.initialized) {
                            collectorHolder2.initialize();
                        }
                        if (!collectorHolder2.initialized) {
                            // The new session is closed at once when EGL cannot be initialized, so
                            // it is not left open.
                            filterSession.close();
                            return;
                        }
                        // The session stored by the previous call of this branch is closed before
                        // it is replaced.
                        Closeable closeable = collectorHolder2.previous;
                        if (closeable != null) {
                            closeable.close();
                        }
                        if (!Intrinsics.areEqual(collectorHolder2.surface, EGL14.EGL_NO_SURFACE)) {
                            // The context is unbound first so that the surface being destroyed is
                            // no longer current.
                            EGL14.eglMakeCurrent(collectorHolder2.display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
                            EGL14.eglDestroySurface(collectorHolder2.display, collectorHolder2.surface);
                        }
                        // The new session is stored so that the next surface swap will close it.
                        collectorHolder2.previous = filterSession;
                        Surface outputEglSurface = ((Detector) filterSession).createSurface(collectorHolder2.executor, new SessionTask(filterSession, (byte) 1));
                        Size outSize = ((Detector) filterSession).size;
                        collectorHolder2.width = outSize.getWidth();
                        collectorHolder2.height = outSize.getHeight();
                        // The attribute array holds only 12344, which is EGL_NONE, the terminator,
                        // so the window surface uses default attributes.
                        EGLSurface windowSurface = EGL14.eglCreateWindowSurface(collectorHolder2.display, collectorHolder2.config, outputEglSurface, new int[]{12344}, 0);
                        // Fails with NullPointerException if EGL returned no surface object.
                        windowSurface.getClass();
                        collectorHolder2.surface = windowSurface;
                        return;
                    } finally {
                        collectorHolder2.lock.unlock();
                    }
                case 3:
                    CollectorHolder collectorHolder3 = (CollectorHolder) this.first;
                    Counter counter2 = (Counter) this.second;
                    collectorHolder3.lock.lock();
                    try {
                        // The texture is deleted only when EGL is initialized, a context exists
                        // and some surface can be made current. Otherwise the branch returns and
                        // the texture is left in place.
                        if (collectorHolder3.initialized) {
                            if (!Intrinsics.areEqual(collectorHolder3.context, EGL14.EGL_NO_CONTEXT)) {
                                // The window surface is preferred, and fallbackSurface is used
                                // when there is no window surface.
                                EGLSurface surface2 = Intrinsics.areEqual(collectorHolder3.surface, EGL14.EGL_NO_SURFACE) ? collectorHolder3.fallbackSurface : collectorHolder3.surface;
                                if (!Intrinsics.areEqual(surface2, EGL14.EGL_NO_SURFACE) && EGL14.eglMakeCurrent(collectorHolder3.display, surface2, surface2, collectorHolder3.context)) {
                                    GLES20.glDeleteTextures(1, new int[]{counter2.textureId}, 0);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    } finally {
                        collectorHolder3.lock.unlock();
                    }
                case 4:
                    androidx.media3.exoplayer.anamorphicArray trackState = (androidx.media3.exoplayer.anamorphicArray) this.first;
                    RunCounter drainer = (RunCounter) this.second;
                    // Subtracts this drainer's count from the outstanding count; for example, 3
                    // minus 1 leaves 2, and only a result of 0 goes on to the update below.
                    int reads = trackState.anamorphicRaster - drainer.decrement;
                    trackState.anamorphicRaster = reads;
                    // A sample is kept, with anamorphicScalar set, even when reads is still above
                    // 0. It waits there until a later call brings the count to 0.
                    if (drainer.hasSample) {
                        trackState.anamorphicSampler = drainer.sample;
                        trackState.anamorphicScalar = true;
                    }
                    if (reads == 0) {
                        CellValue cell = drainer.frameState.cell;
                        // When the buffered cell was not a leaf but the new one is, attenuateCell
                        // is reset to -1 and attenuateChannel to 0.
                        if (!trackState.attenuateBuffer.cell.isLeaf() && cell.isLeaf()) {
                            trackState.attenuateCell = -1;
                            trackState.attenuateChannel = 0L;
                        }
                        if (!cell.isLeaf()) {
                            List<?> nextCells = Arrays.asList(((CompositeIndex) cell).children);
                            // Each SlotEntry in anamorphicGrid takes the child at its own index,
                            // so the number of children must equal the grid size, or check fails.
                            EngineUtils.check(nextCells.size() == trackState.anamorphicGrid.size());
                            for (int i = 0; i < nextCells.size(); i++) {
                                ((SlotEntry) trackState.anamorphicGrid.get(i)).cell = (CellValue) nextCells.get(i);
                            }
                        }
                        // Stays at -1 unless timestampsDiffer is true, in which case
                        // anamorphicEstimator supplies it.
                        int slotIndex = -1;
                        if (trackState.anamorphicScalar) {
                            boolean targetLeaf = cell.isLeaf() && trackState.attenuateBuffer.cell.isLeaf();
                            boolean configMatches = drainer.frameState.config.matches(trackState.attenuateBuffer.config);
                            boolean positionMatches = drainer.frameState.position == trackState.attenuateBuffer.index;
                            // Nothing is treated as changed when both cells are leaves, or when
                            // the config matches and the position equals the buffer index.
                            if (targetLeaf || (configMatches && positionMatches)) {
                                timestampsDiffer = false;
                            } else {
                                timestampsDiffer = true;
                            }
                            // firstPosition keeps this initial value unless timestampsDiffer is
                            // true.
                            firstPosition = -9223372036854775807L;
                            if (timestampsDiffer) {
                                slotIndex = trackState.anamorphicEstimator();
                                // For a non-leaf cell whose config is not finished, the frame is
                                // loaded by config.key and its offset is added; for example,
                                // position 1000 with offset 250 gives 1250.
                                if (!cell.isLeaf() && !drainer.frameState.config.isFinished()) {
                                    BindingConfig config = drainer.frameState.config;
                                    long position = drainer.frameState.position;
                                    cell.loadInto(config.key, trackState.anamorphicFrame);
                                    firstPosition = position + trackState.anamorphicFrame.offset;
                                } else {
                                    firstPosition = drainer.frameState.position;
                                }
                            }
                        } else {
                            firstPosition = -9223372036854775807L;
                            timestampsDiffer = false;
                        }
                        // The flag is cleared before anamorphicSolver runs, so the next sample has
                        // to set it again.
                        trackState.anamorphicScalar = false;
                        trackState.anamorphicSolver(drainer.frameState, 1, timestampsDiffer, trackState.anamorphicSampler, firstPosition, slotIndex);
                        return;
                    }
                    return;
                case 5:
                    DispatcherHolder dispatcherHolder = (DispatcherHolder) this.first;
                    EventCallback callback = (EventCallback) this.second;
                    ((EventDispatcher) dispatcherHolder.dispatcher).dispatch(-1, new EventTask(dispatcherHolder, callback));
                    return;
                case 6:
                    androidx.media3.effect.anamorphicNode effectNode = (androidx.media3.effect.anamorphicNode) this.first;
                    Size2D dimensions = (Size2D) this.second;
                    effectNode.anamorphicDetector.anamorphicBinder(dimensions.width, dimensions.height);
                    return;
                case 7:
                    androidx.media3.effect.anamorphicNode effectNode2 = (androidx.media3.effect.anamorphicNode) this.first;
                    InterruptedException cancellation = (InterruptedException) this.second;
                    // The interruption is wrapped in an error Frame carrying the same fixed
                    // timestamp value used in the other branches and passed to the detector.
                    effectNode2.anamorphicDetector.anamorphic(Frame.error(-9223372036854775807L, cancellation));
                    return;
                case 8:
                    androidx.media3.effect.anamorphicNode effectNode3 = (androidx.media3.effect.anamorphicNode) this.first;
                    ImageDecodeException exception = (ImageDecodeException) this.second;
                    // Like the previous branch, but for an image decode failure.
                    effectNode3.anamorphicDetector.anamorphic(Frame.error(-9223372036854775807L, exception));
                    return;
                case 9:
                    androidx.media3.effect.anamorphicNode effectNode4 = (androidx.media3.effect.anamorphicNode) this.first;
                    effectNode4.anamorphicDetector.anamorphic((Frame) this.second);
                    return;
                case 10:
                    RefCountedSurfaceProvider provider = (RefCountedSurfaceProvider) this.first;
                    RefCountedSurfaceProvider provider2 = (RefCountedSurfaceProvider) this.second;
                    // The first provider is always acquired, while the second is optional and
                    // acquired only when it is not null.
                    provider.acquire();
                    if (provider2 != null) {
                        provider2.acquire();
                        return;
                    }
                    return;
                case 11:
                    ((JobInfoSchedulerService) this.first).jobFinished((JobParameters) this.second, false);
                    return;
                case 12:
                    ItemHolder itemHolder = (ItemHolder) this.first;
                    MatrixHolder matrixHolder = (MatrixHolder) this.second;
                    Set<Object> ids = new HashSet<>();
                    if (itemHolder != null) {
                        ids.addAll(itemHolder.items);
                    }
                    ((TextureRef) matrixHolder.texture).getClass();
                    return;
                case 13:
                    ((ILutEngine) this.first).setSourceBitmap_IoAF18A((Bitmap) this.second);
                    return;
                case 14:
                    ((CameraSurfaceProvider.Listener) this.second).deliver((RenderResult) this.first);
                    return;
                case 15:
                    ((Surface) this.first).release();
                    ((SurfaceTexture) this.second).release();
                    return;
                case 16:
                    ContentZoneController contentZoneController = (ContentZoneController) this.first;
                    HashMap params = (HashMap) this.second;
                    // Resets the fetch flags before deciding whether the content can be fetched
                    // now.
                    contentZoneController.started = false;
                    contentZoneController.ready = true;
                    contentZoneController.fetching = false;
                    Activity currentActivity = contentZoneController.activity;
                    // When there is no usable activity, either null or finishing, the params are
                    // kept in pendingParams instead of being fetched.
                    if (currentActivity == null || currentActivity.isFinishing()) {
                        // Fails with NullPointerException if host is null; the value is not used
                        // otherwise.
                        contentZoneController.host.getClass();
                        Logger2.log("[ModuleContent] fetchContentsInternal, no active activity, buffering content");
                        contentZoneController.pendingParams = params;
                        return;
                    }
                    contentZoneController.fetchContents(contentZoneController.activity, params);
                    return;
                case 17:
                    ((androidx.media3.effect.anamorphicProcessor) this.first).anamorphicBlock.anamorphic((Frame) this.second);
                    return;
                case 18:
                    MyStaticGLSurfaceView.applyBitmap((UnaryFunction) this.first, (Bitmap) this.second);
                    return;
                case 19:
                    // Every GLES20 call needs a current GL context, so this branch has to run on
                    // the thread that owns one.
                    LookupFilter filter = (LookupFilter) this.first;
                    Bitmap lut = (Bitmap) this.second;
                    int oldId = filter.textureId;
                    // A textureId of -1 means no texture was created yet; otherwise the old
                    // texture is deleted before it is replaced.
                    if (oldId != -1) {
                        GLES20.glDeleteTextures(1, new int[]{oldId}, 0);
                    }
                    lut.getClass();
                    int[] textures = new int[1];
                    GLES20.glGenTextures(1, textures, 0);
                    int newId = textures[0];
                    // 3553 is GL_TEXTURE_2D. The two filters, 10241 and 10240, are set to
                    // GL_LINEAR (9729), and the two wrap modes, 10242 and 10243, are set to
                    // GL_CLAMP_TO_EDGE (33071).
                    GLES20.glBindTexture(3553, newId);
                    GLES20.glTexParameterf(3553, 10241, 9729.0f);
                    GLES20.glTexParameterf(3553, 10240, 9729.0f);
                    GLES20.glTexParameterf(3553, 10242, 33071.0f);
                    GLES20.glTexParameterf(3553, 10243, 33071.0f);
                    // Uploads the bitmap as mip level 0 of the bound texture, and only then stores
                    // the new id on the filter.
                    GLUtils.texImage2D(3553, 0, lut, 0);
                    filter.textureId = newId;
                    return;
                case 20:
                    ((TimestampReceiver) ((ResultHolder2) this.first)).onTimestamp((TimestampHolder) this.second, UnitValue.INSTANCE);
                    return;
                case 21:
                    PAGFile.anamorphic((String) this.first, (PAGFile.LoadListener) this.second);
                    return;
                case 22:
                    ((VideoEncoder.Listener) this.first).onBuffer((ScaleRecord) this.second);
                    return;
                case 23:
                    ModifierHolder modifierHolder = (ModifierHolder) this.first;
                    Vertex vertex = (Vertex) this.second;
                    ModifierController modifier = modifierHolder.modifier;
                    // ThreadGuard.check runs before the comparison. Only a vertex that is still
                    // the holder's current vertex triggers a flush, and any other vertex does
                    // nothing.
                    ThreadGuard.check();
                    if (vertex == modifierHolder.currentVertex()) {
                        modifier.flush();
                        return;
                    }
                    return;
                case 24:
                    ((OnEventListener) this.first).onEvent((PreviewSource) this.second);
                    return;
                case 25:
                    ProcessingRequest processingRequest = (ProcessingRequest) this.first;
                    Bitmap bitmap = (Bitmap) this.second;
                    // The log line records the request id each time a postview bitmap arrives.
                    Log.d("ProcessingRequest", "onPostviewBitmapAvailable: request ID = " + processingRequest.id);
                    RequestState requestState = processingRequest.state;
                    ThreadGuard.check();
                    // Bitmaps that arrive after the request has finished are dropped rather than
                    // posted to the pipeline executor.
                    if (!requestState.finished) {
                        RequestPipeline requestPipeline = requestState.pipeline;
                        requestPipeline.executor.execute(new PostviewTask(requestPipeline, bitmap, (byte) 3));
                        return;
                    }
                    return;
                case 26:
                    ProcessingRequest processingRequest2 = (ProcessingRequest) this.first;
                    UriHolder uriHolder = (UriHolder) this.second;
                    Log.d("ProcessingRequest", "onFinalResult(OutputFileResults): request ID = " + processingRequest2.id);
                    RequestState requestState2 = processingRequest2.state;
                    ThreadGuard.check();
                    if (!requestState2.finished) {
                        // The capture future must already be done, or check fails with the given
                        // message. After that, complete runs and the result is posted as a
                        // TaskRunner3 with opcode 7.
                        ChannelSenderKt.check(requestState2.captureResult.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        requestState2.complete();
                        RequestPipeline requestPipeline2 = requestState2.pipeline;
                        requestPipeline2.executor.execute(new TaskRunner3(requestPipeline2, uriHolder, (byte) 7));
                        return;
                    }
                    return;
                case 27:
                    ProcessingRequest processingRequest3 = (ProcessingRequest) this.first;
                    ProcessingFailure processingFailure = (ProcessingFailure) this.second;
                    // The failure is logged together with its throwable before any state changes.
                    Log.e("ProcessingRequest", "onProcessFailure: request ID = " + processingRequest3.id, processingFailure);
                    RequestState requestState3 = processingRequest3.state;
                    ThreadGuard.check();
                    if (!requestState3.finished) {
                        // The same ordering check is applied as for a final result, and the
                        // failure is then posted as a TaskRunner3 with opcode 6.
                        ChannelSenderKt.check(requestState3.captureResult.future.isDone(), "onImageCaptured() must be called before onFinalResult()");
                        requestState3.complete();
                        ThreadGuard.check();
                        RequestPipeline requestPipeline3 = requestState3.pipeline;
                        requestPipeline3.executor.execute(new TaskRunner3(requestPipeline3, processingFailure, (byte) 6));
                        return;
                    }
                    return;
                case 28:
                    ((ScalarUtils) this.first).applyTypeface((Typeface) this.second);
                    return;
                default:
                    ((MediaSessionController) this.first).setArtwork((Bitmap) this.second);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the same object it is given, so RuntimeExceptions and Errors also
            // leave unchanged. The throw keyword is only there for the compiler, because
            // sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it checks nothing and the original throwable
        // propagates as it is.
        throw (T) thrown;
    }
}
