/*
 * A Runnable that stops a HandlerThread in a way chosen by the variant byte. Variant 0 calls quit,
 * which drops pending messages, then waits up to one second for the thread to end. Any other value
 * calls quitSafely, which lets messages already due finish, and returns at once.
 */
package com.evrimex.colors.oppo.engine;

import android.os.HandlerThread;

public final class QuitHandlerThreadTask implements Runnable {
    public final byte variant;
    public final HandlerThread thread;

    public QuitHandlerThreadTask(HandlerThread handlerThread, byte b) {
        this.variant = b;
        this.thread = handlerThread;
    }

    @Override
    public final void run() {
        try {
            switch (this.variant) {
                case 0:
                    HandlerThread that = this.thread;
                    that.quit();
                    // After 1000 ms, run returns even if the thread is still alive.
                    that.join(1000L);
                    return;
                default:
                    this.thread.quitSafely();
                    return;
            }
        } catch (Throwable thrown) {
            // A checked exception such as InterruptedException reaches the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as join's InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
