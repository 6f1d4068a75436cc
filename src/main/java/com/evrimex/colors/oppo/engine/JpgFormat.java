/*
 * Defines the shared JPG format constant and gives it type-based equality, so every JpgFormat
 * instance equals every other and all share one fixed hash code.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class JpgFormat extends FormatBase {
   public static final JpgFormat JPG = new JpgFormat("JPG", "jpg", true, null, 32);

   public JpgFormat(String name, String extension, boolean flag, List list, int flags) {
      super(name, extension, flag, list, flags);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (this == other) {
         equal = true;
      } else {
         // instanceof is false for null, so equals(null) returns false.
         equal = other instanceof JpgFormat;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      return -31324168;
   }

   @Override
   public final String toString() {
      return "Jpg";
   }
}
