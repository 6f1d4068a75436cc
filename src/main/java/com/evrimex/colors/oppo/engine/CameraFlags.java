/*
 * Has no state: every CameraFlags instance equals every other, all share one constant hash, and
 * toString prints a fixed text.
 */
package com.evrimex.colors.oppo.engine;

public final class CameraFlags {
   public CameraFlags() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof CameraFlags) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(false);
   }

   @Override
   public final String toString() {
      return "Flags(strictModeEnabled=false)";
   }
}
