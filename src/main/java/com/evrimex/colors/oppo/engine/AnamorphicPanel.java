/*
 * Compose UI for the adjustment panel of a selected mask, animating between content variants
 * whenever the mask's process type changes. The function first builds change flags for its
 * arguments and asks the composer whether it may skip. If it runs, it calls AnimatedContent with
 * the selected mask's type as the target, the caller's modifier and a bottom-centre alignment. The
 * content is an AdjustmentRenderer lambda holding the layer, both flags and all callbacks. Last,
 * it registers a standardizeSampler holding every argument so the composer can rerun this function
 * alone.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.model.state.MaskProcessType;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentKt;

public abstract class AnamorphicPanel {
   public static final void anamorphic(ColorProcessType.Mask.Adjust.Selected selected, AdjustmentLayer layer, UnaryFunction mainAction, Modifier modifier, boolean firstFlag, boolean secondFlag, Supplier2 firstCallback, Supplier2 secondCallback, UnaryFunction baseAction, UnaryFunction lutAction, Supplier2 kelvinAction, Supplier2 maskAction, Supplier2 brushAction, Composer operator, final int changed) {
      ComposerImpl composer = (ComposerImpl)operator;
      composer.startRestartGroup(-678525050);
      // Collect per-parameter change flags to decide whether the content can be skipped
      int dirty;
      // Each parameter owns a 3-bit slot in changed; when the caller left the slot at 0, the
      // composer is asked, and 4 (changed) or 2 (same) is stored. For example, for layer's slot
      // (mask 48), an unchanged layer adds 16 and a changed one adds 32.
      if ((changed & 6) == 0) {
         if (composer.changed(selected)) {
            dirty = 4;
         } else {
            dirty = 2;
         }

         dirty = changed | dirty;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         if (composer.changed(layer)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         if (composer.changedInstance(mainAction)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      if ((changed & 3072) == 0) {
         if (composer.changed(modifier)) {
            dirty |= 2048;
         } else {
            dirty |= 1024;
         }
      }

      if ((changed & 24576) == 0) {
         if (composer.changed(firstFlag)) {
            dirty |= 16384;
         } else {
            dirty |= 8192;
         }
      }

      if ((changed & 196608) == 0) {
         if (composer.changed(secondFlag)) {
            dirty |= 131072;
         } else {
            dirty |= 65536;
         }
      }

      if ((changed & 1572864) == 0) {
         if (composer.changedInstance(firstCallback)) {
            dirty |= 1048576;
         } else {
            dirty |= 524288;
         }
      }

      if ((changed & 12582912) == 0) {
         if (composer.changedInstance(secondCallback)) {
            dirty |= 8388608;
         } else {
            dirty |= 4194304;
         }
      }

      if ((changed & 100663296) == 0) {
         if (composer.changedInstance(baseAction)) {
            dirty |= 67108864;
         } else {
            dirty |= 33554432;
         }
      }

      if ((changed & 805306368) == 0) {
         if (composer.changedInstance(lutAction)) {
            dirty |= 536870912;
         } else {
            dirty |= 268435456;
         }
      }

      // The last three callbacks have no slots in the caller's changed int, so they are always
      // compared through changedInstance and packed into a second int using the same 4-or-2
      // scheme.
      int extraDirty;
      if (composer.changedInstance(kelvinAction)) {
         extraDirty = 4;
      } else {
         extraDirty = 2;
      }

      int flag;
      if (composer.changedInstance(maskAction)) {
         flag = 32;
      } else {
         flag = 16;
      }

      int combined = extraDirty | flag;
      if (composer.changedInstance(brushAction)) {
         flag = 256;
      } else {
         flag = 128;
      }

      extraDirty = combined | flag;
      // Skipping is allowed only when every slot in both ints holds the "same" bit and bit 0 of
      // dirty is clear; for instance, a changed lutAction adds 536870912 instead of 268435456, so
      // the masked value misses 306783378 and the content runs.
      if (composer.shouldExecute((dirty & 306783379) != 306783378 || (extraDirty & 147) != 146, dirty & 1)) {
         StringKey processorKey = refractionProcessor.anamorphic;
         MaskProcessType type = selected.getType();
         Alignment.Companion.getClass();
         BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getBottomCenter();
         Object remembered = composer.rememberedValue();
         Composer.Companion.getClass();
         Object empty = refractionNode.anamorphicArray;
         Object value = remembered;
         // The remembered slot holds the sentinel only on the first composition, so the SizeFilter
         // is built once and the same object is reused on every recomposition.
         if (remembered == empty) {
            value = new SizeFilter((byte)14);
            composer.updateRememberedValue(value);
         }

         // Shifting dirty right by 6 and masking with 112 moves the modifier's slot into the
         // second slot of AnimatedContent's own change flags, because modifier is its second
         // argument.
         AnimatedContentKt.AnimatedContent(type, modifier, (UnaryFunction)value, alignment, null, (String)null, ComposableLambdaKt.rememberComposableLambda(2057928478, true, new AdjustmentRenderer(layer, mainAction, baseAction, lutAction, firstFlag, secondFlag, firstCallback, secondCallback, kelvinAction, brushAction, maskAction), composer, 54), composer, dirty >> 6 & 112 | 1576320, 48);
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope means this call may be restarted, so the sampler captures the arguments
      // and the caller's original changed value rather than the computed dirty.
      ScopeUpdateScope marker = composer.endRestartGroup();
      if (marker != null) {
         standardizeSampler sampler = new standardizeSampler(selected, layer, mainAction, modifier, firstFlag, secondFlag, firstCallback, secondCallback, baseAction, lutAction, kelvinAction, maskAction, brushAction, changed);
         ((RecomposeScopeImpl) marker).updateScope(sampler);
      }

   }
}
