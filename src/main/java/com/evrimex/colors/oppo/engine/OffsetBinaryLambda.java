/*
 * A composable two-argument lambda that emits one button whose click changes a PanelState through
 * a TextureResetAction. Kind 0 gives a block button that hides the panel; any other kind gives a
 * primary-coloured button that sets busy to false. It keys its remembered action on node alone,
 * because no callback is captured.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.MaterialTheme;

public final class OffsetBinaryLambda implements BinaryLambda {
   public final byte kind;
   public final PanelState node;

   public OffsetBinaryLambda(PanelState node, byte kind) {
      this.kind = kind;
      this.node = node;
   }

   @Override
   public final Object invoke(Object operator, Object blender) {
      byte kind = this.kind;
      UnitValue VALUE = UnitValue.VALUE;
      Object empty = RememberDefaults.EMPTY;
      PanelState node = this.node;
      boolean fallback = false;
      switch (kind) {
         case 0: {
            int changed = (Integer)blender;
            // fallback is never reassigned, so execute is true unless the low two bits of changed
            // equal 2. For example, changed = 2 may skip, while 0 or 3 always runs the body.
            boolean execute = (changed & 3) != 2 ? true : fallback;
            int forced = changed & 1;
            ComposerImpl composer = (ComposerImpl)operator;
            if (composer.shouldExecute(execute, forced)) {
               GroupKey groupKey = GroupKeys.DEFAULT;
               // Only node is compared, so a new action is made on first composition or when node
               // changes, and the same instance is reused otherwise.
               boolean nodeChanged = composer.changed(node);
               Object remembered = composer.rememberedValue();
               rememberAction: {
                  if (!nodeChanged) {
                     if (remembered != empty) {
                        break rememberAction;
                     }
                  }

                  // Kind 1 of TextureResetAction hides the panel.
                  remembered = new TextureResetAction(node, (byte)1);
                  composer.updateRememberedValue(remembered);
               }

               // The action is the click handler, and HIDE_PANEL_CONTENT supplies what the button
               // shows.
               Estimators.estimateBlock((Supplier2)remembered, null, false, null, null, null, ButtonContents.HIDE_PANEL_CONTENT, composer, 805306368, 510);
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
               boolean nodeChanged = composer.changed(node);
               Object remembered = composer.rememberedValue();
               rememberAction: {
                  if (!nodeChanged) {
                     if (remembered != empty) {
                        break rememberAction;
                     }
                  }

                  // Kind 0 of TextureResetAction sets busy to false.
                  remembered = new TextureResetAction(node, (byte)0);
                  composer.updateRememberedValue(remembered);
               }

               Supplier2 action = (Supplier2)remembered;
               ButtonStyle defaultStyle = ButtonStyles.DEFAULT_STYLE;
               MaterialTheme themeKey = MaterialTheme.INSTANCE;
               // The style is built from the theme's primary and onPrimary colours, and
               // CLEAR_BUSY_CONTENT is what the button shows.
               Estimators.estimate(action, null, false, null, ButtonStyles.create(ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)), ColorSchemeRoles.onPrimary(themeKey.getColorScheme(composer, 6)), 0L, 0L, composer, 12), ButtonStyles.sized(30, 0.0F), null, null, ButtonContents.CLEAR_BUSY_CONTENT, composer, 805306368, 462);
            } else {
               composer.skipToGroupEnd();
            }

            return VALUE;
         }
      }
   }
}
