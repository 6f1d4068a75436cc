/*
 * Composable body for the grain settings. It records which inputs changed and skips work when the
 * composer allows. Otherwise it keeps three remembered states, an animated value and an effect,
 * and shows the settings content only while a mode is selected. Callbacks and state go into a
 * ComposableBlock, and a RestartBlock re-enters this method with the same arguments when the scope
 * recomposes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.GrainUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class GrainUiKt {
   public static final void grainContent(
      GrainUiState state,
      bd0 refreshGrain,
      bd0 imageFrameBox,
      bd0 grainCategory,
      boolean biasEnabled,
      boolean highlightProtectionEnabled,
      zc0 onHueAngleChanged,
      zc0 onHueProtectionChanged,
      zc0 onBiasChanged,
      zc0 onGrainSizeChanged,
      Composer composer,
      int changed
   ) {
      // Six of the arguments are null-checked here through getClass; the two hue callbacks are
      // not.
      state.getClass();
      refreshGrain.getClass();
      imageFrameBox.getClass();
      grainCategory.getClass();
      onBiasChanged.getClass();
      onGrainSizeChanged.getClass();
      ComposerImpl realComposer = (ComposerImpl) composer;
      realComposer.startRestartGroup(-1743412284);
      // Change flags of each parameter, merged with those passed in.
      int changed2 = changed | (realComposer.changed(state)
         ? 4
         : 2);
      // Each parameter owns a 3-bit slot, and argument n starts at bit 1+3n: 4 in the slot means
      // changed, 2 means unchanged, so refreshGrain, argument 1, adds 32 or 16.
      changed2 = changed2 | (realComposer.changedInstance(refreshGrain)
         ? 32
         : 16);
      changed2 = changed2 | (realComposer.changedInstance(imageFrameBox)
         ? 256
         : 128);
      changed2 = changed2 | (realComposer.changedInstance(grainCategory)
         ? 2048
         : 1024);
      changed2 = changed2 | (realComposer.changed(biasEnabled)
         ? 16384
         : 8192);
      changed2 = changed2 | (realComposer.changed(highlightProtectionEnabled)
         ? 131072
         : 65536);
      changed2 = changed2 | (realComposer.changedInstance(onHueAngleChanged)
         ? 1048576
         : 524288);
      changed2 = changed2 | (realComposer.changedInstance(onHueProtectionChanged)
         ? 8388608
         : 4194304);
      changed2 = changed2 | (realComposer.changedInstance(onBiasChanged)
         ? 67108864
         : 33554432);
      changed2 = changed2 | (realComposer.changedInstance(onGrainSizeChanged)
         ? 536870912
         : 268435456);
      // The mask 0x12492493 picks bit 0 plus the unchanged bit of each slot. The test is false
      // only when every unchanged bit is set and bit 0 is clear, and then shouldExecute may let
      // skipToGroupEnd reuse the previous output.
      if (realComposer.shouldExecute((changed2 & 0x12492493) != 306783378, changed2 & 1)) {
         yc4 fontFamilyResolver = refractionProcessor.anamorphic;
         // The composer matches rememberedValue calls by their order, so these three slots must
         // stay in this sequence: two false flags, then a null mode.
         Object boolPair = realComposer.rememberedValue();
         Composer.Companion.getClass();

         oz0 empty = refractionNode.anamorphicArray;
         if (boolPair == empty) {
            boolPair = zr6.anamorphicFactor(false);
            realComposer.updateRememberedValue(boolPair);
         }

         f67 state2 = (az3) boolPair;
         boolPair = realComposer.rememberedValue();
         if (boolPair == empty) {
            boolPair = zr6.anamorphicFactor(false);
            realComposer.updateRememberedValue(boolPair);
         }

         az3 state3 = (az3) boolPair;
         Object biasMode = realComposer.rememberedValue();
         if (biasMode == empty) {
            biasMode = zr6.anamorphicFactor(null);
            realComposer.updateRememberedValue(biasMode);
         }

         az3 state4 = (az3) biasMode;
         // The animation target is 1.0 while no AmountMode is selected and 0.0 once one is.
         convoluteBinder onWidthsChange = convoluteBuffer.anamorphicArray((AmountMode) state4.getValue() == null
            ? 1.0F
            : 0.0F, null, null, null, realComposer, 0, 30);
         Boolean block = (Boolean) state2.getValue();
         block.booleanValue();
         // True when the state slot holds 4, meaning state changed; this forces a new SuspendBlock
         // so the effect sees the current state.
         boolean bl = (changed2 & 14) == 4;
         Object effect = realComposer.rememberedValue();
         if (bl || effect == empty) {
            effect = new SuspendBlock(state, state2, state3, null, (byte) 15);
            realComposer.updateRememberedValue(effect);
         }

         mf.anamorphicBlock(realComposer, (pd0) effect, block);
         // The content becomes visible exactly when a mode is stored in state4.
         bl = (AmountMode) state4.getValue() != null;
         Modifier mod = EnterExitTransitions.animateContentSize(Modifier.Companion, null, 3);
         VisibleContentKt.visibleContent(bl, mod, 0.0F, ra0.anamorphicPixel(
            -557301335,
            new ComposableBlock(
               biasEnabled,
               highlightProtectionEnabled,
               state,
               onHueAngleChanged,
               onHueProtectionChanged,
               onGrainSizeChanged,
               refreshGrain,
               onBiasChanged,
               grainCategory,
               imageFrameBox,
               onWidthsChange,
               state3,
               state4,
               state2,
               (byte) 1
            ),
            realComposer
         ), realComposer, 3072, 4);
      } else {
         realComposer.skipToGroupEnd();
      }

      ScopeUpdateScope mode = realComposer.endRestartGroup();
      if (mode != null) {
         // It passes the caller's original changed value, not changed2, so the next run works out
         // the flags from scratch.
         RestartBlock restart = new RestartBlock(
            state,
            refreshGrain,
            imageFrameBox,
            grainCategory,
            biasEnabled,
            highlightProtectionEnabled,
            onHueAngleChanged,
            onHueProtectionChanged,
            onBiasChanged,
            onGrainSizeChanged,
            changed,
            (byte) 4
         );
         ((RecomposeScopeImpl) mode).updateScope(restart);
      }
   }
}
