package com.evrimex.colors.oppo.engine;

import android.util.CloseGuard;

public final class ResourceTracker implements ResourceHandle {
    /**
     * warnIfOpen reports when onOpen ran and close was never called afterwards.
     */
    public final CloseGuard codec = new CloseGuard();
    public ResourceTracker() {

    }

    @Override
    public final void onOpen() {
        codec.open("close");
    }

    @Override
    public final void onWarn() {
        codec.warnIfOpen();
    }

    @Override
    public final void close() {
        codec.close();
    }
}
