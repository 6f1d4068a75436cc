/*
 * Packs six short coroutine bodies into one suspend lambda, chosen by kind: launching two pointer
 * pumps, calling a supplier when capture is PermissionDenied, producing a LUT thumbnail from
 * memory, disk or a fresh render, registering a media-store observer and forwarding a pending
 * selection, pushing topology and masks into a GL view, and loading an asset clip into ExoPlayer
 * at a saved position. Each invoke builds a fresh instance through create, which copies kind and
 * the captured values, then runs its invokeSuspend with unit. None of the bodies calls a suspend
 * function, so each finishes within invoke.
 */
package com.evrimex.colors.oppo.engine;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderBridge;
import renrevik.ui.image.colors.core.gl.RenderTopology;
import renrevik.ui.image.colors.core.jni.NativeColorsEngine;
import renrevik.ui.image.colors.core.model.lut.LutItem;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.runtime.MutableIntState;
import androidx.collection.LruCache;

/**
 * Six coroutine bodies share this class, and kind selects which one runs. Any kind outside 0 to 4
 * runs the ExoPlayer body.
 */
public final class MediaContinuationTask extends ArityContinuation implements BinaryLambda {

    /**
     * Fixed at construction and passed to every instance create makes, except that any value
     * outside 0 to 4 becomes 5 in the copy. For example, 9 gives a copy of kind 5, which still
     * runs the ExoPlayer body.
     */
    public final byte kind;
    /**
     * What first, second and third hold depends on kind. create casts them to that kind's types,
     * so a mismatch throws ClassCastException when a run starts, not when the lambda is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Mutable because, for kinds 0 and 2, create sets it after construction from invoke's
     * argument. For the other kinds it keeps the value captured at construction, and invoke's
     * argument is dropped.
     */
    public Object receiver;

