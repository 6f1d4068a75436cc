/*
 * Supplies one of the app's private directories from a Context, chosen by the byte passed at
 * construction.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import java.io.File;

public final class StorageDirProvider implements Supplier2 {
    public final byte collector;
    public final Context pull;

    /**
     * The context is kept and queried on every invoke, so each call asks it for the directory
     * again.
     */
    public StorageDirProvider(Context context, byte b) {
        this.collector = b;
        this.pull = context;
    }

    // Selector 0 yields the files directory, any other value the cache directory.
    @Override
    public final Object invoke() {
        byte b = this.collector;
        Context context = this.pull;
        switch (b) {
            case 0:
                File filesDir = context.getFilesDir();
                return filesDir;
            default:
                File cacheDir = context.getCacheDir();
                return cacheDir;
        }
    }
}
