/*
 * Wraps a loader, a bitmap and a callback as a Runnable, so that whichever thread or executor runs
 * it passes the bitmap and callback to the loader's handle method.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class BitmapTask implements Runnable {
    public final byte mode;
    public final BitmapLoader loader;
    public final Bitmap bitmap;
    public final BitmapCallback callback;

    /**
     * All four references are stored as given, without checks; a null loader only fails with a
     * NullPointerException when run() is called.
     */
    public BitmapTask(BitmapLoader loader, Bitmap bitmap, BitmapCallback callback, byte mode) {
        this.mode = mode;
        this.loader = loader;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.loader.handle(this.bitmap, this.callback);
                return;
            default:
                this.loader.handle(this.bitmap, this.callback);
                return;
        }
    }
}
