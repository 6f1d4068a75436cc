/*
 * Packs many unrelated Runnable jobs into one class: a constructor stores a target and an action
 * number, and run casts target to the type that action needs and does that one job. Most cases are
 * single calls or flag writes on engine objects. The longer ones step spring animations for a
 * frame (0), report an export timeout (1), move stored app locales to the platform locale manager
 * (3) and load the emoji font (28). Case 0 keeps its state in the AnimationScheduler it is given
 * and reposts that scheduler's frameRunner while tasks remain.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.LocaleList;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.util.Xml;
import android.view.ActionMode;
import android.view.Choreographer;
import android.webkit.WebView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Runs one of several small actions on {@link #target}, chosen by {@link #actionType}. */
public final class TargetActionRunner implements Runnable {
    /**
     * Selects the case in run. Values that have no case of their own, such as 29 and above or
     * negative values, fall to the default branch, which needs an ActionHolder.
     */
    public final byte actionType;
    public final Object target;

    /**
     * Always builds action 25; the int argument is not stored.
     */
    public TargetActionRunner(OwnerRef2 target, int unused) {
        this.actionType = 25;
        this.target = target;
    }

    /**
     * Always builds action 26; owner is not stored.
     */
    public TargetActionRunner(OwnerRef2 owner, PlayerInternalHandler target) {
        this.actionType = 26;
        this.target = target;
    }

