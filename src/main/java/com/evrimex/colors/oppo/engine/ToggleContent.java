/*
 * Composable that shows label content with a fade-in and fade-out while a remembered visibility
 * state is true. The state starts as whether label is non-null and is rebuilt when label changes.
 * A ToggleHandler built from label, action and that state is remembered, rebuilt when label or the
 * state object changes, and passed to SideEffect. When nothing needs recomposing the group is
 * skipped, and the restart scope recomposes later through an ActionDispatcher holding the same
 * label, action and flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public abstract class ToggleContent {
   public static final void Toggle(String label, Callback action, Composer composer, int flags) {
      // action must be non-null, or NullPointerException is thrown here.
      action.getClass();
      ComposerImpl impl = (ComposerImpl)composer;
      impl.startRestartGroup(408246368);
      // The label bits become 4 when label differs from the last composition and 2 when it is the
      // same, ORed with the caller's flags.
      int dirty = (impl.changed(label) ? 4 : 2) | flags;
      boolean matched = true;
      // When the bits under mask 0x13 differ from 18, shouldExecute is told a parameter changed;
      // otherwise it decides from bit 0 whether to run the body or skip the group.
      if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         int labelBits = dirty & 0xe;
         int labelChanged = labelBits == 4 ? 1 : 0;
         Object state = impl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Visibility state is recreated whenever the label changes
         if (labelChanged == 0) {
            Composer.Companion.getClass();
            if (state == empty) {
               // A null label starts hidden and any other label starts visible.
               state = MutableStateFactory.createState(label != null);
               impl.updateValue(state);
            }
         } else {
            state = MutableStateFactory.createState(label != null);
            impl.updateValue(state);
         }

         ValueHolder visible = (ValueSetter)state;
         boolean labelDiffers = labelBits != 4 ? false : matched;
         // changed(visible) is true when a new state object was just created, so the handler is
         // rebuilt to point at it.
         boolean invalid = impl.changed(visible) | labelDiffers;
         Object effect = impl.rememberedValue();
         remembered: {
            if (!invalid) {
               Composer.Companion.getClass();
               if (effect != empty) {
                  break remembered;
               }
            }

            ToggleHandler handler = new ToggleHandler(label, action, visible, null, (byte)5);
            impl.updateValue(handler);
            effect = handler;
         }

         // SideEffect runs the handler after each successful composition, keyed by label.
         Effects.SideEffect(impl, (BinaryLambda)effect, label);
         boolean isVisible = (Boolean)visible.getValue();
         // Fade-in and fade-out use their default settings, chosen by the mask 3.
         EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0F, 3);
         ExitTransition exit = EnterExitTransitions.fadeOut(null, 0.0F, 3);
         AnimatedVisibilityKt.AnimatedVisibility(isVisible,
               Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), enter,
               exit, null, ComposableLambdaKt.rememberComposableLambda(923459720, true, new LabelContentRenderer(label, (byte)0), impl, 54), impl, 200112, 16);
      } else {
         impl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         // The restart lambda captures the original flags so a later recomposition repeats this
         // call with the same inputs.
         ActionDispatcher dispatcher = new ActionDispatcher(label, action, flags, (byte)12);
         ((RecomposeScopeImpl) scope).updateScope(dispatcher);
      }

   }
}
