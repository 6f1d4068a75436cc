/*
 * Immutable integer rectangle given by its left, top, right and bottom edges, with value equality
 * over all four. Its point and size helpers pack two ints into one long as x << 32 | y, with y
 * masked to its low 32 bits.
 */
package com.evrimex.colors.oppo.engine;

public final class IntRect {
   public static final PlaceholderMarker2 Companion = new PlaceholderMarker2();
   public static final IntRect ZERO;

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IntRect)) {
         return false;
      } else {
         IntRect rect = (IntRect)other;
         if(this.left != rect.left) {
            return false;
         } else if(this.top != rect.top) {
            return false;
         } else if(this.right != rect.right) {
            return false;
         } else {
            return this.bottom == rect.bottom;
         }
      }
   }

   public final String toString(){
      return "IntRect.fromLTRB(" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ')';
   }

   /**
    * Integer.hashCode of an int is the int itself, so IntRect(1, 2, 3, 4) gives ((1*31 + 2)*31 +
    * 3)*31 + 4 = 31810.
    */
   public final int hashCode(){
      int hash = Integer.hashCode(this.left) * 31;
      hash += this.top;
      hash *= 31;
      hash += this.right;
      hash *= 31;
      return Integer.hashCode(this.bottom) + hash;
   }


   /**
    * Halves use integer division, so IntRect(0, 0, 5, 3) centers at x 2, y 1, packed as 2L << 32 |
    * 1.
    */
   public final long center() {
      long x = (long)(this.width() / 2 + this.left) << 32;
      return x | (long)(this.height() / 2 + this.top) & 4294967295L;
   }

   public final int width() {
      return this.right - this.left;
   }

   public final int height() {
      return this.bottom - this.top;
   }

   /**
    * When bottom is above top the height is negative, and the mask keeps its sign bits out of the
    * width half.
    */
   public final long size() {
      long w = (long)this.width() << 32;
      return w | (long)this.height() & 4294967295L;
   }

   public final long topLeft() {
      long x = (long)this.left << 32;
      long y = (long)this.top;
      return x | y & 4294967295L;
   }

   public IntRect(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   static {
      // ZERO is one shared all-zero rectangle, which is possible because the fields are final.
      ZERO = new IntRect(0, 0, 0, 0);
   }

   // Bits 2 and 8 of mask keep the current top and bottom instead of the given ones.
   public static IntRect copy(IntRect obj, int top, int bottom, int mask) {
      int left = obj.left;
      if((mask & 2) != 0) top = obj.top;
      int right = obj.right;
      if((mask & 8) != 0) bottom = obj.bottom;
      obj.getClass();
      return new IntRect(left, top, right, bottom);
   }

   public final int left;
   public final int top;
   public final int right;
   public final int bottom;
}
