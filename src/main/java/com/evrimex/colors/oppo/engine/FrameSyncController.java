/*
 * Builds one FrameSourceImpl per createSource call from the current media item, a fresh operator
 * and the stored kernel, and tears each one down in release. update records the latest frame,
 * blocking state and holder flag. When any of these change, or the state is still dirty, it
 * rebuilds a SinglePeriodTimeline through refresh and hands it to setSource. The media item is
 * read and written under the object lock.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import android.os.Looper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameSyncController extends SourceControllerBase {
   public final BitmapCallback bitmapCallback;
   public final FrameOperator.Factory operatorFactory;
   public final PlaybackSource playback;
   public final Resampler resampler;
   public final Binarizer binarizer;
   public FrameKernel kernel;
   public MediaItem mediaItem;
   public long frame;
   public boolean dirty;
   public boolean lastBlock;
   public boolean lastHolder;
   public boolean lastPending;

   public FrameSyncController(MediaItem mediaItem, FrameOperator.Factory operatorFactory, Binarizer binarizer, PlaybackSource playback, Resampler resampler, BitmapCallback bitmapCallback) {
      super();
      this.mediaItem = mediaItem;
      this.operatorFactory = operatorFactory;
      this.binarizer = binarizer;
      this.playback = playback;
      this.resampler = resampler;
      this.bitmapCallback = bitmapCallback;
      // Starts dirty, so the first update that passes the pending check always rebuilds the
      // timeline, even if its values match the defaults.
      this.dirty = true;
      // Long.MIN_VALUE + 1 marks an unset frame; update treats an incoming frame with this value
      // as keeping the current one.
      this.frame = -9223372036854775807L;
   }

   @Override
   public final FrameSource createSource(BindingConfig player, Shader extractorsFactory, long mediaTimeUs) {
      FrameOperator operator = this.operatorFactory.create();
      FrameKernel kernel = this.kernel;
      if (kernel != null) {
         // The stored kernel is applied only after setKernel has supplied one.
         operator.setKernel(kernel);
      }

      MediaConfig config = this.getMediaItem().config;
      Objects.requireNonNull(config);
      // Touches the shared state so FrameSourceImpl is initialized.
      Object sharedState = FrameSourceImpl.SHARED;
      Uri uri = config.uri;
      Objects.requireNonNull(channel);
      CodecSource codecSource = (CodecSource) this.binarizer.codecSource;
      Shader sourceShader = new Shader(codecSource);
      CopyOnWriteArrayList listeners = primaryEvents.listeners;
      ClientKey primaryKey = new ClientKey(listeners, 0, player);
      CopyOnWriteArrayList secondaryListeners = this.secondaryEvents.listeners;
      ClientKey clientKey = new ClientKey(secondaryListeners, 0, player);
      long quantizedMetadataDurationUs = Durations.quantize(config.buffer);
      PlaybackSource playbackParametersProvider = this.playback;
      Resampler subtitleResolver = this.resampler;
      BitmapCallback bitmapCallback = this.bitmapCallback;
      return new FrameSourceImpl(uri, operator, sourceShader, playbackParametersProvider, primaryKey, subtitleResolver, clientKey, this, extractorsFactory, bitmapCallback, quantizedMetadataDurationUs, null);
   }

   @Override
   public final void release(FrameSource framePool) {
      FrameSourceImpl extractor = (FrameSourceImpl) framePool;
      if (extractor.hasPatches) {
         // Each patch is cancelled and, if it still has a client, detached by clearing its client
         // and session.
         for (Patch callback : extractor.patches) {
            callback.cancel();
            if (callback.client != null) {
               ClientKey clientKey = callback.clientKey;
               callback.client = null;
               callback.session = null;
            }
         }
      }

      Shader shader = extractor.shader;
      EofProcessor executor = (EofProcessor) shader.executor;
      Cancelable cancelable = (Cancelable) shader.cancelable;
      if (cancelable != null) {
         cancelable.setCancelled(true);
      }

      if (extractor != null) {
         SourceTask task = new SourceTask(extractor, (byte) 2);
         ((ExecutorDelegate) executor).execute(task);
      }

      ExecutorDelegate delegate = (ExecutorDelegate) executor;
      delegate.consumer.accept(delegate.payload);
      // Drops every pending callback and message on the source's handler before the offset is
      // cleared and the source is flagged released.
      extractor.handler.removeCallbacksAndMessages(null);
      extractor.offset = null;
      extractor.released = true;
   }

   @Override
   public final synchronized MediaItem getMediaItem() {
      // Synchronized with setMediaItem, so createSource and refresh see the item most recently set
      // from any thread.
      return this.mediaItem;
   }

   @Override
   public final synchronized void setMediaItem(MediaItem mediaItem) {
      this.mediaItem = mediaItem;
   }

   @Override
   public final void setKernel(FrameKernel kernel) {
      this.kernel = kernel;
      Objects.requireNonNull(Looper.myLooper());
      Objects.requireNonNull(channel);
      this.refresh();
   }

   public final void refresh() {
      CodecBase timeline = new SinglePeriodTimeline(this.frame, this.lastBlock, this.lastHolder, this.getMediaItem());
      // While dirty, the timeline is wrapped in a FlagDecoder; once an accepted update clears
      // dirty, the bare timeline is used.
      this.setSource(this.dirty ? new FlagDecoder(timeline) : timeline);
   }

   @Override
   public final void onAttach() {
   }

   @Override
   public final void onDetach() {
   }

   public final void update(long frame, StreamChannel channel, boolean holder) {
      // Calls are skipped while lastPending is true and the channel has data, and lastPending
      // changes only on calls that pass. So after a call without data, later calls with data are
      // skipped until one without data arrives.
      if (!this.lastPending || !channel.hasData()) {
         this.lastPending = !channel.hasData();
         if (frame == -9223372036854775807L) {
            frame = this.frame;
         }

         boolean block = channel.isBlocking();
         // Refreshes only on a change: frame 1000 with the same block and holder flags as last
         // time, and dirty false, returns without a rebuild.
         if (this.dirty || this.frame != frame || this.lastBlock != block || this.lastHolder != holder) {
            this.frame = frame;
            this.lastBlock = block;
            this.lastHolder = holder;
            this.dirty = false;
            this.refresh();
            return;
         }
      }
   }
}
