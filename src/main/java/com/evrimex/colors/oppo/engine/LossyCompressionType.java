/*
 * Compression type for lossy HEIF, whose equality depends only on the class.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class LossyCompressionType extends CompressionType {
   /**
    * The single option is an IntRangeSource over StepRange(0, 100, 1).
    */
   public static final LossyCompressionType HEIF_LOSSY = new LossyCompressionType("HEIF Lossy", ListHelpers.singletonList(new IntRangeSource(new StepRange(0, 100, 1))));

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // Any two instances are equal whatever their name or options, which is why hashCode
         // returns a constant.
         return !(o instanceof LossyCompressionType) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -254281333;
   }

   @Override
   public final String toString() {
      return "Lossy";
   }

   public LossyCompressionType(String name, List options) {
      super(name, options);
   }
}
