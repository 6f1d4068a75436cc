/*
 * Exposes ButtonDefaults' static members under another class name and adds LOCAL_STYLE, read once
 * from material3's getLocalTextStyle when the class initializes, so every caller shares one
 * composition local object. The field holds the local rather than a style, so the style itself is
 * looked up in the current composition each time it is read.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

/**
 * material3's Text in the form R8 left it (its autoSize and onTextLayout arguments taken out):
 * (text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
 * changed, changed1, defaults), which the decompiled Java calls as TextComponents.text / Text. The
 * class extends ButtonDefaults, which holds those members (text puts the two nulls back and calls
 * Text through materialText; the other names pass on to text), so the calls reach them through
 * this name.
 * LOCAL_STYLE is material3's LocalTextStyle, the style the text reads when none is given.
 */
public final class TextComponents extends ButtonDefaults {
   public static final ProvidableCompositionLocal<TextStyle> LOCAL_STYLE = TextKt.getLocalTextStyle();

   private TextComponents() {
   }
}
