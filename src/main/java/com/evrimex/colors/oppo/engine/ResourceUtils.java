/*
 * Gathers small static helpers: a float-seeded hash step, a Composer setup that returns an
 * exception, and closeQuietly. closeQuietly releases an object according to its runtime type,
 * trying AutoCloseable, then ExecutorService, TypedArray and MediaMetadataRetriever. Any throwable
 * raised during release is rethrown unchecked through sneakyThrow.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;

public abstract class ResourceUtils {
    public static int combineHash(float value, int seed, int multiplier) {
        // For example, value 0f (hash 0), seed 3 and multiplier 31 give (0 + 3) * 31 = 93.
        return (Float.hashCode(value) + seed) * multiplier;
    }

    /**
     * Sets size and flag on the composer, then returns the exception rather than throwing it, so
     * the caller decides when to throw.
     */
    public static NoWhenBranchMatchedException createFailure(Composer composer, int size, boolean flag) {
        composer.setSize(size);
        composer.setFlag(flag);
        return new NoWhenBranchMatchedException();
    }

    public static void closeQuietly(AutoCloseable closeable) throws IOException {
        try {
            if (closeable instanceof AutoCloseable) {
                ((AutoCloseable) closeable).close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                // the common pool is never shut down
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        // shutdown stops new tasks while letting queued ones finish, and the loop
                        // below waits for them.
                        service.shutdown();
                        int interruptedFlag = 0;
                        // Waits in one-day slices until termination. The first interrupt escalates
                        // to shutdownNow, and later interrupts just continue waiting.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interruptedFlag == 0) {
                                    service.shutdownNow();
                                    interruptedFlag = 1;
                                }
                            }
                        }
                        // restore the interrupt status swallowed while waiting
                        if (interruptedFlag != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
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
            // Reached only when the object matched none of the type branches above.
            EngineDispatcher.noBranchMatched();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so checked exceptions from close escape
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any throwable from a method
        // that declares only T.
        throw (T) thrown;
    }
}
