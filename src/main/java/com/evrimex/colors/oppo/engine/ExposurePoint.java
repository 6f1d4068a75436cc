/*
 * Serves as the restart lambda for two face parameter composables. Kind 0 calls faceParamSlider
 * and every other kind calls faceParamRow, each with the stored face, index, callback, supplier,
 * action and flags.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ExposurePoint implements BinaryLambda {
   public final BeautyProcessType.Face face;
   public final Supplier2 action;
   public final UnaryFunction callback;
   public final byte kind;
   public final Supplier2 supplier;
   public final int index;
   public final int flags;


   /**
    * flags holds the caller's original change bits, and they are passed through updateChangedFlags
    * again on each restart.
    */
   public ExposurePoint(BeautyProcessType.Face face, int index, UnaryFunction callback, Supplier2 supplier, Supplier2 action, int flags, byte kind) {
      this.kind = kind;
      this.face = face;
      this.index = index;
      this.callback = callback;
      this.supplier = supplier;
      this.action = action;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UnitValue unit = UnitValue.INSTANCE;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // Restart with the forced-recomposition bit set.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ExposureQuantizer.faceParamSlider(this.face, this.index, this.callback, this.supplier, this.action, composer, updatedFlags);
         return unit;
      }
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // Matches kind 0, except that it restarts faceParamRow.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
         ExposureQuantizer.faceParamRow(this.face, this.index, this.callback, this.supplier, this.action, composer, updatedFlags);
         return unit;
      }
      }
   }
}
