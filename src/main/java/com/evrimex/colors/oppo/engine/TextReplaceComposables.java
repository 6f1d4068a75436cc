/*
 * A composable that renders a full-width row 64 high through BlendSwitch.Render. Its content is a
 * remembered lambda holding the UI state and the event callback. Work is skipped when the composer
 * reports both inputs unchanged, and a ScopeUpdate is registered so the function can run again
 * with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;

public abstract class TextReplaceComposables {
   public static final void TextReplaceContent(WatermarkUiState uiState, UnaryFunction onEvent, Modifier modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(292914964);
      // uiState adds 4 when changed and 2 when not, and onEvent adds 32 or 16; 0x180 is always
      // OR-ed in. Example: changed 0 with only uiState changed gives 0x194.
      int dirty = changed | (composerImpl.changed(uiState) ? 4 : 2) | (composerImpl.changedInstance(onEvent) ? 32 : 16) | 0x180;
      Modifier resultModifier;
      // With 0x194, dirty & 0x93 is 144, so the body runs. With both inputs unchanged, dirty is
      // 0x192 and masks to 146, so the composer may skip.
      if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         LayoutKey messageContentStringKey = TextReplaceKeys.messageContentStringKey;
         Modifier sizedModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 64.0F);
         ClipSpec content = new ClipSpec(16.0F, true, new DbCodecSelector((byte)25));
         BiasAlignment.Vertical alignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
         PaddingValues padding = LayoutPaddings.paddingValues(2, 16.0F);
         boolean uiStateChanged = (dirty & 14) == 4;
         boolean onEventChanged = (dirty & 112) == 32;
         Object remembered = composerImpl.rememberedValue();
         // Reuse the remembered content lambda unless an argument changed
         if (uiStateChanged || onEventChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new ContentLambda(uiState, onEvent);
            composerImpl.updateRememberedValue(remembered);
         }

         BlendSwitch.Render(sizedModifier, null, padding, content, alignment, null, false, null, null, (UnaryFunction)remembered, composerImpl, 221568, 0, 970);
         // After running, the default Modifier is recorded for the restart scope; on the skip path
         // the caller's modifier is kept.
         resultModifier = companion;
      } else {
         composerImpl.flush();
         resultModifier = modifier;
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // The restart scope gets the original changed value, not dirty.
         ScopeUpdate update = new ScopeUpdate(uiState, onEvent, resultModifier, changed, (byte)5);
         ((RecomposeScopeImpl) scope).updateScope(update);
      }

   }
}
