/*
 * Stateless static helpers for screen code: besides the text members inherited from
 * ButtonDefaults, it offers one blankness test and two prefix joins, and the private constructor
 * keeps it from being instantiated.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.text.StringsKt;

/**
 * Text helpers of the decompiled screens. text(...) is material3's Text in the form R8 left it
 * (its autoSize and onTextLayout arguments taken out):
 * (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults); the class extends ButtonDefaults, which holds it (it puts the two
 * nulls back and calls Text through materialText), so Texts.text reaches it through this name.
 * isBlank(text) is kotlin.text's isBlank; concat(prefix, value) and prefixed(value, prefix) are the
 * string templates R8 outlined (prefix + value).
 */
public final class Texts extends ButtonDefaults {
   public static final boolean isBlank(CharSequence text) {
      // True for an empty sequence or one made only of whitespace, so "  " is blank and " a" is
      // not.
      return StringsKt.isBlank(text);
   }

   public static final String concat(String prefix, Object value) {
      // Java concatenation writes a null value as "null", so concat("id=", null) gives "id=null".
      return prefix + value;
   }

   public static final String prefixed(long value, String prefix) {
      // The long is written in decimal after the prefix, so prefixed(42, "n=") gives "n=42"; the
      // argument order is the reverse of concat's.
      return prefix + value;
   }

   private Texts() {
   }
}
