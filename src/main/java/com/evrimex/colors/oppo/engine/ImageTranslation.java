/*
 * Immutable view transform holding zoom, rotation angle, an Offset packed into a long, and a
 * horizontal flip flag. Both ways of building one with defaults use a bitmask of which arguments
 * to replace. equals, hashCode and toString cover all four fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;
import androidx.compose.ui.geometry.Offset;

public final class ImageTranslation {
   public final float zoom;
   public final float angle;
   public final long offset;
   public final boolean isFlippedHorizontal;

   // Set bits of i select the default value for the matching argument.
   public ImageTranslation(
      int i,
      float f,
      float f2,
      long j
   ) {
      // With i = 5, bits 1 and 4 are set, so zoom becomes 1.0 and offset 0 (Offset.Zero) while
      // angle keeps f2; the flip flag always starts false.
      float zoom = (i & 1) != 0 ? 1.0f : f;
      f2 = (i & 2) != 0 ? 0.0f : f2;
      if ((i & 4) != 0) {
         Offset.Companion.getClass();
         j = 0L;
      }
      this.zoom = zoom;
      this.angle = f2;
      this.offset = j;
      this.isFlippedHorizontal = false;
   }

   public static ImageTranslation copy(
      ImageTranslation imageTranslation,
      float f,
      float f2,
      long j,
      boolean z,
      int i
   ) {
      // Here a set bit keeps the existing field instead, so i = 7 keeps zoom, angle and offset and
      // takes only z for the flip flag.
      float f3 = (i & 1) != 0 ? imageTranslation.zoom : f;
      float f4 = (i & 2) != 0 ? imageTranslation.angle : f2;
      long j2 = (i & 4) != 0 ? imageTranslation.offset : j;
      boolean z2 = (i & 8) != 0 ? imageTranslation.isFlippedHorizontal : z;

      imageTranslation.getClass();
      // The four-argument constructor takes offset first, unlike the field order.
      return new ImageTranslation(j2, f3, f4, z2);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof ImageTranslation)) {
         return false;
      }
      ImageTranslation translation = (ImageTranslation) obj;
      // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
      if (Float.compare(zoom, translation.zoom) != 0
            || Float.compare(angle, translation.angle) != 0
            || !ColorValue.isEqual(offset, translation.offset)
            || isFlippedHorizontal != translation.isFlippedHorizontal) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int i = HashCodes.hashLong((Float.hashCode(angle) + Float.hashCode(zoom) * 31) * 31, 31, offset);

      return Boolean.hashCode(false) + ((Objects.hashCode(isFlippedHorizontal) + i) * 31);
   }

   @Override
   public final String toString() {
      String offset = String.valueOf(ColorValue.boxOffset(this.offset));
      return new StringBuilder("ImageTranslation(zoom=").append(zoom).append(", angle=").append(angle).append(", offset=").append(offset).append(", isFlippedHorizontal=").append(isFlippedHorizontal)
    .append(", isFlippedVertical=false)").toString();
   }

   public ImageTranslation(long offset, float zoom, float angle, boolean isFlippedHorizontal) {
      this.zoom = zoom;
      this.angle = angle;
      this.offset = offset;
      this.isFlippedHorizontal = isFlippedHorizontal;
   }
}
