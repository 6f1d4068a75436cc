/*
 * A composable two-argument lambda that draws one dismiss button for a PanelState. Kind 0 emits a
 * block button that hides the panel and then runs the callback; any other kind emits a
 * primary-coloured button that hides the overlay and then runs the callback. The Composer arrives
 * as the first argument and the changed mask as the boxed Integer second. Each branch can skip its
 * body, and remembers its FlagAndCallbackAction keyed on node and callback so the click handler
 * keeps its identity across recompositions.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.MaterialTheme;

public final class ModifierBinaryLambda implements BinaryLambda {
   public final byte kind;
   public final PanelState node;
   public final Callback callback;

   public ModifierBinaryLambda(PanelState node, Callback callback, byte kind) {
      this.kind = kind;
      this.node = node;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object operator, Object blender) {
      byte kind = this.kind;
      UnitValue VALUE = UnitValue.VALUE;
      Object empty = RememberDefaults.EMPTY;
      Callback callback = this.callback;
      PanelState node = this.node;
      boolean fallback = false;
      switch (kind) {
         case 0: {
            int changed = (Integer)blender;
            // fallback is never reassigned, so the body can be skipped only when the low two bits
            // of changed equal exactly 2. Bit 0 is passed separately as the forced flag.
            boolean execute = (changed & 3) != 2 ? true : fallback;
            int forced = changed & 1;
            ComposerImpl composer = (ComposerImpl)operator;
            if (composer.shouldExecute(execute, forced)) {
               GroupKey groupKey = GroupKeys.DEFAULT;
               // The non-short-circuit | makes both changed calls run on every pass, keeping the
               // composer's slot reads in step.
               boolean inputsChanged = composer.changed(node) | composer.changed(callback);
               Object remembered = composer.rememberedValue();
               rememberAction: {
                  if (!inputsChanged) {
                     if (remembered != empty) {
                        break rememberAction;
                     }
                  }

                  // Rebuilt on first composition or when node or callback changed. Kind 1 makes
                  // the action clear the panel flag before calling back.
                  remembered = new FlagAndCallbackAction(node, callback, (byte)1);
                  composer.updateRememberedValue(remembered);
               }

               // The remembered action is the click handler, and CLOSE_PANEL_CONTENT supplies what
               // the button shows.
               Estimators.estimateBlock((Supplier2)remembered, null, false, null, null, null, ButtonContents.CLOSE_PANEL_CONTENT, composer, 805306368, 510);
            } else {
               composer.skipToGroupEnd();
            }

            return VALUE;
         }
         default: {
            int changed = (Integer)blender;
            boolean execute = (changed & 3) != 2;
            int forced = 1 & changed;
            ComposerImpl composer = (ComposerImpl)operator;
            if (composer.shouldExecute(execute, forced)) {
               GroupKey groupKey = GroupKeys.DEFAULT;
               boolean inputsChanged = composer.changed(node) | composer.changed(callback);
               Object remembered = composer.rememberedValue();
               rememberAction: {
                  if (!inputsChanged) {
                     if (remembered != empty) {
                        break rememberAction;
                     }
                  }

                  // Kind 0 makes the action hide the overlay before calling back.
                  remembered = new FlagAndCallbackAction(node, callback, (byte)0);
                  composer.updateRememberedValue(remembered);
               }

               Supplier2 action = (Supplier2)remembered;
               ButtonStyle defaultStyle = ButtonStyles.DEFAULT_STYLE;
               MaterialTheme themeKey = MaterialTheme.INSTANCE;
               // The button colours come from the theme's primary and onPrimary roles, and
               // CLOSE_OVERLAY_CONTENT is what the button shows.
               Estimators.estimate(action, null, false, null, ButtonStyles.create(ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)), ColorSchemeRoles.onPrimary(themeKey.getColorScheme(composer, 6)), 0L, 0L, composer, 12), ButtonStyles.sized(30, 0.0F), null, null, ButtonContents.CLOSE_OVERLAY_CONTENT, composer, 805306368, 462);
            } else {
               composer.skipToGroupEnd();
            }

            return VALUE;
         }
      }
   }
}
