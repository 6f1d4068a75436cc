/*
 * Describes the ICO format as one shared instance with fixed name, extension and flags 48. equals
 * treats every IcoFormat as equal, and hashCode returns a single constant to match.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class IcoFormat extends FormatBase {
   public static final IcoFormat ICO = new IcoFormat("ICO", "ico", false, null, 48);

   public IcoFormat(String mimeType, String extension, boolean isImage, List signatures, int flags) {
      super(mimeType, extension, isImage, signatures, flags);
   }

   @Override
   public final String toString() {
      return "Ico";
   }

   @Override
   public final int hashCode() {
      return -31325524;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IcoFormat)) {
         return false;
      } else {
         return true;
      }
   }
}
