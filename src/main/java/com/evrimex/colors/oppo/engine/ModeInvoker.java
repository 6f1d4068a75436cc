/*
 * Composable lambda that shows alert dialog text for one of two callback kinds, chosen by mode.
 * Mode 0 reads a literal string from a MessageHolder. Any other mode resolves a string resource id
 * from a ResMessage. Both branches skip their group when the composer reports nothing to do.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ModeInvoker implements BinaryLambda {
   public final byte mode;
   public final CameraCallbacks callbacks;

   public ModeInvoker(CameraCallbacks callbacks, byte mode) {
      this.mode = mode;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte mode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      CameraCallbacks callbacks = this.callbacks;
      switch (mode) {
         case 0:
            {
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               boolean shouldRender = false;
               // Low bits equal to 2 mark unchanged inputs, so rendering may be skipped. For
               // example, changed = 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and renders.
               if ((changed & 3) != 2) {
                  shouldRender = true;
               }

               int changedBit = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl)composer;
               if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                  StringKey key = TextKeys.DEFAULT_KEY;
                  // In this mode callbacks must be a MessageHolder, or the cast fails.
                  AlertDialogHost.render(((MessageHolder)callbacks).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
               } else {
                  // Skipping to the group end keeps the composer's group structure consistent when
                  // nothing is emitted.
                  composerImpl.skipToGroupEnd();
               }
               break;
            }
         default:
            {
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               boolean shouldRender = false;
               if ((changed & 3) != 2) {
                  shouldRender = true;
               }

               int changedBit = changed & 1;
               ComposerImpl composerImpl = (ComposerImpl)composer;
               if (composerImpl.shouldExecute(shouldRender, changedBit)) {
                  StringKey key = TextKeys.DEFAULT_KEY;
                  // In every other mode callbacks must be a ResMessage; its id is resolved to a
                  // string within this composition.
                  AlertDialogHost.render(IconTheme.resolveString(composerImpl, ((ResMessage)callbacks).resId), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
               } else {
                  composerImpl.skipToGroupEnd();
               }
            }
      }

      return unit;
   }
}
