/*
 * Captures the arguments for one setting item and, when invoked with a composer, passes them to
 * PixelDenoiser.settingItem along with changed flags derived from the stored int.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposeIndex implements BinaryLambda {
   public final EffectSettings codec;
   public final long collector;
   public final Action detector;
   public final short engine;
   public final boolean estimator;
   public final String factor;
   public final boolean filter;
   public final long frame;
   public final int grid;
   public final Modifier holder;

   @Override public final Object invoke(Object param1, Object param2) {
      Composer composer = (Composer)param1;
      ((Integer)param2).intValue();
      // Bit 0 is always set: for grid 0 the value given to updateChangedFlags is 1, and for grid 6
      // it is 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.grid | 1);
      PixelDenoiser.settingItem(this.codec, this.factor, this.estimator, this.collector, this.frame, this.filter, this.detector, this.holder, composer, changedFlags, this.engine);
      return UnitValue.INSTANCE;
   }

   public ComposeIndex(EffectSettings effectSettings, String s, boolean b, long l1, long l2, boolean b2, Action action, Modifier modifier, int i, int i2) {
      this.codec = effectSettings;
      this.factor = s;
      this.estimator = b;
      this.collector = l1;
      this.frame = l2;
      this.filter = b2;
      this.detector = action;
      this.holder = modifier;
      this.grid = i;
      // Narrowing to short keeps the low 16 bits, so 70000 becomes 4464; values from -32768 to
      // 32767 pass through unchanged.
      this.engine = (short)i2;
   }
}
