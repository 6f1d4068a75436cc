/*
 * A composable that shows a markup layer through EditModeContainer.show, passing the edit-mode
 * flag, the canvas size callback and three remembered lambdas built from layer, zoom, offset and
 * cursor size. It first builds a change mask and asks the composer only about arguments whose
 * caller bits are zero. It then runs the body or skips the group. Ending the restart group
 * registers a restart object so the composer can call render again.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class MarkupLayerComposer {
   public static final void render(boolean isEditMode, Callback canvasSize, UiMarkupLayer layer, Callback zoom, Callback offset, Callback cursorSize, Composer context, int changed) {
      Composer composer = (Composer)context;
      composer.startRestartGroup(-746974510);
      // Each argument takes two bits of the change mask: "changed" or "unchanged"
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(isEditMode) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(canvasSize) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         // Bit 0x200 of the caller mask chooses changedInstance over changed when comparing the
         // layer.
         dirty |= ((changed & 0x200) == 0 ? composer.changed(layer) : composer.changedInstance(layer)) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(zoom) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(offset) ? 16384 : 8192;
      }

      int flags = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(cursorSize) ? 131072 : 65536) : dirty;
      // The six "unchanged" codes are 2+16+128+1024+8192+65536 = 74898, so the body is skipped
      // only when every argument is unchanged and bit 0 is clear.
      if (composer.shouldExecute((0x12493 & flags) != 74898, flags & 1)) {
         LayoutModifier defaultModifier = Preconditions.DEFAULT_MODIFIER;
         // Only the isEditMode bits (0xe) and canvasSize bits (0x70) are forwarded, and the fixed
         // 0x6d80 stands for the three lambda slots.
         EditModeContainer.show(isEditMode, canvasSize, ComposableLambdas.rememberLambda(1269328226, new LayerContentLambda(layer, (byte)0), composer),
               ComposableLambdas.rememberLambda(854001409, new CallbackLambda(canvasSize, (byte)2), composer),
               ComposableLambdas.rememberLambda(-780644592, new LayerOverlayLambda(layer, zoom, cursorSize, offset, (byte)3), composer), composer,
               flags & 0xe | 0x6d80 | flags & 0x70);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart keeps the caller's original changed mask, not dirty, so a recomposition
         // re-enters render with the same inputs.
         MarkupLayerRestart restart = new MarkupLayerRestart(isEditMode, canvasSize, layer, zoom, offset, cursorSize, changed);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }
   }
}
