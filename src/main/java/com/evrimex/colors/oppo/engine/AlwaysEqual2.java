/*
 * Every AlwaysEqual2 instance equals every other one, and all of them share one constant hash
 * code, so hashing agrees with that equality.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class AlwaysEqual2 {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof AlwaysEqual2;
      }
   }

   @Override
   public final int hashCode() {
      int hash = (Objects.hashCode(true) + InheritMode.Inherit.hashCode() * 31) * 29791;
      return Boolean.hashCode(true) + hash;
   }
}
