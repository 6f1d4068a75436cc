/*
 * An image adjustment keyed by a compression scheme, with equality, hashing and text form all
 * derived from that one int.
 */
package com.evrimex.colors.oppo.engine;

public final class TiffCompression extends ImageAdjustment {
   public final int scheme;

   public TiffCompression(int scheme) {
      super(scheme);
      this.scheme = scheme;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TiffCompression)) {
         return false;
      } else {
         TiffCompression that = (TiffCompression)other;
         // Only the scheme is compared, which matches hashCode, so equal instances hash alike.
         return this.scheme == that.scheme;
      }
   }

   @Override
   public final int hashCode() {
      Integer boxed = Integer.valueOf(this.scheme);
      return boxed.hashCode();
   }

   @Override
   public final String toString() {
      int value = this.scheme;
      // The text wraps the scheme number in a "Tiff(compressionScheme=" prefix and a ")" suffix.
      return EngineHelpers.format(value, "Tiff(compressionScheme=", ")");
   }

   
}
