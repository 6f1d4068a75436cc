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
 * material3's Text as R8 left it, the way the decompiled Java calls it through LabelText: (text,
 * modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
 * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults),
 * its autoSize and onTextLayout arguments (null at every call) taken out and the flags still laid out
 * for all eighteen parameters. Each name puts the two nulls back and calls Text (through
 * materialText) with the flags unchanged, as TextComposables does.
 * (Its 3-argument dispatch, called from one Kotlin file, is another member the call does not explain.)
 */
public final class LabelText {
   public static final void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   public static final void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   public static final void draw(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   public static final void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   public static final void title(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   public static final void anamorphicBinder(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   private LabelText() {
   }
}
