/*
 * Value object wrapping a presentation time in microseconds; equality, hashing and text all derive
 * from that one long.
 */
package com.evrimex.colors.oppo.engine;

public final class ThumbnailMetadata implements GradientCallbacks {
   public final long presentationTimeUs;

   public ThumbnailMetadata(long presentationTimeUs) {
      this.presentationTimeUs = presentationTimeUs;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      done: {
         // The labeled blocks give this order: the same reference is equal; null or a different
         // runtime class is unequal; otherwise the timestamps decide.
         if (this == other) {
            result = true;
         } else {
            if (other != null) {
               compared: {
                  Class otherClass;
                  mismatch: {
                     // Requires an exact runtime class match rather than an instanceof test.
                     Class ownClass = this.getClass();
                     otherClass = other.getClass();
                     if (ownClass == null) {
                        if (otherClass != null) {
                           break mismatch;
                        }
                     } else if (!ownClass.equals(otherClass)) {
                        break mismatch;
                     }

                     ThumbnailMetadata metadata = (ThumbnailMetadata)other;
                     if (this.presentationTimeUs == metadata.presentationTimeUs) {
                        result = true;
                     } else {
                        result = false;
                     }
                     break compared;
                  }

                  result = false;
               }

               // A true result leaves at once; a false one falls through to the assignment below,
               // which keeps it false.
               if (result) {
                  break done;
               }
            }

            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // 527 is 17 * 31; a time of 0 hashes to 527 and a time of 5 to 532, since Long.hashCode
      // returns small non-negative values unchanged.
      return 527 + Long.hashCode(this.presentationTimeUs);
   }

   @Override
   public final String toString() {
      return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
   }
}
