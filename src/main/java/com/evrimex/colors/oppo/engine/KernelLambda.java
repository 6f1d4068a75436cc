/*
 * Stores every argument of BottomPanel.content, including its changed mask, so the Compose runtime
 * can re-run that composable for its recompose scope. BottomPanel.content creates one after
 * endRestartGroup and hands it to updateScope. When invoked with a Composer, it replays the call
 * with the stored values, ignores its second argument and returns UnitValue.VALUE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class KernelLambda implements BinaryLambda {
   public final CinemagraphUiState state;
   public final PanelState node;
   public final CinemagraphViewModel model;
   public final PanelBinder binder;
   public final Packet packet;
   public final float factor;
   public final Modifier modifier;
   public final int changed;

   public KernelLambda(CinemagraphUiState state, PanelState node, CinemagraphViewModel model, PanelBinder binder, Packet packet, float factor, Modifier modifier, int changed) {
      this.state = state;
      this.node = node;
      this.model = model;
      this.binder = binder;
      this.packet = packet;
      this.factor = factor;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object operator, Object blender) {
      Composer composer = (Composer)operator;
      // Bit 0 is set before updateChangedFlags adjusts the mask. content passes flags & 1 to
      // shouldExecute as the forced argument, so a restart is not skipped merely because every
      // parameter compares equal.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      BottomPanel.content(this.state, this.node, this.model, this.binder, this.packet, this.factor, this.modifier, composer, flags);
      return UnitValue.VALUE;
   }
}
