/*
 * Builds a numbered label by plain concatenation with no separator added, so prefix "P" and number
 * 3 give "P3".
 */
package com.evrimex.colors.oppo.engine;

/**
 * material3's Text in R8's twenty-argument form (autoSize and onTextLayout taken out) under the
 * names label and text: the class extends ButtonDefaults, which holds those members, so the calls
 * reach them through this name. numbered(n, prefix) is the label "prefix n" a new colour point gets.
 */
public final class Labels extends ButtonDefaults {
   public static final String numbered(int number, String prefix) {
      return prefix + number;
   }

   private Labels() {
   }
}
