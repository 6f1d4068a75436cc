package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.text.StringsKt;

/**
 * Text helpers of the decompiled screens. text(...) is material3's Text in the form R8 left it
 * (its autoSize and onTextLayout arguments taken out):
 * (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults). Each name passes the call on to TextComposables.text, which puts
 * the two nulls back.
 * isBlank(text) is kotlin.text's isBlank; concat(prefix, value) and prefixed(value, prefix) are the
 * string templates R8 outlined (prefix + value).
 */
public final class Texts {
   public static final boolean isBlank(CharSequence text) {
      return StringsKt.isBlank(text);
   }

   public static final String concat(String prefix, Object value) {
      return prefix + value;
   }

   public static final String prefixed(long value, String prefix) {
      return prefix + value;
   }

   public static final void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
            changed1, defaults);
   }

   private Texts() {
   }
}
