/*
 * Immutable record of one image in a stitch: a Uri, an optional bitmap, original and target sizes
 * held as packed longs, and start and end offsets. copy$default builds a copy that can change only
 * the offsets. equals, hashCode and toString cover all six fields and read the sizes through
 * PackedSize helpers.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class StitchItemState {
   public final Uri uri;
   public final PixelSurface imageBitmap;
   public final long originalSize;
   public final long targetSize;
   public final float startOffset;
   public final float endOffset;

   public StitchItemState(Uri uri, PixelSurface imageBitmap, long originalSize, long targetSize, float startOffset, float endOffset) {
      this.uri = uri;
      this.imageBitmap = imageBitmap;
      this.originalSize = originalSize;
      this.targetSize = targetSize;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
   }

   /**
    * Bit 16 of mask keeps the source startOffset and bit 32 keeps its endOffset; the other four
    * fields always come from source. Example: mask 16 with offsets 0.2 and 0.8 keeps the old start
    * and sets the end to 0.8.
    */
   public static StitchItemState copy$default(StitchItemState source, float newStartOffset, float newEndOffset, int mask) {
      Uri uri = source.uri;
      PixelSurface imageBitmap = source.imageBitmap;
      long originalSize = source.originalSize;
      long targetSize = source.targetSize;
      float startOffset = newStartOffset;
      if ((mask & 16) != 0) {
         startOffset = source.startOffset;
      }

      float endOffset = newEndOffset;
      if ((mask & 32) != 0) {
         endOffset = source.endOffset;
      }

      // getClass on a null uri throws NullPointerException, so no copy is built with a null uri.
      uri.getClass();
      return new StitchItemState(uri, imageBitmap, originalSize, targetSize, startOffset, endOffset);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof StitchItemState)) {
         return false;
      } else {
         StitchItemState other = (StitchItemState)o;
         if (!Intrinsics.areEqual(this.uri, other.uri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageBitmap, other.imageBitmap)) {
            return false;
         } else if (!PackedSize.equals_impl0(this.originalSize, other.originalSize)) {
            return false;
         } else if (!PackedSize.equals_impl0(this.targetSize, other.targetSize)) {
            return false;
         } else if (Float.compare(this.startOffset, other.startOffset) != 0) {
            return false;
         } else {
            return Float.compare(this.endOffset, other.endOffset) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // uri is read with no null check; a null bitmap hashes as 0.
      int uriHash = this.uri.hashCode();
      int hash = uriHash * 31;
      PixelSurface bitmap = this.imageBitmap;
      int bitmapHash;
      if (bitmap == null) {
         bitmapHash = 0;
      } else {
         bitmapHash = bitmap.hashCode();
      }

      // Fields are folded in declaration order with 31 as the multiplier; both packed sizes go
      // through HashCombiner.mix.
      return Float.hashCode(this.endOffset) + ((Float.hashCode(this.startOffset) + HashCombiner.mix(HashCombiner.mix((hash + bitmapHash) * 31, 31, this.originalSize), 31, this.targetSize)) * 31);
   }

   @Override
   public final String toString() {
      String originalText = PackedSize.toString_impl(this.originalSize);
      String targetText = PackedSize.toString_impl(this.targetSize);
      StringBuilder builder = new StringBuilder("StitchItemState(uri=");
      builder.append(this.uri);
      builder.append(", imageBitmap=");
      builder.append(this.imageBitmap);
      builder.append(", originalSize=");
      DataClassHelpers.appendParts(builder, originalText, ", targetSize=", targetText, ", startOffset=");
      return TextBuilders.finishWithFloats(builder, this.startOffset, ", endOffset=", this.endOffset, ")");
   }
}
