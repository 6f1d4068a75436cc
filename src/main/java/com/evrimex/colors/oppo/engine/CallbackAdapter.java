/*
 * Lets one object serve many callback interfaces. Each instance wraps a target and a code byte,
 * and each callback casts the target to the type it expects and forwards the work to it. Methods
 * with a switch choose their body by the code, and the other methods expect a single target type.
 * The adapter keeps no state of its own, so any locking uses the targets' locks. Camera shutdown
 * in bindCompleter creates a second adapter with code 5, and that code's branch records the
 * completer in the camera store.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaCodecInfo;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.alipay.sdk.app.H5PayActivity;

import java.util.Collection;
import java.util.HashMap;

public final class CallbackAdapter implements EngineCallback, PipelineStage, OnEventListener, EigenDetectorListener, ImageSource.Listener, ActionConsumer, androidx.media3.effect.anamorphicPacket.anamorphic, FloatCollector, RasterCallback, StateListener, Mapper, WindowInsetsListener, SizeCallback, ProcessingStage, ApplyMapper, TimestampCallback {
    // Selects which callback body runs for the wrapped target.
    public final byte codeType;
    /**
     * Cast on each callback to the type that the chosen branch expects, so a target paired with
     * the wrong code fails with ClassCastException only when that callback fires.
     */
    public final Object target;

    @Override
    public void onFrame(Frame frame) {
        ((FrameSource.Listener) this.target).onFrame(frame);
    }

    @Override
    public void onImageReady(ImageSource source) {
        // Code 8 wraps a capture handler; any other code treats the target as an image counter.
        switch (this.codeType) {
            case 8:
                CaptureHandler handler = (CaptureHandler) this.target;
                try {
                    // An IllegalStateException from acquireLatest is caught below and reported the
                    // same way as a null image, with the exception kept as the cause.
                    androidx.camera.core.ImageProxy image = source.acquireLatest();
                    StringBuilder builder = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
                    RequestInfo request = handler.currentRequest;
                    Log.d("CaptureNode", builder.append(request == null ? null : Integer.valueOf(request.requestId))
                            .append(", image.isNull = ").append(image == null).toString());
                    if (image != null) {
                        handler.onImage(image);
                    } else {
                        // A null image becomes a capture failure with error code 2 for the current
                        // request; if no request is pending, the failure is dropped.
                        RequestInfo current = handler.currentRequest;
                        if (current != null) {
                            int requestId = current.requestId;
                            CaptureException exception = new CaptureException("Failed to acquire latest image", 2, null);
                            handler.onCaptureError(new CaptureFailure(requestId, exception));
                        }
                    }
                } catch (IllegalStateException e) {
                    RequestInfo current = handler.currentRequest;
                    if (current != null) {
                        int requestId = current.requestId;
                        CaptureException exception = new CaptureException("Failed to acquire latest image", 2, e);
                        handler.onCaptureError(new CaptureFailure(requestId, exception));
                    }
                }
                return;
            default:
                ImageCounter counter = (ImageCounter) this.target;
                // The count is raised under the counter's lock, but dispatch runs after the lock
                // is released.
                synchronized (counter.lock) {
                    counter.count++;
                }
                counter.dispatch(source);
                return;
        }
    }

    /**
     * A closed overlay ignores the result. A failed load dismisses the overlay, and a successful
     * one shows the WebView, then re-enables touch if it had been disabled.
     */
    public void onPageLoaded(boolean failed) {
        OverlayView overlay = (OverlayView) this.target;
        if (overlay.closed) {
            return;
        }
        if (failed) {
            Log.w("Countly", "[ContentOverlayView] page load failed, closing overlay");
            new HashMap();
            overlay.dismiss();
            return;
        }
        Log.d("Countly", "[ContentOverlayView] page loaded successfully, making WebView visible");
        overlay.pageLoaded = true;
        if (overlay.webView != null) {
            overlay.webView.setVisibility(0);
        }
        // Touch is restored only when it was disabled and a window manager is there to apply the
        // new layout.
        if (!overlay.touchDisabled || overlay.windowManager == null) {
            return;
        }
        try {
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) overlay.getLayoutParams();
            // 0x10 is FLAG_NOT_TOUCHABLE
            if (layoutParams != null && (layoutParams.flags & 16) != 0) {
                // The mask -17 clears only bit 16 and keeps every other flag; the layout is pushed
                // only when that bit was actually set.
                layoutParams.flags &= -17;
                overlay.windowManager.updateViewLayout(overlay, layoutParams);
            }
        } catch (Exception e) {
            Log.w("Countly", "[ContentOverlayView] enableTouchInteraction, failed to update flags", e);
        }
    }

    @Override
    public long getSampleIndex(long timeUs) {
        SampleTable table = (SampleTable) this.target;
        // Converts microseconds to a sample index, for example 500000 us at 44100 gives 22050. The
        // result is clamped to [0, sampleCount - 1], so a time past the end gives 9999 for 10000
        // samples.
        long normalizedPosition = (timeUs * table.sampleRate) / 1000000;
        return NumberUtils.clamp(normalizedPosition, 0L, table.sampleCount - 1L);
    }

    @Override
    public void onSize(ResolvedSize size) {
        ((SizeCallback) this.target).onSize(size);
    }

    @Override
    public void onCaptionData(long presentationTimeUs, BitReader buffer) {
        CaptionReader.consume(presentationTimeUs, buffer, ((CaptionTracks) this.target).outputs);
    }

    @Override
    public int scoreEncoder(MediaCodecInfo mediaCodecInfo) {
        String mimeType = (String) this.target;
        EncoderSelector selector = EncoderDefaults.SELECTOR;
        MediaCodecInfo.EncoderCapabilities encoderCapabilities = mediaCodecInfo.getCapabilitiesForType(mimeType).getEncoderCapabilities();
        encoderCapabilities.getClass();
        // Bitrate mode 1 is VBR in MediaCodecInfo.EncoderCapabilities. Encoders that support it
        // score 0, and all others score Integer.MAX_VALUE.
        if (encoderCapabilities.isBitrateModeSupported(1)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public void onStateUpdate(DetectorState state) {
        ((ObservableState) this.target).setState(state);
    }

    @Override
    public void onPairs(PairList pairs) {
        // Code 3 sets the pairs as a plain value; other codes push them into the processor's pair
        // state.
        switch (this.codeType) {
            case 3:
                ((ValueSetter) this.target).setValue(pairs);
                return;
            default:
                ((PairProcessor) this.target).pairState.setState(pairs);
                return;
        }
    }

    @Override
    public void setLinearZoom(float linearZoom2) {
        ZoomState zoom = ((ZoomControl) this.target).zoomState;
        // Only a changed value is stored and triggers update(false), so setting the same zoom
        // again does nothing.
        if (zoom.linearZoom != linearZoom2) {
            zoom.linearZoom = linearZoom2;
            zoom.update(false);
        }
    }

    @Override
    public Object bindCompleter(FutureCompleter completer) {
        switch (this.codeType) {
            case 0:
                ((Disposable2) this.target).onCompletion(new CompletionHandler(completer, (byte) 18));
                return "Job.asListenableFuture";
            case 5:
                CameraStore holder = (CameraStore) this.target;
                // Code 5 only records the completer under the store lock and does not complete it
                // here.
                synchronized (holder.lock) {
                    holder.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                // Default code: full CameraX shutdown, in this order: the controller, then the
                // state machine, then the cameras. The completer goes to a task that runs after
                // the store's deinit future.
                CameraHost cameraX = (CameraHost) this.target;
                cameraX.controller.shutdown();
                // The state machine is torn down only when isInitialized reports true. Under its
                // lock the detector is disabled, the listeners are cleared and rotation is reset
                // to -1.
                if (cameraX.stateMachine.isInitialized()) {
                    EmojiCategoryInitializer cameraStateMachine = (EmojiCategoryInitializer) cameraX.stateMachine.getValue();
                    synchronized (cameraStateMachine.lock) {
                        cameraStateMachine.detector.disable();
                        cameraStateMachine.listeners.clear();
                        cameraStateMachine.rotation = -1;
                    }
                }
                CameraStore instances = cameraX.cameraStore;
                ExecutableFuture instanceFuture;
                synchronized (instances.lock) {
                    // With no cameras, any existing deinit future is reused, otherwise
                    // ImmediateFutures.NULL. With cameras, the deinit future is created once and
                    // kept, so a repeated shutdown waits on the same future.
                    boolean isEmpty = instances.cameras.isEmpty();
                    instanceFuture = instances.deinitFuture;
                    if (isEmpty) {
                        if (instanceFuture == null) {
                            instanceFuture = ImmediateFutures.NULL;
                        }
                    } else {
                        if (instanceFuture == null) {
                            instanceFuture = PipelineFactory.getFuture(new CallbackAdapter(instances, (byte) 5));
                            instances.deinitFuture = instanceFuture;
                        }
                        // Every camera is listed as releasing before any release starts. Each
                        // release future gets a task for its camera on the direct executor, and
                        // the map is emptied afterwards.
                        instances.releasingCameras.addAll(instances.cameras.values());
                        for (CameraUnit cameraInternal : (Collection<CameraUnit>) instances.cameras.values()) {
                            ExecutableFuture listenableFuture = cameraInternal.release();
                            FutureTaskRunnable releaseTask = new FutureTaskRunnable(instances, cameraInternal, (byte) 18);
                            listenableFuture.addListener(ServiceKey.directExecutor(), releaseTask);
                        }
                        instances.cameras.clear();
                    }
                }
                FutureTaskRunnable shutdownTask = new FutureTaskRunnable(cameraX, completer, (byte) 20);
                // Runs on the CameraX executor once the store's future completes, whichever branch
                // produced that future.
                instanceFuture.addListener(cameraX.executor, shutdownTask);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void perform() {
        switch (this.codeType) {
            case 21:
                ((ResultCallback) this.target).resume(UnitValue.INSTANCE);
                return;
            default:
                ScreenFlashHolder baseHandler = (ScreenFlashHolder) this.target;
                synchronized (baseHandler.lock) {
                    // A missing pending listener is only logged; completePendingListener is still
                    // called under the same lock.
                    if (baseHandler.pendingListener == null) {
                        Log.w("ScreenFlashWrapper", "apply: pendingListener is null!");
                    }
                    baseHandler.completePendingListener();
                }
                return;
        }
    }

    public void onScaleChanged(float scale) {
        ScaleController listener = (ScaleController) this.target;
        // Maps scale linearly to a level: 2.0 gives 20, and 0.5 gives 12.5, which the int cast
        // cuts to 12.
        float level = scale * 5.0F + 10.0F;
        ObservableState state = listener.state;
        Object value;
        // Compare-and-set loop that reads the state, builds a copy with the new level and retries
        // if another thread changed the state in between.
        while (!state.compareAndSet(value = state.getValue(),
                ScaleState.copy((ScaleState) value, (int) level, null, 13))) {
        }
    }

    @Override
    public ExecutableFuture apply(Object obj) {
        return (ExecutableFuture) ((ArgumentDispatcher) this.target).invoke(obj);
    }

    @Override
    public Object applyValue(Object obj) {
        switch (this.codeType) {
            case 22:
                FilterOptions options = (FilterOptions) this.target;
                FilterEntry entry = (FilterEntry) obj;
                if (entry == null) {
                    return null;
                }
                // With option bit 2048 set, entries whose value EntryChecks excludes are dropped;
                // without it, every non-null entry passes.
                if ((options.flags & 2048) != 0 && EntryChecks.isExcluded(entry.value)) {
                    return null;
                }
                return entry;
            default:
                return (Void) ((VoidFunction) this.target).invoke(obj);
        }
    }

    @Override
    public void invoke(Object obj) {
        // Code 13 installs the stored listener on a playback holder. Codes 16, 17 and 18 pass
        // codec info, a playback value or a decode result to a surface listener.
        switch (this.codeType) {
            case 13:
                PlaybackListener playbackListener = (PlaybackListener) this.target;
                ((PlaybackHolder) ((PlaybackTarget) obj)).listener = playbackListener;
                return;
            case 16:
                CodecInfo codecInfo = (CodecInfo) this.target;
                ((PixelSurface.Listener) obj).onCodecInfo(codecInfo);
                return;
            case 17:
                androidx.media3.exoplayer.anamorphic player = (androidx.media3.exoplayer.anamorphic) this.target;
                ((PixelSurface.Listener) obj).onPlaybackValue(player.attenuateCodec.anamorphicSynthesizer);
                return;
            case 18:
                DecodeResult playWhenReadyCommitter = (DecodeResult) this.target;
                ((PixelSurface.Listener) obj).onDecodeResult(playWhenReadyCommitter);
                return;
            default:
                CaptureSession session = (CaptureSession) this.target;
                ExportCallback callback = (ExportCallback) obj;
                session.getClass();
                return;
        }
    }

    @Override
    public WriterContext onApplyWindowInsets(View view, WriterContext insets) {
        View playbackView = (View) this.target;
        int payFlag = H5PayActivity.attenuateHolder;
        // Pads the view's top and bottom by the system bar insets and sets left and right padding
        // to zero; the insets are returned unchanged.
        playbackView.setPadding(0, insets.impl.getSystemBarInsets().top, 0, insets.impl.getSystemBarInsets().bottom);
        return insets;
    }

    /**
     * Uses fixed code 13, so invoke installs startCallback on the holder it receives.
     */
    public CallbackAdapter(PlaybackFactory factory, PlaybackListener startCallback) {
        this.codeType = (byte) 13;
        this.target = startCallback;
    }

    public CallbackAdapter(CaptureSession captureNode, Defaults5 handlerThread) {
        this.codeType = (byte) 19;
        this.target = captureNode;
    }

    /**
     * The code byte picks which switch branch each callback runs for this target.
     */
    public CallbackAdapter(Object obj, byte b) {
        this.codeType = b;
        this.target = obj;
    }
}
