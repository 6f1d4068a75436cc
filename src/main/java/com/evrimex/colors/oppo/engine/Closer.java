/*
 * Closes one object according to its runtime type. An AutoCloseable goes through close(), an
 * ExecutorService is shut down and awaited, a TypedArray is recycled and a MediaMetadataRetriever
 * is released. Any other type goes to EngineDispatcher.unsupported(). The checks run in that
 * order, so an object that is both AutoCloseable and an ExecutorService takes the close() path.
 * Any throwable, checked or not, leaves through rethrow unchanged.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Utility for closing instances of Closeables (AutoCloseable interface as well as
 * android classes TypedArray, MediaMetadataRetriever).
 */
public final class Closer implements ValueEmitter3 {
    public static final Closer INSTANCE = new Closer();

    @Override
    public final void close(ColorPipelineStage closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }

            // closing compat closeables
            if (closeable instanceof ExecutorService) {
                // The common pool is shared across the process and shutdown has no effect on it,
                // so it is left alone.
                if (closeable == ForkJoinPool.commonPool()) {
                    return;
                }

                ExecutorService service = ((ExecutorService) closeable);

                if (service.isTerminated()) {
                    return;
                }

                // Records whether the wait was ever interrupted, so the interrupt flag can be
                // restored on the thread after the loop instead of being lost.
                boolean interrupted = false;
                service.shutdown();
                boolean terminated = false;
                while (!terminated) {
                    try {
                        // Waits in one-day steps until the service terminates; an interrupt does
                        // not end the wait.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // just continue waiting.
                            service.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                return;
            }

            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }

            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }

            EngineDispatcher.unsupported();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
