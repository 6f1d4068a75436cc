/*
 * Deferred action on the camera colors view model for one curve channel: kind 0 resets the
 * channel, and any other kind updates it.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.CurveChannel;
import renrevik.ui.camera.colors.viewmodel.CameraColorsViewModel;

public final class CurveChannelAction implements Supplier2 {

   public final byte kind;

   public final CameraColorsViewModel viewModel;

   public final CurveChannel channel;

   public CurveChannelAction(CameraColorsViewModel viewModel, CurveChannel channelType, byte kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.channel = channelType;
   }

   @Override
   public final Object invoke() {
      byte currentKind = this.kind;
      // Only 0 is distinct; every other byte, negatives included, falls through to
      // updateCurveChannel with the same channel.
      switch(currentKind) {
      case 0:
         this.viewModel.resetCurveChannel(this.channel);
         return UnitValue.INSTANCE;
      default:
         this.viewModel.updateCurveChannel(this.channel);
         return UnitValue.INSTANCE;
      }
   }
}
