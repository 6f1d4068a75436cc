/*
 * Bundles many small callbacks into one Runnable type: a caller builds it with a target, a payload
 * and a kind code and hands it to a handler or executor, and run() casts both objects to the types
 * that kind expects and performs one step. Some kinds chain into others: kind 5 posts a kind 6
 * instance to the monitor's handler, and kind 7 sends a kind 8 instance that publishes the new
 * state. A kind paired with the wrong object types fails only when run() casts them, with
 * ClassCastException. Several kinds change state owned by the target under that target's own lock.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState;
import renrevik.ui.image.editor.ui.EditorAction;
import androidx.compose.runtime.ProvidedValue;

/**
 * Runnable that performs one of several small tasks on {@code target} and {@code payload},
 * selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 28 have their own case, and any other value, including
     * negative ones since byte is signed, runs the default dual-surface branch.
     */
    public final byte kind;
    /**
     * Target and payload are stored untyped and cast in run() according to kind, with no null
     * checks on either.
     */
    public final Object target;
    public final Object payload;

    /**
     * Builds any kind; since all three fields are final, an instance does the same thing each time
     * it is run.
     */
    public DispatchRunnable(Object target, Object payload, byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 14; the owner argument is not stored, so run() sees only the action and the
     * future.
     */
    public DispatchRunnable(TaskOwner owner, EditorAction action, ExecutableFuture future) {
        this.kind = (byte) 14;
        this.target = action;
        this.payload = future;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the sparse array and its owner to the helper and does nothing else.
                FrameIndexHelper.applyIndex((FrameIndexOwner) this.target, (LongSparseArray) this.payload);
                return;
            case 1:
                Stage stage = (Stage) this.target;
                ((StageNotifier.Listener) this.payload).onStage(stage);
                return;
            case 2:
                // Kind 2 runs the wrapped task and calls guard.finish() in the finally block, so
                // the guard is finished even when the task throws; that exception still leaves
                // run().
                TaskGuard guard = (TaskGuard) this.target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                    return;
                } finally {
                    guard.finish();
                }
            case 3:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                PlaybackEvent playbackEvent = (PlaybackEvent) this.payload;
                // Kind 3 reaches the player through the holder's owner and forwards the playback
                // event to its processor; reading TAG plays no part in the result.
                androidx.media3.exoplayer.anamorphic player = (androidx.media3.exoplayer.anamorphic) multiRoleHolder.owner;
                String tag = HyperbolicSlider.TAG;
                player.attenuateCodec.anamorphicProcessor.anamorphicStream(playbackEvent);
                return;
            case 4:
                MultiRoleHolder multiRoleHolder2 = (MultiRoleHolder) this.target;
                SyncLock syncLock = (SyncLock) this.payload;
                // Waits until any current holder of the lock has released it.
                synchronized (syncLock) {
                }
                // Once the lock barrier is passed, kind 4 sends event code 1013, stamped with the
                // event time of the tracker's current period, together with an EventInvocation of
                // kind 16.
                androidx.media3.exoplayer.anamorphic player2 = (androidx.media3.exoplayer.anamorphic) multiRoleHolder2.owner;
                String tag2 = HyperbolicSlider.TAG;
                AnalyticsEventSender eventSender = (AnalyticsEventSender) player2.attenuateCodec.anamorphicKernel;
                eventSender.sendEvent(eventSender.eventTimeFor((CacheKey3) eventSender.periodTracker.currentPeriod), 1013, new EventInvocation((byte) 16));
                return;
            case 5:
                AudioRoutingMonitor routingMonitor = (AudioRoutingMonitor) this.target;
                // Kind 5 reads the routed device on the calling thread and posts a kind 6 task
                // only when one exists, so the listener lookup happens on the monitor's handler
                // thread.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.payload).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingMonitor.handler).post(new DispatchRunnable(routingMonitor, routedDevice, (byte) 6));
                    return;
                }
                return;
            case 6:
                AudioRoutingMonitor routingMonitor2 = (AudioRoutingMonitor) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.payload;
                RoutingListener routingListener = (RoutingListener) routingMonitor2.listener;
                // Kind 6 does nothing when no listener is set or when the sink has no
                // preferred-device handler; both checks are needed because either may be null.
                if (routingListener != null) {
                    DeviceRouting deviceRouting = ((AudioOutput) ((AudioSinkHolder) (RoutingOwner) routingMonitor2.owner).sink).preferredDeviceHandler;
                    if (deviceRouting != null) {
                        deviceRouting.onRoutedDevice(audioDeviceInfo);
                        return;
                    }
                    return;
                }
                return;
            case 7:
                StateHolder stateHolder = (StateHolder) this.target;
                ConstantFunction2 constantFunction2 = (ConstantFunction2) this.payload;
                // Kind 7 stores the next state before sending, then sends a kind 8 task carrying
                // that same value; if the handler's looper thread is no longer alive the send is
                // skipped, so the state changes but nothing is published.
                Object newState = constantFunction2.applyTo(stateHolder.state);
                stateHolder.state = newState;
                DispatchRunnable publishTask = new DispatchRunnable(stateHolder, newState, (byte) 8);
                HandlerMessageSender handlerMessageSender = (HandlerMessageSender) stateHolder.sender;
                if (handlerMessageSender.handler.getLooper().getThread().isAlive()) {
                    handlerMessageSender.send(publishTask);
                    return;
                }
                return;
            case 8:
                StateHolder stateHolder2 = (StateHolder) this.target;
                Object state = this.payload;
                // Publishes only when the counter reaches zero: if pendingUpdates is 3 when three
                // of these tasks run in turn, the counts go 2, 1, 0 and only the third task's
                // state is published.
                int remaining = stateHolder2.pendingUpdates - 1;
                stateHolder2.pendingUpdates = remaining;
                if (remaining == 0) {
                    stateHolder2.publish(state);
                    return;
                }
                return;
            case 9:
                BeautyPreviewView previewView = (BeautyPreviewView) this.target;
                BeautyMode beautyMode = (BeautyMode) this.payload;
                // Kinds 9, 10 and 11 each hand one input to the preview's renderer (mode, bitmap
                // or analysis data) and then request a render so the change is drawn.
                previewView.renderer.updateState(beautyMode);
                previewView.requestRender();
                return;
            case 10:
                BeautyPreviewView previewView2 = (BeautyPreviewView) this.target;
                Bitmap bitmap = (Bitmap) this.payload;
                previewView2.renderer.updateBitmap(bitmap);
                previewView2.requestRender();
                return;
            case 11:
                BeautyPreviewView previewView3 = (BeautyPreviewView) this.target;
                BeautyUiState.ImageState imageState = (BeautyUiState.ImageState) this.payload;
                previewView3.renderer.updateAnalysisData(imageState);
                previewView3.requestRender();
                return;
            case 12:
                CaptureCallbackWrapper callbackWrapper = (CaptureCallbackWrapper) this.target;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession) this.payload;
                // Kind 12 passes the session to the wrapped callback as an aborted capture
                // sequence with sequence id -1.
                callbackWrapper.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            case 13:
                ValueProvider valueProvider = (ValueProvider) this.target;
                ((ValueSetter) this.payload).setValue((ProvidedValue) valueProvider.get());
                return;
            case 14:
                EditorAction action = (EditorAction) this.target;
                Future future = (ExecutableFuture) this.payload;
                // Waits for the task to end; its failure does not stop the action.
                try {
                    // get() blocks the running thread until the future is done; a null outcome
                    // makes getClass() throw, which lands in the empty catch like a failed task or
                    // a failed cast.
                    Object outcome = future.get();
                    outcome.getClass();
                    TaskResult result = (TaskResult) outcome;
                } catch (Throwable th) {
                }
                action.invoke();
                return;
            case 15:
                ObserverRemoval removal = (ObserverRemoval) this.target;
                Set keys = (Set) this.payload;
                ObserverRegistry registry = removal.registry;
                // Kind 15 checks that it is on the main thread and, holding the registry lock,
                // removes every observer whose key has the same id as any key in the set, not only
                // keys equal to one.
                MainThread.check();
                synchronized (registry.lock) {
                    for (Object element : keys) {
                        ObserverKey key = (ObserverKey) element;
                        Iterable<ObserverKey> iterableKeys = (Iterable) ((HashMap) registry.observers).keySet();
                        // Matches are collected first and removed afterwards, because removing
                        // from the HashMap while iterating its keySet would throw
                        // ConcurrentModificationException; with keys of ids a, a and b registered
                        // and a set holding one id-a key, both id-a entries go and the id-b entry
                        // stays.
                        ArrayList destination = new ArrayList();
                        for (Object candidate : iterableKeys) {
                            ObserverKey it = (ObserverKey) candidate;
                            if (it.id.equals(key.id)) {
                                destination.add(candidate);
                            }
                        }
                        for (ObserverKey key2 : (ArrayList<ObserverKey>) destination) {
                            ((HashMap) registry.observers).remove(key2);
                        }
                    }
                }
                return;
            case 16:
                ResultObserver resultObserver = (ResultObserver) this.target;
                ResultCallback4 resultCallback4 = (ResultCallback4) this.payload;
                // Kind 16 hands the callback to the host's observable through postValue.
                resultObserver.getHost().getObservable().postValue(resultCallback4);
                return;
            case 17:
                ObservableHost host = (DefaultObservableHost) this.target;
                ValueObserver valueObserver = (ValueObserver) this.payload;
                ObservableValue2 observable = host.getObservable();
                observable.getClass();
                // Kind 17 registers the observer only if absent: putIfAbsent returns the existing
                // wrapper for a duplicate, so the new wrapper is dropped and nothing is activated,
                // while a first registration is made active at once.
                ObservableValue2.assertMainThread("observeForever");
                ObserverWrapper observerWrapper = new PairedBinding(observable, valueObserver);
                if ((ObserverWrapper) observable.observers.putIfAbsent(valueObserver, observerWrapper) == null) {
                    observerWrapper.activeStateChanged(true);
                    return;
                }
                return;
            case 18:
                ObserverGroup group = (ObserverGroup) this.target;
                ResultObserver observer = (ResultObserver) this.payload;
                synchronized (group.lock) {
                    // Kind 18 removes the observer under the group lock; when the last member
                    // leaves, the subscription is cancelled and both subscription and source are
                    // cleared so the empty group holds neither.
                    group.members.remove(observer);
                    if (group.members.isEmpty()) {
                        group.subscription.getClass();
                        group.subscription.cancel(null);
                        group.subscription = null;
                        group.source = null;
                    }
                }
                return;
            case 19:
                ((NodeConsumer) this.target).accept((ProcessingNode) this.payload);
                return;
            case 20:
                // Kind 20 tears down presence detection; see stopPresence.
                stopPresence();
                return;
            case 21:
                ((PointerCallbacks) this.target).onFrame((CaptureFrame) this.payload);
                return;
            case 22:
                PageLoadMonitor pageLoadMonitor = (PageLoadMonitor) this.target;
                WebView webView = (WebView) this.payload;
                // Kind 22 stops once the monitor has seen the page finish.
                if (pageLoadMonitor.finished.get()) {
                    return;
                }
                // The script lists stylesheets with no loaded sheet and script sources with no
                // performance entry, skipping scripts the browser would not run given its module
                // support, and returns READY or LOADING followed by the pending items joined with
                // " | "; the answer goes to a ReadinessCallback for this monitor and view.
                webView.evaluateJavascript("(function(){var pending=[];var links=document.querySelectorAll('link[rel=\"stylesheet\"]');for(var i=0;i<links.length;i++){try{if(!links[i].sheet)pending.push('css:'+links[i].href);}catch(e){}}var mod='noModule' in HTMLScriptElement.prototype;var scripts=document.querySelectorAll('script[src]');for(var i=0;i<scripts.length;i++){var s=scripts[i];if(mod&&s.hasAttribute('nomodule'))continue;if(!mod&&s.type==='module')continue;try{if(performance.getEntriesByName(s.src).length===0)pending.push('js:'+s.src);}catch(e){}}return pending.length===0?'READY':('LOADING '+pending.join(' | '));})()", new ReadinessCallback(pageLoadMonitor, webView));
                return;
            case 23:
                TextureSurfaceProcessor processor = (TextureSurfaceProcessor) this.target;
                PdfSession pdfSession = (PdfSession) this.payload;
                HandlerScheduler handlerScheduler = processor.executor;
                // Kind 23 acquires an output surface from the session on the processor's executor
                // with a ProcessorCallback of kind 1, registers it with the GL renderer and
                // records it in outputSurfaces keyed by the session.
                ProcessorCallback closeCallback = new ProcessorCallback(processor, pdfSession, (byte) 1);
                Detector detector = (Detector) pdfSession;
                Surface surface = detector.acquireSurface(handlerScheduler, closeCallback);
                processor.glRenderer.registerOutputSurface(surface);
                processor.outputSurfaces.put(detector, surface);
                return;
            case 24:
                TextureSurfaceProcessor processor2 = (TextureSurfaceProcessor) this.target;
                QueuedRequest queuedRequest = (QueuedRequest) this.payload;
                // Kind 24 only queues the request on the processor.
                processor2.pendingRequests.add(queuedRequest);
                return;
            case 25:
                TextureSurfaceProcessor processor3 = (TextureSurfaceProcessor) this.target;
                SurfaceProvisionRequest provisionRequest = (SurfaceProvisionRequest) this.payload;
                processor3.inputSurfaceCount++;
                ValueLambda4 glRenderer = processor3.glRenderer;
                // Kind 25 needs the renderer initialized and must run on its GL thread; the new
                // SurfaceTexture is bound to the renderer's texture id.
                GlChecks.checkInitialized(glRenderer.initialized, true);
                GlChecks.checkGlThread(glRenderer.glThread);
                int textureId = glRenderer.textureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = provisionRequest.resolution;
                // The producer's default buffer size follows the requested resolution, so a
                // 1920x1080 request yields 1920 by 1080 buffers.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface2 = new Surface(surfaceTexture);
                HandlerScheduler processorExecutor = processor3.executor;
                // Transformation updates and the InputSurfaceCallback for the provided surface are
                // both delivered on the processor's executor.
                provisionRequest.setTransformationListener(processorExecutor, new TransformCallback(processor3, provisionRequest, (byte) 5));
                provisionRequest.provideSurface(surface2, processorExecutor, new InputSurfaceCallback(processor3, provisionRequest, surfaceTexture, surface2));
                // The frame listener is set last, so the processor itself is called back on its
                // handler for each new frame.
                surfaceTexture.setOnFrameAvailableListener(processor3, processor3.handler);
                return;
            case 26:
                androidx.media3.effect.anamorphicMapper mapper = (androidx.media3.effect.anamorphicMapper) this.target;
                FrameReleaseControl releaseControl = (FrameReleaseControl) this.payload;
                // Kind 26 passes the release control's state timestamp to the mapper's codec.
                mapper.anamorphicCodec.anamorphicBuffer(releaseControl.state.timestamp);
                return;
            case 27:
                ScaleDispatcher scaleDispatcher = (ScaleDispatcher) this.target;
                ScaleRecord scaleRecord = (ScaleRecord) this.payload;
                // Kind 27 hands the record to the dispatcher's sink consumer.
                scaleDispatcher.sink.consumer.accept(scaleRecord);
                return;
            case 28:
                TrackedSurface trackedSurface = (TrackedSurface) this.target;
                String stackTrace = (String) this.payload;
                try {
                    // Kind 28 blocks until the surface's termination future completes; on success
                    // the shared in-use count is decremented and logged alongside the total.
                    trackedSurface.terminationFuture.get();
                    trackedSurface.logCounts(TrackedSurface.USED_COUNT.decrementAndGet(), TrackedSurface.TOTAL_COUNT.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    // The log includes the stack trace string captured when this task was built,
                    // then closed and use count are read under the surface lock and the failure
                    // leaves run() as an IllegalArgumentException wrapping the cause.
                    Log.w("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (trackedSurface.lock) {
                        Boolean closed = trackedSurface.closed;
                        int useCount = trackedSurface.useCount;
                        Object[] args = {trackedSurface, closed, Integer.valueOf(useCount)};
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", args), e);
                    }
                }
            default:
                // Every other kind treats the payload as a request for the dual processor's
                // primary or secondary input.
                DualSurfaceProcessor dualProcessor = (DualSurfaceProcessor) this.target;
                SurfaceProvisionRequest provisionRequest2 = (SurfaceProvisionRequest) this.payload;
                dualProcessor.inputSurfaceCount++;
                final DualTextureRenderer dualRenderer = dualProcessor.renderer;
                final boolean secondary = provisionRequest2.secondary;
                Size size2 = provisionRequest2.resolution;
                GlChecks.checkInitialized(dualRenderer.initialized, true);
                GlChecks.checkGlThread(dualRenderer.glThread);
                // A secondary request binds to the secondary texture id and is kept in
                // secondaryTexture; otherwise the primary id and primaryTexture are used.
                int textureId2 = secondary ? dualRenderer.secondaryTextureId : dualRenderer.primaryTextureId;
                SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId2);
                surfaceTexture2.setDefaultBufferSize(size2.getWidth(), size2.getHeight());
                Surface surface3 = new Surface(surfaceTexture2);
                provisionRequest2.provideSurface(surface3, dualProcessor.executor, new SurfaceReleaseCallback(dualProcessor, surfaceTexture2, surface3));
                if (secondary) {
                    dualProcessor.secondaryTexture = surfaceTexture2;
                } else {
                    dualProcessor.primaryTexture = surfaceTexture2;
                    // Only the primary texture gets a frame listener, so a frame arriving on the
                    // secondary texture alone does not call the processor back.
                    surfaceTexture2.setOnFrameAvailableListener(dualProcessor, dualProcessor.handler);
                }
                return;
        }
    }

    /** Stops the presence source once, shuts down the worker and reports completion. */
    private final void stopPresence() {
        PresenceController curatedapp = (PresenceController) this.target;
        CompletionCallback compressionHelper = (CompletionCallback) this.payload;
        PipePresenceSource pipePresenceSource = curatedapp.presenceSource;
        // getAndSet(true) lets teardown of the source run at most once even if this task runs
        // several times; the worker shutdown and completion below still run every time.
        if (!pipePresenceSource.stopped.getAndSet(true)) {
            ScreenshotManager screenshotManager = pipePresenceSource.screenshotManager;
            screenshotManager.getClass();
            // Capture is marked inactive before taking the lock, then the pending capture, the
            // capturing flag and buffered frames are cleared under it.
            screenshotManager.active = false;
            synchronized (screenshotManager.lock) {
                screenshotManager.pending = null;
                screenshotManager.capturing = false;
                screenshotManager.frames.clear();
            }
            CameraIdCollector cameraIdCollector = pipePresenceSource.cameraIdCollector;
            cameraIdCollector.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only the call that finds collecting true cancel the job and clear
            // the job reference.
            if (cameraIdCollector.collecting.compareAndSet(true, false)) {
                CollectionJob collectionJob = cameraIdCollector.job;
                if (collectionJob != null) {
                    collectionJob.cancel(null);
                }
                cameraIdCollector.job = null;
            }
            // The detector is used only if already initialized; its model is released under the
            // detector lock and closed is set, and finding it already closed throws
            // IllegalStateException.
            if (pipePresenceSource.presenceDetector.isInitialized()) {
                DefaultPresenceDetector value = (DefaultPresenceDetector) (PresenceDetector) pipePresenceSource.presenceDetector.getValue();
                synchronized (value.lock) {
                    if (value.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((PresenceModel) value.holder.reference.get()).release();
                    value.closed = true;
                }
            }
        }
        // With a worker thread present, a SerialExecutor's delegate is shut down under its lock,
        // skipped if already shut down, before the thread is quit; other executor types are not
        // shut down.
        if (curatedapp.workerThread != null) {
            Executor executor = curatedapp.workerExecutor;
            if (executor instanceof SerialExecutor) {
                SerialExecutor serialExecutor = (SerialExecutor) executor;
                synchronized (serialExecutor.lock) {
                    if (!serialExecutor.delegate.isShutdown()) {
                        serialExecutor.delegate.shutdown();
                    }
                }
            }
            curatedapp.workerThread.quit();
        }
        // Completion is reported whether or not this call did the teardown, unless a step above
        // threw.
        compressionHelper.complete(null);
    }
}
