/*
 * Runnable that forwards a stored channel number and payload to the listener of an AssetFileLoader
 * when it runs, so the event can be posted for later execution.
 */
package com.evrimex.colors.oppo.engine;

public final class AssetLoaderTask implements Runnable {

   public final AssetFileLoader loader;
   public final byte channel;
   public final Object payload;

   public AssetLoaderTask(AssetFileLoader loader, int channel, Object payload) {
      this.loader = loader;
      // The channel is kept as a byte, so values outside -128..127 wrap; for example, 200 is
      // stored as -56.
      this.channel = (byte) channel;
      this.payload = payload;
   }

   @Override
   public final void run() {
      ((CuttingListener)loader.listener).onEvent(channel, payload);
   }
}