    /**
     * Together with the constructor that ignores its middle argument, this takes any actionType.
     * The caller must then pass a target of the type that case casts to, for example a Context for
     * 3 or a WebView for 14.
     */
    public TargetActionRunner(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * placeholder is not stored.
     */
    public TargetActionRunner(Object target, Object placeholder, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    /**
     * Fetches the emoji font and builds a MetadataRepo. The result goes to loader.callback via
     * onLoaded or onFailed, and cleanUp runs on both paths.
     */
    private void loadEmojiFont() {
        // Action 28 needs a FontLoader as its target.
        final FontLoader loader = (FontLoader) this.target;
        synchronized (loader.lock) {
            // A cleared callback means nobody is waiting, so the fetch is skipped.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            // fetchFonts runs outside the lock, so a callback cleared during the fetch is noticed
            // only at the final check.
            FontSpec spec = loader.fetchFonts();
            int statusCode = spec.resultCode;
            if (statusCode == 2) {
                synchronized (loader.lock) {
                }
            }
            if (statusCode != 0) {
                // Thrown inside the try, so a nonzero status reaches onFailed and not the caller.
                throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
            }

            Typeface typeface = null;
            MetadataRepo repo;
            try {
                int traceValue = TraceFlags.level;
                // Every beginSection is paired with an endSection in a finally block, so the trace
                // sections close in reverse order even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                // createFromFontInfo takes an array, so the single fetched font is wrapped in one.
                FontSpec[] fonts = new FontSpec[]{spec};
                TypefaceProvider provider = TypefaceCompat.impl;
                Trace.beginSection(StringResolver.sectionName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = provider.createFromFontInfo(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }

                // The font file at spec.uri is memory-mapped; its bytes are parsed for metadata
                // below.
                MappedByteBuffer buffer = FontFileReader.mapFont(loader.context, spec.uri);
                // Both the mapped buffer and the typeface are needed for the repo. A missing one
                // is reported as a failure.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // MetadataRepo pairs the typeface with the metadata parsed from the mapped
                    // buffer.
                    repo = new MetadataRepo(typeface, FontMetadataParser.parse(buffer));
                } finally {
                    int traceFlag = TraceFlags.level;
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }

            // The callback is read and invoked under the lock so it cannot be cleared between the
            // check and the call.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            // cleanUp runs outside the lock and after the callback, whether or not a callback was
            // present.
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public void run() {
        // Each case casts target to its own type, so target must match the actionType chosen in
        // the constructor or a ClassCastException follows.
        switch (actionType) {
            // The target is an AnimationScheduler. The scheduler actually used is the one its
            // dispatcher holds, cast back to AnimationScheduler.
            case 0: {
                AnimationScheduler scheduler =
                        (AnimationScheduler) ((AnimationScheduler) target).dispatcher.scheduler;
                // frameTime is the time every task steps to in this frame. now is read just after
                // it and is used only for the delayed-start check.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList<FrameStep> callbacks = scheduler.callbacks;
                long now = SystemClock.uptimeMillis();
                // Uses an index instead of an iterator and reads size on each pass, so callbacks
                // added during the loop are still visited in this frame.
                for (int i = 0; i < callbacks.size(); i++) {
                    FrameStep callback = callbacks.get(i);
                    // Null slots belong to tasks that finished earlier and are waiting for
                    // compaction.
                    if (callback == null) {
                        continue;
                    }
                    TimestampMap timestamps = scheduler.delayedStartTimes;
                    // A task with a delayed start time at or after now is skipped this frame. Once
                    // that time has passed, the entry is removed so later frames no longer check
                    // it.
                    Long ignored = (Long) timestamps.get(callback);
                    if (ignored != null) {
                        if (ignored >= now) {
                            continue;
                        }
                        timestamps.remove(callback);
                    }
                    // Every callback that is not null is treated as a SpringTask.
                    SpringTask task = (SpringTask) callback;
                    // The gap from lastFrameTime to frameTime is the elapsed time; a task that
                    // last stepped at 1000 ms with a frameTime of 1016 ms gets 16 ms at scale 1.
                    long started = task.lastFrameTime;
                    // A lastFrameTime of 0 marks the first frame. That frame only records the time
                    // and applies the current value, with no physics step.
                    if (started == 0) {
                        task.lastFrameTime = frameTime;
                        task.applyValue(task.value);
                        continue;
                    }
                    task.lastFrameTime = frameTime;
                    // The scale is read from the singleton scheduler, not from the scheduler taken
                    // from target.
                    float durationScale = AnimationScheduler.getInstance().durationScale;
                    // A zero duration scale turns delta into Integer.MAX_VALUE, which lets the
                    // spring settle in a single step. Otherwise real time is divided by the scale:
                    // 32 ms elapsed at scale 0.5 gives delta 64.
                    long delta = durationScale == 0.0f ?
                            Integer.MAX_VALUE : (long) ((frameTime - started) / durationScale);
                    float position;
                    float velocity;
                    boolean completed;
                    // An end request jumps straight to the final position with zero velocity and
                    // skips the physics step.
                    if (task.endRequested) {
                        // Float.MAX_VALUE means no final position is pending. Reset it after
                        // copying so the change is applied only once.
                        if (task.pendingFinalPosition != Float.MAX_VALUE) {
                            task.spring.finalPosition = task.pendingFinalPosition;
                            task.pendingFinalPosition = Float.MAX_VALUE;
                        }
                        // The spring keeps finalPosition in a wider type, which is narrowed to
                        // float here and below.
                        position = (float) task.spring.finalPosition;
                        velocity = 0;
                        task.value = position;
                        task.velocity = velocity;
                        task.endRequested = false;
                        completed = true;
                    } else {
                        if (task.pendingFinalPosition != Float.MAX_VALUE) {
                            SpringAnimation physics = task.spring;
                            float currentPos = task.value;
                            float currentVel = task.velocity;
                            // A pending final position splits the frame. The first half runs
                            // toward the old target and the second half toward the new one. With
                            // delta 17, half is 8, so only 16 ms are simulated because integer
                            // division drops the odd millisecond.
                            long half = delta / 2;
                            SpringState mid = physics.updateValues(currentPos, currentVel, half);
                            task.spring.finalPosition = task.pendingFinalPosition;
                            task.pendingFinalPosition = Float.MAX_VALUE;
                            // The second half starts from the value and velocity reached at the
                            // midpoint, not from the task's old values.
                            mid = task.spring.updateValues(mid.value, mid.velocity, half);
                            task.value = mid.value;
                            task.velocity = mid.velocity;
                        } else {
                            // With no change of target, the whole delta is simulated in one step.
                            SpringState state = task.spring.updateValues(
                                    task.value, task.velocity, delta);
                            task.value = state.value;
                            task.velocity = state.velocity;
                        }
                        // Clamps the stepped value to ±Float.MAX_VALUE so an infinity is never
                        // passed on.
                        position = task.value = Math.min(
                                task.value = Math.max(task.value, -Float.MAX_VALUE), Float.MAX_VALUE);
                        velocity = task.velocity;
                        SpringAnimation physics = task.spring;
                        // The spring counts as finished only when both velocity and distance to
                        // the final position are below their thresholds. It then snaps exactly to
                        // the final position.
                        if (Math.abs(velocity) < physics.velocityThreshold &&
                                Math.abs(position - (float) physics.finalPosition)
                                        < physics.valueThreshold) {
                            // Snapping removes the small remaining offset, so the last value
                            // applied equals the final position exactly.
                            task.value =
                                    (float) task.spring.finalPosition;
                            task.velocity = 0.0f;
                            completed = true;
                        } else {
                            completed = false;
                        }
                    }
                    // Clamps again before applying, because the end-requested path skips the clamp
                    // above.
                    task.applyValue(task.value = Math.max(
                            task.value = Math.min(task.value, Float.MAX_VALUE), -Float.MAX_VALUE));
                    // A finished task is removed from the singleton scheduler's delayed-start map
                    // and active list, and its running flag is cleared.
                    if (completed) {
                        task.running = false;
                        AnimationScheduler instance = AnimationScheduler.getInstance();
                        instance.delayedStartTimes.remove(task);
                        ArrayList<FrameStep> active = instance.callbacks;
                        int index = active.indexOf(task);
                        if (index >= 0) {
                            // The slot is nulled instead of removed so the indices of the loop
                            // over the same list stay valid. listDirty requests compaction after
                            // the loop.
                            active.set(index, null);
                            instance.listDirty = true;
                        }
                        // Resetting lastFrameTime to 0 makes a restarted task go through the
                        // first-frame path again.
                        task.lastFrameTime = 0L;
                    }
                }

                // Compaction runs once per frame, after the loop, and only when a task finished.
                // For example, with callbacks [a, null, b, null], the backward pass removes index
                // 3 and then index 1, leaving [a, b].
                if (scheduler.listDirty) {
                    // Walks backwards so removing an element does not shift the indices still to
                    // be visited.
                    for (int i = callbacks.size() - 1; i >= 0; i--) {
                        if (callbacks.get(i) == null) {
                            callbacks.remove(i);
                        }
                    }
                    // Once no callbacks remain on API 33+, the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (callbacks.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        CameraSessionHolder holder = scheduler.scaleListenerHolder;
                        DurationScaleListener listener =
                                (DurationScaleListener) holder.instance;
                        ValueAnimator.unregisterDurationScaleChangeListener(listener);
                        holder.instance = null;
                    }
                    // listDirty is cleared after compaction whether or not the list became empty.
                    scheduler.listDirty = false;
                }
                // Reposts itself for the next frame only while callbacks remain. An empty list
                // ends the frame chain.
                if (callbacks.size() > 0) {
                    CameraSessionHolder holder = scheduler.choreographerHolder;
                    // Each frame posts a new FrameAction around the same frameRunner, so the chain
                    // advances one frame at a time until the list is empty.
                    TargetActionRunner runner = scheduler.frameRunner;
                    Choreographer choreographer =
                            (Choreographer) holder.instance;
                    choreographer.postFrameCallback(new FrameAction(runner));
                    return;
                }
                break;
            }
            case 1: {
                // The target is a SwitchedTask whose owner is the export callback that holds the
                // timeout, listener and fallback listener.
                ExportCallback3 callback = (ExportCallback3) ((SwitchedTask) target).owner;
                // The timeout only fills in the message. With 10000 the text reads "Abort: no
                // output sample written in the last 10000 milliseconds." followed by the trace
                // note.
                long timeoutDelayMs = callback.maxSampleDelayMs;
                LinkedHashMap events = OffsetCache.events;
                synchronized (OffsetCache.class) {
                }
                Locale locale = Locale.US;
                String message =
                        EngineHelpers.concat(
                                "Abort: no output sample written in the last ",
                                timeoutDelayMs,
                                " milliseconds. DebugTrace: \"Tracing disabled\"");
                IllegalStateException cause = new IllegalStateException(message);
                // The failure is reported with error code 7002. The listener takes priority;
                // fallbackListener is used only when no listener is set.
                ExportException error = new ExportException("Muxer error",
                        cause, 7002, 0);
                ResultListener listener = callback.listener;
                if (listener != null) {
                    listener.onError(error);
                } else {
                    callback.fallbackListener.report(
                            new ErrorFactory().build(), error);
                }
                break;
            }
            case 2: {
                // Finishes the held action mode if there is one; with none, nothing happens.
                ActionModeHolder holder = (ActionModeHolder) target;
                ActionMode actionMode = holder.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                break;
            }
            case 3: {
                // The target is a Context. This case moves the app locales recorded by AppCompat
                // to the platform locale manager, guarded by the enabled state of a marker
                // component.
                Context context = (Context) target;
                // Below API 33 only the localesSynced flag at the end is set.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName component =
                            new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED. Once the component has been enabled,
                    // the stored locales are not migrated again.
                    if (context.getPackageManager().getComponentEnabledSetting(component) != 1) {
                        LocaleListCompat locales;
                        if (Build.VERSION.SDK_INT >= 33) {
                            ReferenceList list = AppLocalesState.activeDelegates;
                            ReferenceIterator iterator = new ReferenceIterator(list);
                            while (iterator.hasNext()) {
                                WeakReference reference = (WeakReference) iterator.next();
                                AppLocalesState state = (AppLocalesState) reference.get();
                            }
                            locales = LocaleListCompat.emptyList;
                        } else {
                            locales = AppLocalesState.requestedLocales;
                            if (locales == null) {
                                locales = LocaleListCompat.emptyList;
                            }
                        }
                        // The record file is read only when the locale list found here is empty.
                        boolean isEmpty = locales.wrapper.list.isEmpty();
                        if (isEmpty) {
                            Object lock = LocaleStorage.lock;
                            String stored = "";
                            // The file is read under LocaleStorage.lock, so the read does not
                            // overlap other code that holds the same lock.
                            synchronized (lock) {
                                FileInputStream inputStream;
                                try {
                                    // A missing file leaves stored empty, and no file is deleted.
                                    inputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                } catch (FileNotFoundException ignored) {
                                    inputStream = null;
                                }
                                if (inputStream == null) {
                                    stored = "";
                                } else {
                                    try {
                                        try {
                                            XmlPullParser parser = Xml.newPullParser();
                                            parser.setInput(inputStream, "UTF-8");
                                            int depth = parser.getDepth();
                                            stored = "";
                                            while (true) {
                                                int type = parser.next();
                                                // Stops at end of document or at an end tag back at
                                                // the starting depth. End tags, text (type 4) and
                                                // tags other than "locales" are skipped, so the
                                                // first "locales" tag supplies the value.
                                                if (type != XmlPullParser.END_DOCUMENT
                                                        && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
                                                    if (type == XmlPullParser.END_TAG
                                                            || type == 4
                                                            || !parser.getName().equals("locales")) {
                                                        continue;
                                                    }
                                                    stored = parser.getAttributeValue(null, "application_locales");
                                                }
                                                break;
                                            }
                                        } catch (IOException | XmlPullParserException ignored) {
                                            // A parse error is logged and treated as no value, and
                                            // this leads to the file being deleted below.
                                            Log.w("AppLocalesStorageHelper", "Reading app Locales : Unable to parse through file :androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                            stored = "";
                                        }
                                    } finally {
                                        try {
                                            inputStream.close();
                                        } catch (IOException ignored) {
                                        }
                                    }

                                    // A record file with no usable value is deleted.
                                    if (stored.isEmpty()) {
                                        context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
                                    }
                                }
                            }

                            // The platform LocaleManager is fetched by its service name. When it
                            // is absent the stored value is dropped, but the component is still
                            // enabled below, so no later run retries.
                            Object manager = context.getSystemService("locale");
                            if (manager != null) {
                                // forLanguageTags parses comma-separated tags; "en-US,fr" gives a
                                // list of two locales.
                                LocaleList platform = LocaleList.forLanguageTags(stored);
                                // manager is typed Object here, so LocaleManagerHelper makes the
                                // setApplicationLocales call on it.
                                LocaleManagerHelper.setApplicationLocales(manager, platform);
                            }
                        }
                        // Flags 1 is DONT_KILL_APP. Enabling the component marks the migration as
                        // done for later runs.
                        context.getPackageManager().setComponentEnabledSetting(component, 1, 1);
                    }
                }
                // Set on every call, including below API 33, where nothing is migrated.
                AppLocalesState.localesSynced = true;
                return;
            }

            case 4: {
                // Only an active stage forwards the call to its player; an inactive stage does
                // nothing.
                PlayerStage stage = (PlayerStage) target;
                if (stage.state.active) {
                    ((androidx.media3.exoplayer.anamorphic) stage.player).attenuateCodec.anamorphicShader(3, false);
                }
                break;
            }
            case 5:
                ((ChannelTracker) target).refresh();
                return;
            // Cases 6 and 8 make the same dispatch, on differently typed holders of a handler.
            case 6: {
                ThreadHolder holder = (ThreadHolder) target;
                TaskDispatcher.dispatch(holder.handler, null);
                break;
            }
            case 7: {
                EventDispatcher dispatcher = (EventDispatcher) target;
                // The event is sent only on the dispatcher's own thread. From any other thread
                // this action does nothing.
                if (Thread.currentThread() == dispatcher.thread) {
                    dispatcher.sendEvent(-1, new DispatchEvent((byte) 2));
                }
                return;
            }
            case 8: {
                ThreadHolder2 holder = (ThreadHolder2) target;
                TaskDispatcher.dispatch(holder.handler, null);
                break;
            }
            // Each run wraps the holder in a new PostRunnable and hands it to MainThreadPoster.
            case 9: {
                MainHandlerHolder holder = (MainHandlerHolder) target;
                PostRunnable runnable = new PostRunnable(holder, null, (byte) 6);
                MainThreadPoster.post(EmptyContext2.instance, runnable);
                break;
            }
            case 10: {
                Runnable task = (Runnable) target;
                // The raised priority stays on the calling thread after the task returns.
                android.os.Process.setThreadPriority(-3);
                task.run();
                return;
            }
            case 11:
                // Case 11 dispatches the target itself, where cases 6 and 8 dispatch a holder's
                // handler.
                TaskDispatcher.dispatch((TypedScope) target, null);
                return;
            case 12: {
                // With no current request, nothing is logged or changed.
                ProcessingHolder holder = (ProcessingHolder) target;
                RequestBuffer buffer = (RequestBuffer) holder.requestBuffer;
                ProcessingRequest request = buffer.request;
                if (request != null) {
                    // The log line carries the ID, for example "onCaptureStarted: request ID = 7".
                    CameraLogger.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                    RequestFlags flags = request.flags;
                    CaptureTrace.mark();
                    // An aborted or already-started request is left unchanged, so started is set
                    // at most once.
                    if (!flags.aborted && !flags.started) {
                        flags.started = true;
                    }
                }
                return;
            }
            case 13: {
                DeferredAction pixel = (DeferredAction) target;
                Runnable runnable = pixel.pendingAction;
                // The action runs before it is cleared. If it throws, it stays pending for a later
                // call.
                if (runnable != null) {
                    runnable.run();
                    pixel.pendingAction = null;
                    return;
                }
                break;
            }
            // WebView.destroy has to be called on the WebView's own thread, so this action must
            // run there.
            case 14:
                ((WebView) target).destroy();
                return;
            case 15: {
                // Below five minutes nothing changes; elapsedMs is only read here and never
                // increased.
                IdleTimer lookup = (IdleTimer) target;
                // 300000 ms is five minutes. The counter restarts after each timeout.
                if (lookup.elapsedMs >= 300000) {
                    // Only the owner's timedOut flag is set; the response to it is left to the
                    // code that reads it.
                    lookup.owner.state.timedOut = true;
                    lookup.elapsedMs = 0L;
                    return;
                }
                break;
            }
            case 16: {
                SnapshotRequest owner = (SnapshotRequest) target;
                Exception failure = new Exception("Failed to snapshot: OpenGLRenderer not ready.");
                // The snapshot request is failed at once with a new exception; nothing is retried
                // here.
                owner.fail(failure);
                return;
            }
            case 17: {
                PdfSession session = (PdfSession) target;
                session.close();
                return;
            }
            case 18: {

                // forceUpdate is set before update is called, so update sees the flag.
                UpdateController controller = (UpdateController) target;
                controller.forceUpdate = true;
                controller.update();
                return;
            }
            case 19:
                androidx.media3.effect.anamorphicMapper eventMapper =
                        (androidx.media3.effect.anamorphicMapper) target;
                eventMapper.anamorphicCodec.anamorphicChannel();
                return;
            case 20:
                PluginRegistry.Entry entry = (PluginRegistry.Entry) target;
                entry.execute();
                return;
            case 21:
                StageWrapper stage = (StageWrapper) target;
                // Flushes the wrapped inner stage, not the wrapper.
                stage.inner.flush();
                return;
            // As in case 18, the flag is set before the call so that the called method sees it.
            case 22:
                RefreshHolder holder2 = (RefreshHolder) target;
                holder2.pending = true;
                holder2.refresh();
                return;
            case 23: {
                ObserverRegistry registry = (ObserverRegistry) target;
                // The cast means registry.observers must be an ObserverMap or null; a null map
                // notifies no one.
                AbstractMap map = (ObserverMap) registry.observers;
                if (map != null) {
                    for (ChangeObserver next : (Collection<ChangeObserver>) map.values()) {
                        next.onChanged();
                    }
                }
                return;
            }
            case 24: {
                TransformPair transformPair = (TransformPair) target;
                // Tells the pair's callback to finish and leaves the pair as it is.
                transformPair.callback.finish();
                return;
            }
            case 25: {
                // Action 25 comes from the constructor that takes an OwnerRef2 and an int. It
                // sends event 1034 through the owner's delegate with a fresh event time.
                OwnerRef2 owner = (OwnerRef2) target;
                EventSender codec = (EventSender) owner.delegate;
                codec.sendEvent(codec.createEventTime(), 1034, new ListenerEvent((byte) 16));
                break;
            }
            case 26: {
                // Action 26 targets the PlayerInternalHandler given to its constructor and
                // delivers the stored message type and payload to handler.target.
                PlayerInternalHandler handler = (PlayerInternalHandler) target;

                try {
                    synchronized (handler) {
                    }
                    try {
                        handler.target.handleMessage(handler.messageType, handler.payload);
                    } finally {
                        // In a finally block, so the message is marked processed even when the
                        // handler throws.
                        handler.markProcessed(true);
                    }
                } catch (PlaybackListener e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    // The error is logged before being propagated.
                    ExceptionThrowers.propagate(e);
                }

                return;
            }
            case 27: {
                // Hands new work to the effect's executor instead of running it on this thread.
                Effect effect = (Effect) target;
                effect.executor.submit(
                        new androidx.media3.effect.anamorphicMatrix(effect, (byte) 0), true);
                return;
            }
            case 28:
                loadEmojiFont();
                return;
            default: {
                // Any actionType without its own case ends up here, so the target must then be an
                // ActionHolder.
                ActionHolder holder = (ActionHolder) target;

                // The pending image is cleared before processing under the lock, so each image is
                // handled only once.
                synchronized (holder.lock) {
                    // activeRequest is cleared on every run, even when no image is pending.
                    holder.activeRequest = null;
                    androidx.camera.core.ImageProxy latestPoint = holder.pendingImage;
                    if (latestPoint != null) {
                        holder.pendingImage = null;
                        // process runs while holder.lock is held, so other code that takes the
                        // same lock waits until it returns.
                        holder.process(latestPoint);
                    }

                    return;
                }
            }
        }

    }
}
