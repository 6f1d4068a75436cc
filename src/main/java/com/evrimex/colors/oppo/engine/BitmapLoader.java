/*
 * Loads an image into a Bitmap and feeds it to a surface source, using a private single-thread
 * scheduler. start() marks the loader active and checks the item's MIME type. It then either
 * submits a decode of the item's URI or builds a future that has already failed, and it attaches a
 * listener that runs on the scheduler. process() opens the source on first use, schedules
 * BitmapTasks 10 ms later, and records 100 in pendingState once the source reports 1 or 3.
 * readState exposes that value while state is 2, and release() resets state and stops the
 * scheduler.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.ParserException;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

public final class BitmapLoader implements ImageLoader {
    public SurfaceSource source;
    /**
     * process writes this and readState reads it, and volatile makes each write visible to readers
     * on other threads. It stays at its default 0 until the source returns 1 or 3.
     */
    public volatile byte pendingState;
    public final Context context;
    public final MediaEncoderRequest request;
    public final ImageLoader.Callback callback;
    public final BitmapDecoder decoder;
    public final boolean cacheEnabled;
    public final ScheduledExecutorService scheduler;
    /**
     * This is 0 after construction and after release, and 2 after start; readState returns it
     * unchanged.
     */
    public byte state;

    public BitmapLoader(Context context, MediaEncoderRequest mediaEncoderRequest, ImageLoader.Callback callback, BitmapDecoder bitmapDecoder, boolean cacheEnabled) {
        // Throws IllegalArgumentException when timeUs equals Long.MIN_VALUE + 1 or quality equals
        // Integer.MIN_VALUE + 1.
        Preconditions.checkArgument(mediaEncoderRequest.timeUs != -9223372036854775807L);
        Preconditions.checkArgument(mediaEncoderRequest.quality != -2147483647);
        this.context = context;
        this.request = mediaEncoderRequest;
        this.callback = callback;
        this.decoder = bitmapDecoder;
        this.cacheEnabled = cacheEnabled;
        // The decode listener and the delayed BitmapTasks all run on this one thread, so they
        // never overlap each other.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.state = 0;
    }

    @Override
    public int readState(InputBuffer inputBuffer) {
        // The buffer gets pendingState only while the loader is started; in any other state it is
        // left untouched.
        if (this.state == 2) {
            inputBuffer.value = this.pendingState;
        }
        return this.state;
    }

    public void process(Bitmap bitmap, BitmapCallback bitmapCallback) {
        try {
            SurfaceSource surfaceSource = this.source;
            // On the first call the source is opened through the callback, and a mode-0 BitmapTask
            // carrying this bitmap is scheduled for 10 ms later instead of processing now.
            if (surfaceSource == null) {
                this.source = this.callback.open(bitmapCallback);
                this.scheduler.schedule(new BitmapTask(this, bitmap, bitmapCallback, (byte) 0), 10L, TimeUnit.MILLISECONDS);
                return;
            }
            MediaEncoderRequest mediaEncoderRequest = this.request;
            long timeUs = mediaEncoderRequest.timeUs;
            float quality = mediaEncoderRequest.quality;
            int iProcess = surfaceSource.process(bitmap, new SaturationMapper(0, quality, timeUs));
            // Result 1 sets progress 100 and closes the source, 3 sets 100 but leaves the source
            // open, and 2 schedules a mode-1 BitmapTask 10 ms later.
            if (iProcess == 1) {
                this.pendingState = (byte) 100;
                this.source.close();
                return;
            }
            if (iProcess != 2) {
                if (iProcess == 3) {
                    this.pendingState = (byte) 100;
                    return;
                } else {
                    // Any other result becomes an IllegalStateException, and the RuntimeException
                    // handler below reports it to the callback as an ExportException with code
                    // 1000.
                    throw new IllegalStateException();
                }
            }
            this.scheduler.schedule(new BitmapTask(this, bitmap, bitmapCallback, (byte) 1), 10L, TimeUnit.MILLISECONDS);
        } catch (ExportException e) {
            this.callback.onError(e);
        } catch (RuntimeException e2) {
            this.callback.onError(ExportException.create(e2, 1000));
        }
    }

    @Override
    public AbstractDeque getUserContext() {
        return HybridViewHolder3.EMPTY;
    }

    @Override
    public void release() {
        // shutdownNow cancels queued BitmapTasks. The executor cannot be reused afterwards, so
        // anything scheduled on it later is rejected.
        this.state = (byte) 0;
        this.scheduler.shutdownNow();
    }

    @Override
    public void start() {
        this.state = (byte) 2;
        MediaEncoderRequest mediaEncoderRequest = this.request;
        ImageLoader.Callback callback = this.callback;
        // The callback receives the request's timestamp and state 1 before any decoding begins.
        callback.setTimestamp(mediaEncoderRequest.timeUs);
        callback.setState(1);
        SurfaceFactory3 mediaItem = mediaEncoderRequest.item;
        String mimeType = ImageMimeUtils.getMimeType(this.context, mediaItem);
        // AVIF can only be decoded from API 34 on
        boolean supported;
        // A null MIME type, or any type not listed below, counts as unsupported.
        if (mimeType == null) {
            supported = false;
        } else {
            switch (mimeType) {
                case "image/avif":
                    supported = Build.VERSION.SDK_INT >= 34;
                    break;
                case "image/heic":
                case "image/heif":
                case "image/jpeg":
                case "image/webp":
                case "image/bmp":
                case "image/png":
                    supported = true;
                    break;
                default:
                    supported = false;
                    break;
            }
        }
        ExecutableFuture futureImmediateFuture;
        if (supported) {
            MediaSourceKey mediaSourceKey = mediaItem.source;
            // getClass() throws NullPointerException here when the item has no source key.
            mediaSourceKey.getClass();
            Uri uri = mediaSourceKey.uri;
            BitmapDecoder bitmapDecoder = this.decoder;
            // The decoder's factory must be a BitmapLoadHandler, or this cast throws
            // ClassCastException.
            futureImmediateFuture = ((BitmapLoadHandler) bitmapDecoder.factory).submit(new DecodePipeline(bitmapDecoder, uri));
        } else {
            // An unsupported type still produces a future, so its error reaches the same listener
            // as a decode failure would.
            ParserException decodeError = ParserException.createForUnsupportedContainerFeature("Attempted to load a Bitmap from unsupported MIME type: " + mimeType);
            androidx.concurrent.futures.ResolvableFuture failedFuture = androidx.concurrent.futures.ResolvableFuture.create();
            failedFuture.setException(decodeError);
            futureImmediateFuture = failedFuture;
        }
        DecodeCallback decodeCallback = new DecodeCallback(this);
        // The listener runs on this loader's scheduler once the future completes, whether it holds
        // a bitmap or an exception.
        futureImmediateFuture.addListener(this.scheduler, new MultiTaskRunnable(futureImmediateFuture, decodeCallback, (byte) 0));
    }
}
