/*
 * Routes one value from a UI callback into a RemoveBackgroundViewModel. The caseId fixed at
 * construction picks which setter receives the argument, and invoke always returns
 * UnitValue.VALUE. Each case casts the argument to the type its setter takes, so a caller must
 * pair caseId with a matching value or the cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel;

public final class BackgroundAction implements UnaryFunction {
   public final RemoveBackgroundViewModel viewModel;
   public final byte caseId;

   @Override
   public final Object invoke(Object ground) {
      switch (this.caseId) {
         case 0x0:
            Uri image = (Uri)ground;
            // A null Uri is ignored, so the current background image stays as it was; the other
            // cases pass the cast value through without a null check.
            if (image != null) {
               this.viewModel.setBackgroundImage(image);
            }
            break;
         case 0x1:
            BackgroundPreset preset = (BackgroundPreset)ground;
            this.viewModel.setBackgroundPreset(preset);
            break;
         case 0x2:
            MaskViewMode mode = (MaskViewMode)ground;
            this.viewModel.setMaskViewMode(mode);
            break;
         case 0x3:
            this.viewModel.toggleAutoTrimOnSave((Boolean)ground);
            break;
         case 0x4:
            LineMode mode2 = (LineMode)ground;
            this.viewModel.setBrushMode(mode2);
            break;
         case 0x5:
            this.viewModel.setStrokeWidth((Float)ground);
            break;
         case 0x6:
            this.viewModel.setStrokePreviewVisible((Boolean)ground);
            break;
         case 0x7:
            this.viewModel.setBrushBlurRadius((Float)ground);
            break;
         case 0x8:
            this.viewModel.initBoxSize_ozmzZPI(((PackedSize)ground).value);
            break;
         // Any caseId outside 0 to 8 lands here, for example 9 or -1.
         default:
            this.viewModel.toggleToolBox((Boolean)ground);
            break;
      }
      return UnitValue.VALUE;
   }

   public BackgroundAction(RemoveBackgroundViewModel viewModel, byte caseId) {
      super();
      this.caseId = caseId;
      this.viewModel = viewModel;
   }
}
