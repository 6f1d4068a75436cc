/*
 * Composable single-image picker. It keeps the picked Uri in remembered state and renders
 * ImageRenderPicker with that Uri and a content lambda that captures mode, imageOnly, onCommit,
 * unit and the state. Bits 0 and 1 of defaultMask mark mode and imageOnly as defaulted; those are
 * then replaced by ImageOnly and false.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class SinglePickerScreen {
   public static final void SinglePicker(FaceRestorationScreen mode, boolean imageOnly, Supplier2 onCommit, PickerUnit unit,
           Composer operator, int changed, int defaultMask) {
      ComposerImpl composer = (ComposerImpl) operator;
      composer.startRestartGroup(-1544176790);
      int modeDefault = defaultMask & 1;
      int dirty;
      if (modeDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         // Empty slot bits mean the change state is unknown, so the composer compares the mode: 4
         // if changed, 2 if not. A null mode compares as -1.
         dirty = (composer.changed(mode == null ? -1 : mode.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int imageOnlyDefault = defaultMask & 2;
      if (imageOnlyDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= composer.changed(imageOnly) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(onCommit) ? 256 : 128;
      }
      FaceRestorationScreen currentMode;
      // 1170 is 2|16|128|1024, the unchanged value in each argument slot, so the body is skipped
      // only when every slot reports unchanged and the composer allows skipping.
      if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         if (modeDefault != 0) {
            currentMode = FaceRestorationScreen.ImageOnly;
         } else {
            currentMode = mode;
         }
         if (imageOnlyDefault != 0) {
            imageOnly = false;
         }
         yc4 sourceInfo = refractionProcessor.anamorphic;
         Object remembered = composer.rememberedValue();
         Composer.Companion.getClass();
         if (remembered == refractionNode.anamorphicArray) {
            // The state is created with null, so the first render passes no Uri.
            remembered = zr6.anamorphicFactor(null);
            composer.updateRememberedValue(remembered);
         }
         az3 currentPath = (az3) remembered;
         ImageRenderDelegateKt.ImageRenderPicker((Uri) currentPath.getValue(), null, "Image Single Picker",
                 ra0.anamorphicPixel(-2051113426, new ImageRenderLambda(currentMode, imageOnly, onCommit, unit, currentPath), composer), composer, 3456, 2);
      } else {
         composer.skipToGroupEnd();
         // When the body is skipped, the passed mode is kept so the restart lambda reuses it.
         currentMode = mode;
      }
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         DualModeInvoker restart = new DualModeInvoker(currentMode, imageOnly, onCommit, unit, changed, defaultMask);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
