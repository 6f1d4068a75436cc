/*
 * Tracks one surface slot per channel, plus the objects created from those surfaces, and guards
 * map changes with one lock. The constructor seeds surfaceMap with every key of channelValues
 * mapped to null. publishSurfaces collects the surfaces for each processor in the codec's groups
 * and passes the result to the holder from surfaceSupplier and to its listener. prepareChannels
 * turns each stored surface into a SurfaceScalar. releaseResources and close drain scalarMap and
 * dispose the drained entries outside the lock. close also clears surfaceMap and sets closed,
 * after which prepareChannels throws.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;
import android.view.Surface;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class SurfaceSessionManager implements SurfaceSession, AutoCloseable {
    /**
     * Set only by close; once it is true, prepareChannels throws.
     */
    public boolean closed;
    public final ChannelCodec codec;
    public final Supplier surfaceSupplier;
    public final SurfaceCreator surfaceCreator;
    public final Map channelValues;
    /**
     * Monitor for closed, surfaceMap and scalarMap, and also for ready in every method except the
     * constructor.
     */
    public final Object lock;
    public final LinkedHashMap surfaceMap;
    public final LinkedHashMap scalarMap;
    /**
     * True after construction and after prepareChannels, and false after releaseResources; close
     * leaves it unchanged.
     */
    public boolean ready;

    public SurfaceSessionManager(ChannelCodec codec, SurfaceSupplier surfaceSupplier, SurfaceCreator surfaceCreator, Map channelValues) {
        surfaceSupplier.getClass();
        channelValues.getClass();
        this.codec = codec;
        this.surfaceSupplier = surfaceSupplier;
        this.surfaceCreator = surfaceCreator;
        this.channelValues = channelValues;
        this.lock = new Object();
        LinkedHashMap surfaceMapCopy = new LinkedHashMap();
        Iterator it = channelValues.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object key = entry.getKey();
            RecoveryGuard recoveryGuard = (RecoveryGuard) entry.getValue();
            // Each value is null-checked, but only its key is kept.
            recoveryGuard.getClass();
            surfaceMapCopy.put(key, null);
        }
        this.surfaceMap = surfaceMapCopy;
        this.scalarMap = new LinkedHashMap();
        this.ready = true;
    }

    public final void publishSurfaces() {
        Map map;
        synchronized (this.lock) {
            map = new LinkedHashMap();
            groups:
            for (ChannelGroup group : (List<ChannelGroup>) this.codec.groups) {
                Iterator it = group.processors.iterator();
                while (it.hasNext()) {
                    ChannelProcessor captureRequest = (ChannelProcessor) it.next();
                    Surface surface = (Surface) this.surfaceMap.get(new ResolvedTensor(captureRequest.channelId));
                    if (surface == null) {
                        // A missing surface is only tolerated when the group has a cell
                        if ((group.cell != null ? 1 : 0) == 0) {
                            // For a group without a cell, one missing surface replaces the whole
                            // result with EMPTY. The labeled break then leaves both loops, so
                            // nothing is published.
                            map = ConstantsHolder.EMPTY;
                            break groups;
                        }
                    } else {
                        map.put(new ResolvedTensor(captureRequest.channelId), surface);
                    }
                }
            }
        }
        // The holder is reached only after this manager's lock is released, so this method never
        // holds both locks at once.
        if (!map.isEmpty()) {
            ObjectRef legacyApi = (ObjectRef) this.surfaceSupplier.get();
            SurfaceHolder surfaceHolder = (SurfaceHolder) legacyApi;
            surfaceHolder.getClass();
            SurfaceListener listenerCopy = null;
            // pending and listener are read together under the holder's lock, and a released
            // holder ends the call without notifying. The listener is then called outside that
            // lock.
            synchronized (surfaceHolder.lock) {
                if (!surfaceHolder.isReleased()) {
                    surfaceHolder.pending = map;
                    listenerCopy = surfaceHolder.listener;
                } else {
                    return;
                }
            }
            if (listenerCopy != null) {
                ((SurfaceListener) listenerCopy).onSurfaces(map);
            }
        }
    }

    /**
     * Creates one scalar per value in surfaceMap, keyed by the surface object. Slots still null
     * from the constructor are passed to create as null, and a surface stored twice overwrites one
     * entry.
     */
    public final void prepareChannels() {
        synchronized (this.lock) {
            if (this.closed) {
                // Throws IllegalStateException once close has run.
                throw new IllegalStateException("Check failed.");
            }
            Iterator it = this.surfaceMap.values().iterator();
            while (it.hasNext()) {
                Surface surface = (Surface) it.next();
                SurfaceScalar surfaceScalar = this.surfaceCreator.create(surface);
                this.scalarMap.put(surface, surfaceScalar);
            }
            this.ready = true;
        }
    }

    /**
     * Copies and clears scalarMap under the lock, then disposes the copied entries after the lock
     * is released, so slow disposal does not block other callers.
     */
    public final void releaseResources() throws Exception {
        List scalars;
        synchronized (this.lock) {
            this.ready = false;
            scalars = CollectionsKt.toList(this.scalarMap.values());
            this.scalarMap.clear();
        }
        for (AutoCloseable closeable : (List<AutoCloseable>) scalars) {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                continue;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                // The shared common pool is never shut down here.
                if (service == ForkJoinPool.commonPool()) {
                    continue;
                }
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until the service terminates. The first interrupt
                    // triggers shutdownNow, and the thread's interrupt status is restored once
                    // waiting ends.
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                continue;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                continue;
            }
            if (!(closeable instanceof MediaMetadataRetriever)) {
                EngineDispatcher.report();
                break;
            }
            ((MediaMetadataRetriever) closeable).release();
        }
    }

    @Override
    public final void close() throws Exception {
        List<AutoCloseable> scalars;
        synchronized (this.lock) {
            if (!this.closed) {
                this.closed = true;
                this.surfaceMap.clear();
                scalars = CollectionsKt.toList(this.scalarMap.values());
                this.scalarMap.clear();
            } else {
                return;
            }
        }
        for (AutoCloseable closeable : scalars) {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                continue;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service == ForkJoinPool.commonPool()) {
                    continue;
                }
                boolean terminated = service.isTerminated();
                if (!terminated) {
                    service.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException ignored) {
                            if (!interrupted) {
                                service.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
                continue;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                continue;
            }
            if (!(closeable instanceof MediaMetadataRetriever)) {
                EngineDispatcher.report();
                break;
            }
            ((MediaMetadataRetriever) closeable).release();
        }
    }
}
