/*
 * Two-argument callback that renders an int array under a modifier: the first argument is cast to
 * ComposerAccess, and the variant byte chooses between the strip composable and the grid
 * composable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public final class ModifierInvoker3 implements BinaryLambda {

   public final Modifier modifier;
   public final int[] values;
   public final byte variant;

   /**
    * Both constructors fill the same three fields and differ only in the order of the array and
    * modifier arguments.
    */
   public ModifierInvoker3(Modifier modifier, int[] values, int flags, byte variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.values = values;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      Modifier modifier = this.modifier;
      int[] values = this.values;
      ComposerAccess composer = (ComposerAccess) composerArg;
      // Variants 0 and 1 call the strip with changed flags 1, while 2 and any other value call the
      // grid with flags 49; each branch returns UnitValue.INSTANCE.
      switch (variant) {
         case 0:
            ValueStripComposables.show(HistogramLayout.changedFlags(1), modifier, composer, values);
            return unit;
         case 1:
            ValueStripComposables.show(HistogramLayout.changedFlags(1), modifier, composer, values);
            return unit;
         case 2:
            ValueGridComposables.show(HistogramLayout.changedFlags(49), modifier, composer, values);
            return unit;
         default:
            ValueGridComposables.show(HistogramLayout.changedFlags(49), modifier, composer, values);
            return unit;
      }
   }

   public ModifierInvoker3(int[] values, Modifier modifier, int flags, byte variant) {
      this.variant = variant;
      this.values = values;
      this.modifier = modifier;
   }
}
