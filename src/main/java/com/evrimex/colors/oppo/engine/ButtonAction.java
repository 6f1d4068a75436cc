/*
 * Captures every argument of one ButtonComposables.Button call so the call can be run again later
 * with a new composer. invoke casts its first argument to Operator and ignores the second. It
 * passes the stored values back unchanged apart from the two flag words.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.Map;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

public final class ButtonAction implements BinaryLambda {
   public final ScalarSpec scalar;
   public final Modifier modifier;
   public final long colorA;
   public final long colorB;
   public final ButtonPalette colors;
   public final long sizeA;
   public final long sizeB;
   public final boolean enabledA;
   public final boolean enabledB;
   public final int countA;
   public final boolean enabledC;
   public final Map extras;
   public final UnaryFunction callback;
   public final TextStyle textStyle;
   public final int flagsA;
   public final byte flagsB;
   private final int flagsBWord;
   public final int index;

   public ButtonAction(ScalarSpec buttonSize, Modifier modifier, long borderColor, long color, ButtonPalette colors, long width, long height, int textColor, boolean fontSize, int fontWeight, int visible, Map actions, UnaryFunction onLongClick, TextStyle content, int flagsA, int flagsB, int index) {
      this.scalar = buttonSize;
      this.modifier = modifier;
      this.colorA = borderColor;
      this.colorB = color;
      this.colors = colors;
      this.sizeA = width;
      this.sizeB = height;
      // These int arguments are kept as booleans and turned back into 1 or 0 in invoke, so any
      // nonzero input, for example 5, reaches Button as 1.
      this.enabledA = textColor != 0;
      this.enabledB = fontSize;
      this.countA = fontWeight;
      this.enabledC = visible != 0;
      this.extras = actions;
      this.callback = onLongClick;
      this.textStyle = content;
      this.flagsA = flagsA;
      // Only the full int copy flagsBWord feeds invoke. The byte copy keeps just the low eight
      // bits, so 0x1FF becomes -1.
      this.flagsB = (byte) flagsB;
      this.flagsBWord = flagsB;
      this.index = index;
   }

   @Override
   public final Object invoke(Object composer, Object event) {
      Operator operator = (Operator) composer;
      // Bit 0 is set on the first flag word before updateChangedFlags adjusts it; the second word
      // goes through without that bit.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
      int unchangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsBWord);
      ButtonComposables.Button(this.scalar, this.modifier, this.colorA, this.colorB, this.colors, this.sizeA, this.sizeB, this.enabledA ? 1 : 0, this.enabledB, this.countA, this.enabledC ? 1 : 0, this.extras, this.callback, this.textStyle, operator, updatedFlags, unchangedFlags, this.index);
      return UnitValue.VALUE;
   }
}
