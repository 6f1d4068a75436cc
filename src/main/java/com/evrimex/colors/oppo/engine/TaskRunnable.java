/*
 * Packs one deferred action into a Runnable: kind selects the action, and first, second and third
 * hold its arguments. run casts those arguments back to the types its branch expects. The
 * constructors only fill fields, so the creator must pair kind with arguments of matching types or
 * run throws ClassCastException. Actions range from notifying observers and completers to
 * releasing an AudioTrack with its shared executor, loading an emoji font, decoding a bitmap and
 * sending a message. Any kind outside 0 to 15 falls to the sending branch.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public final class TaskRunnable implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 8, so run refreshes the listener through the FlagGate's handler and reports to
     * the completer.
     */
    public TaskRunnable(FlagGate gate, Listener listener, Completer completer) {
        this.kind = (byte) 8;
        Map<Object, Object> emptyMap = Collections.EMPTY_MAP;
        this.first = gate;
        this.second = listener;
        this.third = completer;
    }

    /**
     * Fixes kind 7, the Gate counterpart of the FlagGate constructor.
     */
    public TaskRunnable(Gate gate, Listener listener, Completer completer) {
        this.kind = (byte) 7;
        Map<Object, Object> emptyMap = Collections.EMPTY_MAP;
        this.first = gate;
        this.second = listener;
        this.third = completer;
    }

    /**
     * General form: the caller supplies kind and must order the arguments the way that kind's
     * branch casts them.
     */
    public TaskRunnable(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fits kinds 3 and 4, which read the packet, channel source and value from first, second and
     * third.
     */
    public TaskRunnable(Packet packet, SourceOperators operator, ChannelSource source, Object value, byte kind) {
        this.kind = kind;
        this.first = packet;
        this.second = source;
        this.third = value;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) this.first;
                ResultPair pair = (ResultPair) this.second;
                List values = (List) this.third;
                // A non-null error wins; onSuccess is called only when error is null, even if
                // values is also null.
                if (error != null) {
                    pair.observer.onError(error);
                } else {
                    pair.observer.onSuccess(values);
                }
                return;
            }
            case 1: {
                ActionModeHost host = (ActionModeHost) this.first;
                AttenuationMarker marker = (AttenuationMarker) this.second;
                ClosableHandle handle = (ClosableHandle) this.third;
                // The started action mode is stored on the host, and if starting returns null the
                // handle is closed at once.
                if ((host.actionMode = host.host.startActionMode(new ActionModeCallback(marker), 1)) == null) {
                    handle.close();
                }
                return;
            }
            case 2: {
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                EventDispatcher dispatcher = (EventDispatcher) this.third;
                // The finally block makes the reference count drop even when flush or release
                // throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // The completion task is posted only while the handler's looper thread is
                    // alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchTask(dispatcher, (byte) 7));
                    }
                    synchronized (ExecutorHolder.lock) {
                        // Decrementing under ExecutorHolder.lock keeps concurrent releases from
                        // losing a count; after shutdown the field is set to null.
                        final int remaining = ExecutorHolder.refCount - 1;
                        ExecutorHolder.refCount = remaining;
                        // The last user shuts the shared executor down.
                        if (remaining == 0) {
                            ExecutorService executorService = ExecutorHolder.executor;
                            executorService.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }
                return;
            }
            // Binds the channel source and emits the sink stream through the packet.
            case 3:
                ((Packet) this.first).emitValues(SourceOperators.bind((ChannelSource) this.second), (SinkStream) this.third);
                return;
            // Like kind 3, but emits a single ByteConstant.
            case 4:
                ((Packet) this.first).emit(SourceOperators.bind((ChannelSource) this.second), (ByteConstant) this.third);
                return;
            case 5: {
                ArrayList items = (ArrayList) this.first;
                ResultCallback4 surfaceTextureObserver = (ResultCallback4) this.second;
                String name = (String) this.third;
                try {
                    Object match = null;
                    // Takes the first item whose name equals name, so a later item with the same
                    // name is never observed.
                    for (Object next : items) {
                        if (EqualityUtil.areEqual(((InterpolatedItem) next).getName(), name)) {
                            match = next;
                            break;
                        }
                    }
                    // Without a match or a modifier nothing is observed, and an
                    // IllegalArgumentException from the search or from observe is swallowed.
                    ItemHolder animatedFrameProvider = (InterpolatedItem) match;
                    if (animatedFrameProvider != null) {
                        ObservableValue2 modifier = animatedFrameProvider.getModifier();
                        if (modifier != null) {
                            modifier.observe(surfaceTextureObserver);
                        }
                    }
                } catch (IllegalArgumentException ignored) {
                }
                return;
            }
            case 6: {
                Gate gate = (Gate) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Runs exactly one of the two runnables, chosen by the gate's open state at this
                // moment.
                if (gate.open) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                return;
            }
            case 7: {
                Gate gate2 = (Gate) this.first;
                Listener listener = (Listener) this.second;
                Map<Object, Object> emptyMap = Collections.EMPTY_MAP;
                Completer completer = (Completer) this.third;
                // Only RuntimeException reaches fail; other throwables propagate out of run and
                // leave the completer uncompleted.
                try {
                    gate2.handler.refresh(listener);
                    completer.complete(null);
                } catch (RuntimeException e) {
                    completer.fail(e);
                }
                return;
            }
            case 8: {
                FlagGate flagGate = (FlagGate) this.first;
                Listener listener = (Listener) this.second;
                Map<Object, Object> emptyMap = Collections.EMPTY_MAP;
                Completer completer = (Completer) this.third;
                try {
                    flagGate.handler.refresh(listener);
                    completer.complete(null);
                } catch (RuntimeException e2) {
                    completer.fail(e2);
                }
                return;
            }
            case 9: {
                FlagGate flagGate = (FlagGate) this.first;
                Runnable runnable = (Runnable) this.second;
                Runnable runnable2 = (Runnable) this.third;
                // Same choice as kind 6, keyed on the FlagGate's flag.
                if (flagGate.flag) {
                    runnable.run();
                } else {
                    runnable2.run();
                }
                return;
            }
            case 10: {
                CollectorHolder holder = (CollectorHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                Callback2 callback = (Callback2) this.third;
                // The CellTask is enqueued while holding the holder's lock, and the finally
                // releases the lock even if enqueue throws.
                ReentrantLock tensorLock = holder.lock;
                tensorLock.lock();
                try {
                    holder.enqueue(new CellTask(holder, surfaceTexture, callback, (byte) 19));
                } finally {
                    tensorLock.unlock();
                }
                return;
            }
            case 11: {
                FontLoader loader = (FontLoader) this.first;
                LoadCallback callback = (LoadCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // The executor is stored as pending under the loader state's lock before load
                    // starts, and the callback given to load carries the same executor.
                    ProcessorBase processorBase = RotateIconCache.find(loader.context);
                    if (processorBase != null) {
                        LoaderState loaderState = (LoaderState) processorBase.state;
                        synchronized (loaderState.lock) {
                            loaderState.pendingExecutor = threadPoolExecutor;
                        }
                        processorBase.state.load(new ExecutorShutdownCallback(callback, threadPoolExecutor));
                        return;
                    }
                    // A missing provider is handled by the catch below, as is any failure from
                    // load: the callback gets onFailure and the executor is shut down.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    callback.onFailure(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            }
            case 12: {
                BitmapHolder holder = (BitmapHolder) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                BitmapCallback callback = (BitmapCallback) this.third;
                holder.decoder.decode(bitmap, callback);
                return;
            }
            case 13:
                PAGView.anamorphic((PAGView) this.first, (String) this.second, (PAGFile.LoadListener) this.third);
                return;
            case 14: {
                TargetWrapper wrapper = (TargetWrapper) this.first;
                FrameCodec.Callback callback = (FrameCodec.Callback) this.second;
                FramePayload payload = (FramePayload) this.third;
                // requireNonNull throws NullPointerException when the wrapper has no binder,
                // before the callback is reached.
                callback.onFrame(new FrameEvent(payload, Objects.requireNonNull(wrapper.binder)));
                return;
            }
            case 15:
                ((RangeStore) this.first).store((RangeKey) this.second, (Map.Entry) this.third);
                return;
            // Covers every kind not listed above: the payload is built first and then sent with
            // the queue's mode and extra options.
            default: {
                OutgoingQueue queue = (OutgoingQueue) this.first;
                ObjectArrayBuilder builder = (ObjectArrayBuilder) this.second;
                SendListener listener = (SendListener) this.third;
                MessageSink2 sink = queue.sink;
                MessagePayload payload = builder.build();
                SendOptions options = queue.options;
                sink.send(payload, options.mode, options.extra, listener);
                return;
            }
        }
    }
}
