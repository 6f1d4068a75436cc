/*
 * Timeline whose window always describes the stored media item and is marked dynamic.
 */
package com.evrimex.colors.oppo.engine;

public final class SingleWindowTimeline extends CellValue {
   public final MediaItem mediaItem;


   public SingleWindowTimeline(MediaItem media) {
      super();
      this.mediaItem = media;
   }

   @java.lang.Override
   public final RangeCursor getWindow(int index, RangeCursor rangeCursor, long offset) {
      Object frame = RangeCursor.frame;
      // index and offset are not read; each call refills the caller's cursor with this media item
      // and a start of 0.
      rangeCursor.set(this.mediaItem, false, true, null, 0L, -9223372036854775807L);
      rangeCursor.isDynamic = true;
      return rangeCursor;
   }

}
