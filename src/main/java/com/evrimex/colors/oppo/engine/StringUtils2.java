/*
 * Static string helpers: a polynomial hash and a null-or-empty test.
 */
package com.evrimex.colors.oppo.engine;

import java.util.regex.Pattern;

public abstract class StringUtils2 {
   public static final int ZERO = 0;

   static {
      Pattern.compile("([\t\r\n])+");
   }

   /**
    * Uses the same 31-based polynomial as String.hashCode and wraps on overflow; empty text gives
    * 0 and null throws. Example: "ab" gives 97 * 31 + 98 = 3105.
    */
   public static int stringHash(String text) {
      if (text.length() <= 0) {
         return 0;
      } else {
         char[] chars = text.toCharArray();
         int index = 0;

         int hash;
         for(hash = 0; index < chars.length; ++index) {
            hash = hash * 31 + chars[index];
         }

         return hash;
      }
   }

   public static boolean isNullOrEmpty(String text) {
      boolean result;
      if (text != null && text.length() > 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }
}
