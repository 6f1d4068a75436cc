/*
 * Wraps an android.util.CloseGuard so a resource can report when it was never closed. onOpen arms
 * the guard with "close" as the cleanup method, onWarn logs if the guard is still armed, and close
 * disarms it.
 */
package com.evrimex.colors.oppo.engine;

import android.util.CloseGuard;

public final class ResourceTracker implements ResourceHandle {
    public final CloseGuard codec = new CloseGuard();
    public ResourceTracker() {

    }

    public final void onOpen() {
        codec.open("close");
    }

    public final void onWarn() {
        codec.warnIfOpen();
    }

    public final void close() {
        codec.close();
    }
}