    /**
     * Kinds 1, 3, 4 and 5 capture their receiver here at creation. The other constructor leaves
     * receiver null.
     */
    public MediaContinuationTask(Object receiver, Object first, Object second, Object third, CompletionContinuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Each run gets its own instance, so setting receiver on a copy never changes the lambda that
     * create was called on.
     */
    @Override
    public final CompletionContinuation create(Object receiver, CompletionContinuation continuation) {
        byte byteValue = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (byteValue) {
            case 0:
                MediaContinuationTask pointerTask = new MediaContinuationTask((PointerInputScope) first, (ScopeHolder2) second, (EditorState2) third, continuation, (byte) 0);
                pointerTask.receiver = receiver;
                return pointerTask;
            case 1:
                return new MediaContinuationTask((CaptureConfig) this.receiver, (Supplier2) first, (ValueSetter) second, (ValueSetter) third, continuation, (byte) 1);
            case 2:
                MediaContinuationTask thumbnailTask = new MediaContinuationTask((Bitmap) first, (LutRepository) second, (LutItem) third, continuation, (byte) 2);
                thumbnailTask.receiver = receiver;
                return thumbnailTask;
            case 3:
                return new MediaContinuationTask((MediaPickerObserver) this.receiver, (MediaCacheKey) first, (MediaFilter) second, (NamedBase) third, continuation, (byte) 3);
            case 4:
                return new MediaContinuationTask((RenderBridge) this.receiver, (RenderTopology) first, (GlViewHolder) second, (ValueSetter) third, continuation, (byte) 4);
            default:
                return new MediaContinuationTask((List) this.receiver, (ExoPlayer) first, (Map) second, (IntegerValueSource) third, continuation, (byte) 5);
        }
    }

    /**
     * Casts obj to FlowCollector for kind 3 and to PipelineScope for every other kind. A wrong
     * type throws ClassCastException before any body runs.
     */
    @Override
    public final Object invoke(Object obj, Object continuation) {
        byte byteValue = this.kind;
        UnitValue unitValue = UnitValue.UNIT;
        switch (byteValue) {
            case 0:
                ((MediaContinuationTask) create((PipelineScope) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
                // The body's result is dropped and unit returned, here and for every kind except
                // 2.
                return unitValue;
            case 1:
                ((MediaContinuationTask) create((PipelineScope) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 2:
                // Kind 2 hands back the body's result, either the thumbnail Bitmap or null, so its
                // caller receives the thumbnail directly.
                return ((MediaContinuationTask) create((PipelineScope) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
            case 3:
                ((MediaContinuationTask) create((FlowCollector) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            case 4:
                ((MediaContinuationTask) create((PipelineScope) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((MediaContinuationTask) create((PipelineScope) obj, (CompletionContinuation) continuation)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte byteValue = this.kind;
        // Stays false unless the native engine reports success, and false triggers the fallback
        // renderer.
        boolean z = false;
        switch (byteValue) {
            case 0:
                PipelineScope pipelineScope = (PipelineScope) this.receiver;
                // invoke passes unit, so this throws only when the task is resumed with a failed
                // result.
                ResultKt.throwOnFailure(obj);
                // UNDISPATCHED makes both children start on the caller's thread right away, rather
                // than after a dispatch.
                CoroutineStartMode coroutineStartMode = CoroutineStartMode.UNDISPATCHED;
                // Both children receive the same PointerInputScope from first. ViewerPump also
                // gets second and FlowPump gets third, and the body returns without awaiting
                // either launch.
                PipelineDefaults.launch(pipelineScope, null, coroutineStartMode, new ViewerPump((PointerInputScope) this.first, (ScopeHolder2) this.second, null, (byte) 0), 1);
                PipelineDefaults.launch(pipelineScope, null, coroutineStartMode, new FlowPump((PointerInputScope) this.first, (EditorState2) this.third, null, (byte) 10), 1);
                return UnitValue.UNIT;
            case 1:
                // third records whether the callback has fired. It is shared with the creator, so
                // setting it back to false elsewhere lets a later run fire the callback again.
                ValueSetter shown = (ValueSetter) this.third;
                ResultKt.throwOnFailure(obj);
                // Any state that isn't a DispersionFrame, null included, skips the rest, so
                // state() on the capture config is read only for a frame.
                DispersionState dispersionState = (DispersionState) ((ValueSetter) this.second).getValue();
                if (dispersionState instanceof DispersionFrame) {
                    if (((CaptureConfig) this.receiver).state() instanceof PermissionDenied) {
                        // The flag is set before the callback runs, so the callback fires at most
                        // once while it stays true. It also needs permission denied and an enabled
                        // frame.
                        if (!((Boolean) shown.getValue()).booleanValue() && ((DispersionFrame) dispersionState).enabled) {
                            shown.setValue(Boolean.TRUE);
                            ((Supplier2) this.first).invoke();
                        }
                    }
                }
                return UnitValue.UNIT;
            case 2:
                PipelineScope scope = (PipelineScope) this.receiver;
                ResultKt.throwOnFailure(obj);
                Bitmap bitmap = (Bitmap) this.first;
                LutRepository lutRepository = (LutRepository) this.second;
                LutItem lutItem = (LutItem) this.third;
                Object thumbnail;
                try {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The cache key is the LUT id plus the bitmap hash. For example, id "warm"
                    // with hash "ab12" gives the key "warm_ab12" and the file "warm_ab12.webp".
                    String hash = LutRepository.hashOf(bitmap);
                    // The LruCache belongs to the repository, so every task running against the
                    // same repository shares its hits.
                    LruCache cache = lutRepository.cache;
                    String str = lutItem.getId() + "_" + hash;
                    // The same key serves both memory and disk, so a bitmap decoded from disk can
                    // be cached under it without recomputing anything.
                    Bitmap bitmap2 = (Bitmap) cache.get(str);
                    // A recycled bitmap in the memory cache counts as a miss, so it is never
                    // returned.
                    if (bitmap2 == null || bitmap2.isRecycled()) {
                        File cacheDir = (File) lutRepository.cacheDirProvider.invoke();
                        // The thumbnail folder sits under the directory cacheDirProvider returns,
                        // which is asked for again on each miss. If mkdirs can't create the
                        // folder, the later write fails inside the inner catch and the rendered
                        // bitmap is still returned.
                        File file = new File(cacheDir, "lut_dynamic_thumbs");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        File thumbFile = new File(file, str.concat(".webp"));
                        // An empty or undecodable file falls through to a new render rather than
                        // failing.
                        if (thumbFile.exists() && thumbFile.length() > 0) {
                            Bitmap decodeFile = BitmapFactory.decodeFile(thumbFile.getAbsolutePath());
                            if (decodeFile != null) {
                                // A disk hit is put into the memory cache, so the next call with
                                // the same key doesn't touch the file.
                                cache.put(str, decodeFile);
                                return decodeFile;
                            }
                        }
                        // A custom LUT's stored path is used as is. A null path makes the File
                        // constructor throw, which the outer catch turns into a null result.
                        File lutFile = lutItem.isBuiltIn() ? lutRepository.resolveBuiltIn(lutItem) : new File(lutItem.getFilePath());
                        // The output bitmap has the same width and height as the source.
                        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // Throws NullPointerException if createBitmap returned null. The outer
                        // catch then turns that into a null result.
                        createBitmap.getClass();
                        // The output allocated above is ARGB_8888, which takes 4 bytes per pixel,
                        // so a 256x256 source needs 262,144 bytes. A zero width or height makes
                        // createBitmap throw, which ends as null.
                        NativeColorsEngine nativeColorsEngine = NativeColorsEngine.INSTANCE;
                        // The native path runs only when the engine is available and the LUT file
                        // exists. Otherwise z stays false and the Java renderer is used.
                        if (nativeColorsEngine.isAvailable() && lutFile.exists()) {
                            String absolutePath = lutFile.getAbsolutePath();
                            absolutePath.getClass();
                            // The native call fills createBitmap itself, and its boolean result
                            // alone decides whether the Java renderer runs next.
                            z = nativeColorsEngine.nativeGenerateLutThumbnail(absolutePath, bitmap, createBitmap);
                        }
                        if (!z) {
                            // Writes into the same output. If it throws, the outer catch returns
                            // null, and nothing has been cached yet at that point.
                            LutRepository.renderThumbnail(lutFile, bitmap, createBitmap);
                        }
                        // The bitmap goes into the memory cache before the disk write, so a failed
                        // write still leaves it cached.
                        cache.put(str, createBitmap);
                        try {
                            // WEBP_LOSSY only exists from API 30. Older devices use WEBP. Quality
                            // is 85 out of 100.
                            Bitmap.CompressFormat compressFormat = Build.VERSION.SDK_INT >= 30 ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.WEBP;
                            FileOutputStream fileOutputStream = new FileOutputStream(thumbFile);
                            try {
                                createBitmap.compress(compressFormat, 85, fileOutputStream);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    // When compress throws, the stream is closed and any close
                                    // failure is attached as suppressed. The original error is
                                    // then rethrown into the catch below.
                                    StreamCloser.closeSuppressed(fileOutputStream, th);
                                    throw th2;
                                }
                            }
                            // Reached only when compress returned normally; on the throwing path
                            // the stream was already closed in the catch above.
                            fileOutputStream.close();
                        } catch (Throwable ignored) {
                            // The thumbnail is still returned when the disk copy can't be written
                        }
                        thumbnail = createBitmap;
                    } else {
                        // The cached object itself is returned, not a copy. If a caller recycles
                        // it, the next call for the key treats it as a miss and reloads it from
                        // disk or renders it again.
                        thumbnail = bitmap2;
                    }
                } catch (Throwable th4) {
                    // Any throwable in lookup, render or cache becomes a FailureResult, and the
                    // caller receives null.
                    thumbnail = ResultKt.createFailure(th4);
                }
                return thumbnail instanceof FailureResult ? null : thumbnail;
            case 3:
                ResultKt.throwOnFailure(obj);
                // Only the collector that moves the count to exactly 1 tries to register.
                if (((MediaPickerObserver) this.receiver).count.incrementAndGet() == 1) {
                    // The first collector registers the content observer for the media store
                    MediaPickerObserver observer = (MediaPickerObserver) this.receiver;
                    // Only the first collector reaches this lock. Later ones see 2, 3 and so on
                    // and go straight to the pending check.
                    synchronized (observer) {
                        // The lock plus this flag stop the observer from being registered twice.
                        // On failure the flag stays false.
                        if (!observer.observerRegistered) {
                            try {
                                ContentResolver contentResolver = observer.context.getContentResolver();
                                Uri mediaUri = Uri.parse("content://media/external");
                                mediaUri.getClass();
                                contentResolver.registerContentObserver(mediaUri, true, observer.contentObserver);
                                observer.observerRegistered = true;
                            } catch (Exception e) {
                                // The failure is logged and not rethrown, so the body still goes
                                // on to the pending check.
                                Log.e("MediaPicker", "\u6ce8\u518c\u524d\u53f0\u5b9e\u65f6 Observer \u5931\u8d25", e);
                            }
                        }
                    }
                }
                // The selection is forwarded only when the pending map holds an entry for this
                // key.
                if (((Map) ((MediaPickerObserver) this.receiver).pending.getValue()).get((MediaCacheKey) this.first) != null) {
                    ((MediaPickerObserver) this.receiver).onMediaSelected((MediaFilter) this.second, (NamedBase) this.third);
                }
                return UnitValue.UNIT;
            case 4:
                ResultKt.throwOnFailure(obj);
                // The RenderBridge captured at construction; the pushes below go to that same
                // object, not to a copy.
                RenderBridge renderBridge = (RenderBridge) this.receiver;
                // The topology is pushed before the masks, and both go in before the view is
                // bound.
                renderBridge.pushTopology((RenderTopology) this.first);
                // third is a ValueSetter read as a Compose State holding the mask map. It is read
                // again for the view, so each use sees the value current at that moment.
                androidx.compose.runtime.State masks = (ValueSetter) this.third;
                LruCache widgetCache = renrevik.ui.image.colors.professional.components.widgets.WidgetCaches.SHARED_CACHE;
                renderBridge.pushMasks((Map) masks.getValue());
                GlViewHolder viewHolder = (GlViewHolder) this.second;
                // glView() may return null, and it is read and null-checked separately before each
                // use.
                MyStaticGLSurfaceView view = viewHolder.glView();
                if (view != null) {
                    view.setRenderBridge(renderBridge);
                }
                MyStaticGLSurfaceView view2 = viewHolder.glView();
                if (view2 != null) {
                    // updateMasks gets the map object itself, the same one pushMasks received if
                    // the state hasn't changed in between.
                    view2.updateMasks((Map) masks.getValue());
                }
                return UnitValue.UNIT;
            default:
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                ResultKt.throwOnFailure(obj);
                List list = (List) this.receiver;
                // If no entry is picked for the current index, or the entry has a null uri,
                // nothing is played.
                PlayerState playerState = (PlayerState) RasterUtils.pick(((MutableIntState) (IntegerValueSource) this.third).current(), list);
                if (playerState != null) {
                    String str2 = playerState.uri;
                    if (str2 != null) {
                        String concat = "asset:///".concat(str2);
                        // Only the uri and the seek position come from the entry. Every other part
                        // of the media item is a shared constant or a freshly made default, the
                        // same on every run.
                        int flags = MediaItem.FLAGS;
                        TimedFlags timedFlags = new TimedFlags();
                        ObjectList emptyObjects = ImmutableObjectList.empty;
                        ConfigPolicy policy = ConfigPolicy.kind;
                        List emptyItems = Collections.EMPTY_LIST;
                        ObjectList emptyObjects2 = ImmutableObjectList.empty;
                        ConfigPolicy policy2 = ConfigPolicy.kind;
                        GestureTimes gestureTimes = new GestureTimes();
                        SharedEmptyToken emptyToken = SharedEmptyToken.EMPTY;
                        Uri uri = Uri.parse(concat);
                        // The last argument equals Long.MIN_VALUE + 1.
                        ConfigUri configUri = uri != null ? new ConfigUri(uri, null, null, emptyItems, policy2, -9223372036854775807L) : null;
                        MediaSourceFactory sourceFactory = new MediaSourceFactory(timedFlags);
                        MediaTrackSelector trackSelector = new MediaTrackSelector(gestureTimes);
                        MediaDetails details = MediaDetails.EMPTY;
                        MediaItem mediaItem = new MediaItem("", sourceFactory, configUri, trackSelector, details, emptyToken);
                        PlayerController controller = (PlayerController) exoPlayer;
                        // The item is attached before the seek, so the position applies to this
                        // item rather than to whatever was playing before.
                        controller.attach(mediaItem);
                        androidx.media3.exoplayer.anamorphicArray player = (androidx.media3.exoplayer.anamorphicArray) exoPlayer;
                        player.anamorphicPacket();
                        // The saved position is looked up by entry id. A missing or non-positive
                        // value seeks to 0.
                        Long l = (Long) ((Map) this.second).get(playerState.id);
                        long j;
                        if (l != null) {
                            j = l.longValue();
                        } else {
                            j = 0L;
                        }
                        if (j > 0L) {
                            // Seeking happens only after the item is attached.
                            controller.seekTo(j);
                        } else {
                            controller.seekTo(0L);
                        }
                        player.anamorphicQuantizer(true);
                    }
                }
                return UnitValue.UNIT;
        }
    }

    /**
     * create builds kinds 0 and 2 through this constructor, then sets receiver right after from
     * invoke's argument.
     */
    public MediaContinuationTask(Object first, Object second, Object third, CompletionContinuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
