/*
 * Value object pairing the required use cases with the feature that needs them; equality, hashing
 * and text are all built from both fields.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class UseCaseMissing implements ColorPointMarker {
   public final String requiredUseCases;
   public final ColorBase featureRequiring;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof UseCaseMissing) {
         UseCaseMissing missing = (UseCaseMissing) other;
         // requiredUseCases must be non-null here, while featureRequiring is compared null-safely.
         return this.requiredUseCases.equals(missing.requiredUseCases) &&
            Intrinsics.areEqual(this.featureRequiring, missing.featureRequiring);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Uses the standard 31-based combination; a null field throws NullPointerException.
      return this.requiredUseCases.hashCode() * 0x1f + this.featureRequiring.hashCode();
   }

   @Override
   public final String toString() {
      return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
   }

   public UseCaseMissing(String useCases, ColorBase feature) {
      super();
      this.requiredUseCases = useCases;
      this.featureRequiring = feature;
   }
}
