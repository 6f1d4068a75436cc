/*
 * Base for effect entries that hold an id, a code, a number and a detail string, and that derive a
 * category label from the start of the code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

public abstract class EffectDescriptor {

   public final String id;

   public final String code;

   public final int number;

   public final String detail;

   public EffectDescriptor(String id, String code, int number, String detail) {
      this.id = id;
      this.code = code;
      this.number = number;
      this.detail = detail;
   }

   // Category label derived from the code prefix.
   public final String displayName() {
      String code = this.code;
      String result;
      // Prefixes are tested in order and case-sensitively. For example, "SP01" yields "Sparkles",
      // while "sp01", an empty code or any unlisted prefix gets the final fallback label.
      if (StringsKt.startsWith(code, "ES", false)) {
         result = "\u57fa\u7840";
      } else if (StringsKt.startsWith(code, "HW", false)) {
         result = "\u4e07\u5723\u8282";
      } else if (StringsKt.startsWith(code, "DS", false)) {
         result = "\u8272\u6563";
      } else if (StringsKt.startsWith(code, "SM", false)) {
         result = "\u70df\u96fe";
      } else if (StringsKt.startsWith(code, "SP", false)) {
         result = "Sparkles";
      } else {
         result = "\u5176\u4ed6";
      }

      return result;
   }
}
