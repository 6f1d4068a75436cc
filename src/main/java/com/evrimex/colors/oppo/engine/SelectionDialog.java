/*
 * Composable that shows content in a modal bottom sheet, driven by the visible flag. A remembered
 * effect scope and a Boolean state, which starts false, are kept across recompositions. An effect
 * keyed on visible gets them along with the sheet state. The sheet is composed only while that
 * Boolean state is true. The modifier argument carries per-parameter change bits that let
 * unchanged calls skip work. At the end the function registers a restart lambda that calls it
 * again with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.SheetValue;

public abstract class SelectionDialog {
   public static final void render(final boolean visible, final UnaryFunction onDismissRequest, final BinaryLambda screen, final BinaryLambda viewModel, final ComposableBlock content, Composer composer, final int modifier) {
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(382288789);
      int $dirty;
      // Each parameter has a 3-bit slot: masks 6, 48, 384, 3072 and 24576 cover the five
      // parameters in order. When the caller left a slot empty, changed() fills it with 4 for
      // changed or 2 for unchanged. The next four checks do the same for the other parameters.
      if ((modifier & 6) == 0) {
         $dirty = (impl.changed(visible) ? 4 : 2) | modifier;
      } else {
         $dirty = modifier;
      }

      if ((modifier & 48) == 0) {
         $dirty |= impl.changed(onDismissRequest) ? 32 : 16;
      }

      if ((modifier & 384) == 0) {
         $dirty |= impl.changed(screen) ? 256 : 128;
      }

      if ((modifier & 3072) == 0) {
         $dirty |= impl.changed(viewModel) ? 2048 : 1024;
      }

      if ((modifier & 24576) == 0) {
         $dirty |= impl.changed(content) ? 16384 : 8192;
      }

      // 9362 is the sum of every "unchanged" bit (2+16+128+1024+8192). If all five parameters are
      // unchanged and bit 0 is clear, the body is skipped.
      if (impl.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         // The sheet state only allows the Hidden and Expanded positions.
         Clock clock = LayerBuilder2.create(ArraySets.setOf(new SheetValue[]{SheetValue.Hidden, SheetValue.Expanded}), impl, 54, 4);
         // Each remembered value is created once, on the first composition, and reused afterwards.
         Object remembered = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (remembered == empty) {
            remembered = Effects.newScope(impl);
            impl.updateRememberedValue(remembered);
         }

         EffectScope visibleState = (EffectScope)remembered;
         remembered = impl.rememberedValue();
         if (remembered == empty) {
            remembered = StateFactory2.mutableState(Boolean.FALSE);
            impl.updateRememberedValue(remembered);
         }

         ValueSetter expandedState = (ValueSetter)remembered;
         Boolean visibleKey = visible;
         // The value ($dirty & 14) == 4 means visible changed. The effect block is rebuilt when
         // visible, the scope or the sheet state changes.
         boolean invalid = ($dirty & 14) == 4 | impl.changed(visibleState) | impl.changedInstance(clock);
         remembered = impl.rememberedValue();
         if (invalid || remembered == empty) {
            remembered = new FetchImageFramesBlock(visible, visibleState, expandedState, clock, null);
            impl.updateRememberedValue(remembered);
         }

         // Keyed on visible, so the effect restarts each time visible flips.
         Effects.runEffect(impl, (BinaryLambda)remembered, visibleKey);
         if ((Boolean)expandedState.getValue()) {
            impl.startReplaceGroup(-1487134453);
            long color = ((ThemeValues)impl.consume(SelectionComposableKt.LocalTheme)).colors.containerColor;
            Modifier sheetModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(Modifier.Companion, androidx.compose.foundation.layout.anamorphic.anamorphicArray);
            // The dismiss wrapper is recreated only when onDismissRequest changed, so the sheet
            // gets a stable callback.
            boolean dismissChanged = ($dirty & 112) == 32;
            Object dismiss = impl.rememberedValue();
            if (dismissChanged || dismiss == empty) {
               dismiss = new ProcessCallbackDispatch(onDismissRequest, (byte)23);
               impl.updateRememberedValue(dismiss);
            }

            Supplier2 onDismiss = (Supplier2)dismiss;
            DispatchFunction5 dispatch = new DispatchFunction5((byte)5);
            // The content lambda is remembered so that the sheet keeps one instance across
            // recompositions.
            ComposableBlock sheetContent = ComposableLambdaKt.rememberComposableLambda(-2023690098, true, new DialogContent(content, screen, viewModel, (byte)22), impl, 54);
            AnamorphicRenderer.render(onDismiss, sheetModifier, clock, 0.0F, false, null, color, 0L, 0L, SheetDefaults.DEFAULT, dispatch, null, sheetContent, impl, 24576, 3078, 5032);
            impl.endReplaceGroup();
         } else {
            // An empty group keeps the group structure the same size in both branches.
            impl.startReplaceGroup(-1485681235);
            impl.endReplaceGroup();
         }
      } else {
         // Nothing changed, so the existing output is reused.
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda calls render again with the same arguments and change bits when this
         // scope is invalidated.
         EngineAction restart = new EngineAction(visible, onDismissRequest, screen, viewModel, content, modifier);
         ((RecomposeScopeImpl) scope).updateScope(restart);
      }

   }
}
