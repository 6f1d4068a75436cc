/*
 * Gives Java callers one static entry, text, for material3's Text composable, plus seventeen other
 * names that forward the same twenty arguments to it unchanged. A call runs from any name to text
 * and then to MaterialTextKt.materialText, and only text adds anything: a null after color and a
 * null after minLines, which bring the list up to Text's eighteen slots. Nothing is stored between
 * calls. Each call's Composer and its changed, changed1 and defaults flags pass through untouched,
 * so their bit positions must follow the eighteen-slot order, not the parameter list seen here.
 */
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
 * material3's Text as R8 left it: its autoSize and onTextLayout arguments, null at every call, were
 * taken out, so the callers pass (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * style, composer, changed, changed1, defaults), with the flags still laid out for all eighteen
 * parameters. text puts the two nulls back and calls Text (through materialText) with the flags
 * unchanged; every other name below is the same call and passes on to text.
 * The Java text helpers (TextComposables, TextComponents, TextComposable, TextLabels, TextWidgets,
 * LabelText, Label, Labels, TextBlocks, Texts, TextPanels, TextRenderer, AlertDialogHost,
 * TypographyDefaults) extend this class, so their callers reach these members through them.
 */
public class ButtonDefaults {
   /**
    * Builds the full call with these slot indexes: text 0, modifier 1, color 2, the inserted null
    * 3, fontSize 4 through minLines 15, the inserted null 16 and style 17. A caller that wants
    * Text's default fontSize therefore sets bit 1<<4 (16) in defaults, not 1<<3, and style's
    * default is bit 1<<17 (131072).
    */
   public static final void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      // color, fontSize, letterSpacing and lineHeight travel as long because Compose's Color and
      // TextUnit are value classes over a long, and overflow travels as int for TextOverflow.
      // materialText receives the raw values and the flags with no conversion.
      MaterialTextKt.materialText(text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, null,
            style, composer, changed, changed1, defaults);
   }

   /**
    * Calls text rather than materialText, so the two null insertions stay in one method and any
    * change to the slot layout reaches every name at once.
    */
   public static final void anamorphicBinder(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * color, fontSize, letterSpacing and lineHeight all have the type long, so a caller that swaps
    * two of them still compiles. Each value is forwarded in its own position, and nothing here
    * notices the mix-up.
    */
   public static final void button(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * Java treats Button and button as two separate methods, and both reach text with identical
    * arguments.
    */
   public static final void Button(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * Shares a simple name with material3's Text but takes the reduced list. Because it is static
    * final, no subclass can hide it, so a call made through any subclass name lands here.
    */
   public static final void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * composer must be the Composer of the composable making the call, because it goes on to Text
    * without being wrapped or checked.
    */
   public static final void Label(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * changed holds Compose's change flags for slots 0 to 9 and changed1 holds them for slots 10 to
    * 17. A value of 0 in both marks every argument as uncertain, so Text compares each one with
    * its previous value.
    */
   public static final void settingsText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * No argument is validated here; nulls and out-of-range values reach Text exactly as the caller
    * passed them.
    */
   public static final void buttonContent(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * maxLines and minLines sit at slots 14 and 15, so their default bits are 1<<14 (16384) and
    * 1<<15 (32768). Setting both bits lets Text apply its own line limits.
    */
   public static final void label(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * overflow sits at slot 12, so its default bit is 4096. While that bit is clear, the int given
    * here is used as Text's overflow.
    */
   public static final void labelText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * softWrap sits at slot 13, so its default bit is 8192. When that bit is set, Text uses its own
    * default and the boolean passed here has no effect.
    */
   public static final void labelledButton(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * modifier and color come before the inserted null, so their slots match this method's own
    * order: their default bits are 2 and 4, and 6 for both together.
    */
   public static final void render(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * letterSpacing takes slot 8 (bit 256) and lineHeight takes slot 11 (bit 2048). Each is one
    * place higher than among this method's parameters because of the null after color.
    */
   public static final void renderText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * fontStyle, fontWeight and fontFamily take slots 5, 6 and 7, so defaulting all three puts 32 +
    * 64 + 128 = 224 in defaults.
    */
   public static final void show(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * Defaulting every slot except text gives defaults = 0x3FFFE (262142), bits 1 through 17. The
    * text slot has no default in Text and is always taken as passed.
    */
   public static final void draw(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * textDecoration is slot 9 and textAlign is slot 10, so their change flags fall in different
    * ints: textDecoration's in changed and textAlign's as the first entry of changed1.
    */
   public static final void title(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * style, the last slot, takes bit 131072 in defaults and the last flag position in changed1.
    * composer, changed, changed1 and defaults are not slots themselves and have no bits.
    */
   public static final void drawText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * Keeps no state, like every other name here, so each call emits one Text.
    */
   public static final void TextSub(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
         FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
         TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
         TextStyle style, Composer composer, int changed, int changed1, int defaults) {
      text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
            textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
   }

   /**
    * Protected so that subclasses can extend the class; every member is static, so an instance
    * holds nothing.
    */
   protected ButtonDefaults() {
   }
}
