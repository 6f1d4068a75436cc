/*
 * Composable lambda adapter: when called with a Composer and an Integer of changed flags, it
 * renders FilterModeLayer using the modifier, filter-mode state and callback captured at
 * construction. Every kind does the same work and returns the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.FilterModeState;
import renrevik.ui.image.editor.core.widget.image.layer.FilterModeLayer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LayerInvoker implements BinaryLambda {
   public final byte kind;
   public final Modifier modifier;
   public final FilterModeState state;
   public final UnaryFunction function;
   public final int flags;

   public LayerInvoker(Modifier modifier, FilterModeState state, UnaryFunction function, int flags, byte k) {
      this.kind = k;
      this.modifier = modifier;
      this.state = state;
      this.function = function;
      this.flags = flags;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object composerArg, java.lang.Object changedArg) {
      UnitValue unit = UnitValue.INSTANCE;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (kind) {
         case 0:
            // ORing in 1 sets the low changed bit before updateChangedFlags adjusts the value, the
            // same pattern Compose's restart lambdas use to force the call; for example, flags 6
            // become 7.
            FilterModeLayer.compose(this.modifier, this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return unit;
         default:
            FilterModeLayer.compose(this.modifier, this.state, this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return unit;
      }
   }
}
