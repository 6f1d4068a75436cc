package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out):
 * (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults). Each name passes the call on to TextComposables.text, which puts
 * the two nulls back.
 */
public final class TextPanels {
   public static final void drawText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
            textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed,
            changed1, defaults);
   }

   private TextPanels() {
   }
}
