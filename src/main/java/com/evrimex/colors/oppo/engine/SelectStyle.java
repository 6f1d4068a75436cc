/*
 * Wraps one Style as a StyleMatrix value; its equality, hashing and text all come from that style.
 */
package com.evrimex.colors.oppo.engine;

public final class SelectStyle implements StyleMatrix {
   public final Style style;

   public SelectStyle(Style style) {
      this.style = style;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectStyle)) {
         return false;
      } else {
         // style is dereferenced without a null check, so equals and hashCode need a non-null
         // style.
         return this.style.equals(((SelectStyle)other).style);
      }
   }

   @Override
   public final int hashCode() {
      return this.style.hashCode();
   }

   @Override
   public final String toString() {
      return "SelectStyle(style=" + this.style + ")";
   }
}
