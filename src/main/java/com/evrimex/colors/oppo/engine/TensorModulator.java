/*
 * Defers a call to one of three modulate functions, chosen by codec, passing the captured
 * CinemagraphUiState, ModeSource, CinemagraphViewModel and changed flags so the composer can rerun
 * it.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState;
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TensorModulator implements BinaryLambda {
   public final byte codec;
   public final CinemagraphUiState state;
   public final ModeSource node;
   public final CinemagraphViewModel viewModel;
   /**
    * Changed flags of the original call, replayed on each rerun with bit 0 set.
    */
   public final int codecs;

   public TensorModulator(CinemagraphUiState state, ModeSource node, CinemagraphViewModel viewModel, int codecs, byte codec) {
      this.codec = codec;
      this.state = state;
      this.node = node;
      this.viewModel = viewModel;
      this.codecs = codecs;
   }

   @Override
   public final Object invoke(Object emitBuffer, Object visibleRange) {
      byte modifier = this.codec;
      UnitValue emitter = UnitValue.unit;
      int buffer = this.codecs;
      CinemagraphViewModel event = this.viewModel;
      ModeSource histogram = this.node;
      CinemagraphUiState available = this.state;
      Operator grid = (Operator)emitBuffer;
      ((Integer)visibleRange).getClass();
      switch(modifier) {
      case 1:
         // buffer | 1 sets bit 0, the bit that TargetModulator passes to shouldExecute as its
         // second argument, before updateChangedFlags adjusts the flags.
         RasterModulator.modulate(available, histogram, event, grid, RecomposeScopeImplKt.updateChangedFlags(buffer | 1));
         return emitter;
      case 0:
         TransformModulator.modulate(available, histogram, event, grid, RecomposeScopeImplKt.updateChangedFlags(buffer | 1));
         return emitter;
      default:
         renrevik.ui.motion.editor.cinemagraph.ui.viewport.ViewportModulator.modulate(available, histogram, event, grid, RecomposeScopeImplKt.updateChangedFlags(buffer | 1));
         return emitter;
      }
   }
}
