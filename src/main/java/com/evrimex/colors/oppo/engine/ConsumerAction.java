/*
 * Stored callback that calls a PlayerEvents.Listener's onMediaItemChanged with the item and index
 * captured at construction.
 */
package com.evrimex.colors.oppo.engine;

public final class ConsumerAction implements Callback3 {
   public final MediaItem item;
   public final int index;

   public ConsumerAction(MediaItem mediaItem, int index) {
      this.item = mediaItem;
      this.index = index;
   }

   @Override
   public final void invoke(Object listener) {
      int index = this.index;
      ((PlayerEvents.Listener)listener).onMediaItemChanged(this.item, index);
   }
}
