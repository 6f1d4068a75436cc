/*
 * Restart lambda that Compose calls to redraw the raster content with the captured amount,
 * modifier and flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RasterInvoker implements BinaryLambda {
   public final float amount;
   public final Modifier modifier;
   public final int flags;

   public RasterInvoker(float amount, Modifier modifier, int flags) {
      this.amount = amount;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer handle = (Composer)composer;
      // Setting bit 1 and passing the flags through updateChangedFlags gives the changed-flags
      // value for a restarted scope; the changed argument is ignored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      EngineComposables.rasterContent(this.amount, this.modifier, handle, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
