/*
 * Wraps another loader and forwards every call unchanged. It records the key of the most recent
 * result from each load path so the key can be read afterwards.
 */
package com.evrimex.colors.oppo.engine;

import android.media.metrics.LogSessionId;

public final class LoaderWrapper implements PixelNormalizer.Loader {
    public final PixelNormalizer.Loader delegate;
    /**
     * Null until the first load returns. If the delegate throws, the previous key stays.
     */
    public String lastKey;
    /**
     * Tracked separately from lastKey, so a primary load and an alternate load do not overwrite
     * each other's key.
     */
    public String lastAlternateKey;

    public LoaderWrapper(PixelNormalizer.Loader delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean supportsLoad() {
        return this.delegate.supportsLoad();
    }

    @Override
    public boolean supportsAlternateLoad() {
        return this.delegate.supportsAlternateLoad();
    }

    @Override
    public LoadResult load(BitmapCallback data, LogSessionId logSessionId) throws ExportException {
        LoadResult result = this.delegate.load(data, logSessionId);
        lastKey = result.getKey();
        return result;
    }

    @Override
    public LoadResult loadAlternate(BitmapCallback data, LogSessionId logSessionId) throws ExportException {
        LoadResult result = this.delegate.loadAlternate(data, logSessionId);
        lastAlternateKey = result.getKey();
        return result;
    }
}
