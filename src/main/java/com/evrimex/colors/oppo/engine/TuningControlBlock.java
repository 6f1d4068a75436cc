/*
 * Captures the arguments of one tuningControl call and replays them when given a Composer.
 * Whatever changed value arrives, invoke passes updateChangedFlags of the constant 12583297 as the
 * flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TuningControlBlock implements BinaryLambda {
   public final String label;
   public final float offsetX;
   public final float offsetY;
   public final LookupSpec lookup;
   public final boolean enabled;
   public final UnaryFunction callback;
   public final Supplier2 supplier;
   public final Modifier modifier;

   /**
    * Stores the eight values as given; none is validated.
    */
   public TuningControlBlock(String label, float offsetX, float offsetY, LookupSpec lookup, boolean enabled, UnaryFunction callback, Supplier2 supplier, Modifier modifier, int flags) {
      this.label = label;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.lookup = lookup;
      this.enabled = enabled;
      this.callback = callback;
      this.supplier = supplier;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer handle = (Composer)composer;
      ((Integer)changed).getClass();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(12583297);
      // Arguments follow tuningControl's order, with the composer and flags last.
      FilmTuningComposables.tuningControl(this.label, this.offsetX, this.offsetY, this.lookup, this.enabled, this.callback, this.supplier, this.modifier, handle, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
