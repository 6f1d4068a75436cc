/*
 * Forwarding wrapper that hands each decode call to its parent, then marks the cursor it was
 * given: cell on segment cursors, collector on range cursors.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagDecoder extends ForwardingWrapper {
   @Override
   public final SegmentCursor decodeCell(int index, SegmentCursor cursor, boolean flag) {
      super.decodeCell(index, cursor, flag);
      cursor.cell = true;
      // Returns the caller's own cursor and ignores whatever the parent returned.
      return cursor;
   }

   @Override
   public final RangeCursor decodeFactor(int index, RangeCursor cursor, long position) {
      super.decodeFactor(index, cursor, position);
      cursor.collector = true;
      return cursor;
   }

   public FlagDecoder(CursorSource source) {
      super(source);
   }
}
