/*
 * Image reader decorator that forwards every reader call to a delegate stage but wraps each
 * acquired image in a SizedImage carrying its size and metadata. A caller may set pending before
 * an image arrives. The next wrapped image then receives that key and first value as a one-entry
 * map, and pending is cleared. Listeners are registered through a ListenerWrapper built from this
 * instance.
 */
package com.evrimex.colors.oppo.engine;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;

import java.util.concurrent.Executor;

public final class ImageProxyWrapper implements SurfaceProvider {
    public final ImageReaderStage delegate;
    /**
     * Set from outside; wrap is the only method here that reads it or clears it.
     */
    public PendingMetadata pending;
    public ImageProxyWrapper(ImageReaderStage delegate) {
        this.delegate = delegate;
    }
    // Attaches the pending tag (if any) to the image and clears it
    public final SizedImage wrap(ImageProxy proxy) {
        if (proxy == null) {
            return null;
        }
        ArrayMapHolder holder;
        if (this.pending == null) {
            holder = ArrayMapHolder.EMPTY;
        } else {
            PendingMetadata pending = this.pending;
            // Only the first of the pending values is attached.
            Pair pair = new Pair<>(pending.key, pending.values.get(0));
            ArrayMapHolder empty = ArrayMapHolder.EMPTY;
            ArrayMap map = new ArrayMap<>();
            map.put((String) pair.first, pair.second);
            holder = new ArrayMapHolder(map);
        }
        // Clearing here means a pending tag applies to just one image; later images get the empty
        // holder until pending is set again.
        this.pending = null;
        return new SizedImage(proxy, new Size(proxy.getWidth(), proxy.getHeight()),
                new MetadataHolder(new ImageMetadata(null, holder, proxy.getImageInfo().getTimestamp())));
    }
    @Override
    public final ImageProxy acquireLatestImage() {
        // A null from the delegate is returned as is, and pending is left untouched because wrap
        // is not called.
        ImageProxy image = this.delegate.acquireLatestImage();
        if (image == null) {
            return null;
        }
        return this.wrap(image);
    }
    @Override
    public final int getImageFormat() {
        return this.delegate.getImageFormat();
    }
    @Override
    public final void clearListener() {
        this.delegate.clearListener();
    }
    @Override
    public final int getMaxImages() {
        return this.delegate.getMaxImages();
    }
    @Override
    public final void setListener(SurfaceProvider.Callback callback, Executor executor) {
        // The callback is not passed straight through; the wrapper also receives this reader.
        this.delegate.setListener(new ListenerWrapper(this, callback, (byte) 7), executor);
    }
    @Override
    public final ImageProxy acquireNextImage() {
        final ImageProxy image = this.delegate.acquireNextImage();
        if (image == null) {
            return null;
        }
        return this.wrap(image);
    }
    @Override
    public final void close() {
        this.delegate.close();
    }
    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }
    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }
    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }
}
