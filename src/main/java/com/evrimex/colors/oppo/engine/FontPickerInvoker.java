/*
 * Holds the arguments of one FontPickerScreen call so Compose can run it again. invoke casts its
 * first argument to Composer, ignores the changed value passed second, and calls FontPickerScreen
 * with the stored fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.resource.text.FontPickerViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FontPickerInvoker implements BinaryLambda {
   public final boolean flag;
   public final UnaryFunction first;
   public final String name;
   public final UnaryFunction second;
   public final Modifier modifier;
   public final FontPickerViewModel viewModel;
   public final byte flags;

   public FontPickerInvoker(boolean flag, UnaryFunction first, String name, UnaryFunction second, Modifier modifier, FontPickerViewModel viewModel, int flags) {
      this.flag = flag;
      this.first = first;
      this.name = name;
      this.second = second;
      this.modifier = modifier;
      this.viewModel = viewModel;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The flags were narrowed to a byte at construction. They are ORed with 1 and passed through
      // updateChangedFlags, so every rerun gets the same value whatever changedArg holds.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      FontPickerScreenKt.FontPickerScreen(this.flag, this.first, this.name, this.second, this.modifier, this.viewModel, composer, changed);
      return UnitValue.INSTANCE;
   }
}
