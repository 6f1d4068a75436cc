/*
 * Int-backed granularity value whose equality and hash use only value and whose text is a fixed
 * name.
 */
package com.evrimex.colors.oppo.engine;

public final class TextGranularity {
   public static final TextGranularityCompanion Companion = new TextGranularityCompanion();
   public final int value;

   public TextGranularity(int value) {
      this.value = value;
   }

   public static String nameOf(int value) {
      TextGranularityCompanion companion = Companion;
      companion.getClass();
      // The values -1 to 3 map to Unspecified, None, Characters, Words and Sentences; any other
      // int, e.g. 7, gives Invalid instead of throwing.
      if(value == -1) {
         return "Unspecified";
      } else if(value == 0) {
         return "None";
      } else if(value == 1) {
         return "Characters";
      } else if(value == 2) {
         return "Words";
      } else {
         return value == 3?"Sentences":"Invalid";
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Only another TextGranularity with the same value matches; null or a boxed int does not.
      if(other instanceof TextGranularity && this.value == ((TextGranularity)other).value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return nameOf(this.value);
   }
}
