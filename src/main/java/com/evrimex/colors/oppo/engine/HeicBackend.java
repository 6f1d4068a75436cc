/*
 * Encodes a bitmap to HEIC through HeifCoder. A lossless flag, fixed for each instance, picks the
 * precise mode, and the quality comes from the adjustment's settings.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import com.belremex.bartoshyk.avif.coder.HeifCoder;
import com.belremex.bartoshyk.avif.coder.HeifQualityArg;
import com.belremex.bartoshyk.avif.coder.PreciseMode;

public final class HeicBackend extends BitmapEncoder {
   public final boolean lossless;

   public HeicBackend(boolean lossless) {
      this.lossless = lossless;
   }

   @Override
   public final Object encode(Bitmap bitmap, ImageAdjustment adjustment, EncodeContext context) {
      HeicEncodeSettings settings;
      if (adjustment instanceof HeicEncodeSettings) {
         settings = (HeicEncodeSettings) adjustment;
      } else {
         settings = null;
      }
      // Any adjustment that is not HeicEncodeSettings, null included, falls back to default
      // settings, so a different adjustment type is ignored rather than rejected.
      HeicEncodeSettings effectiveSettings = settings == null ? new HeicEncodeSettings() : settings;
      HeifCoder coder = new HeifCoder();
      HeifQualityArg.Quality quality = new HeifQualityArg.Quality(effectiveSettings.quality);
      return coder.encodeHeic(bitmap, this.lossless ? PreciseMode.LOSSLESS : PreciseMode.LOSSY, quality);
   }

   /**
    * equals and hashCode use only the lossless flag, so two backends with the same flag are
    * interchangeable as map keys.
    */
   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof HeicBackend) {
            HeicBackend other = (HeicBackend) o;
            if (this.lossless == other.lossless) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.lossless);
   }

   @Override
   public final String toString() {
      return FieldFormatter.format("HeicBackend(isLossless=", ")", this.lossless);
   }
}
