/*
 * Wraps a composable lambda so that invoking it renders the wrapped content and, only when
 * withContext is set, an IconButton after it. The button's action is a ContextUpdate built from
 * the context, the file picker launcher and the value setter. That action is kept in the
 * composer's remembered slot and rebuilt only when the context or launcher changes. When the
 * composer reports nothing to redraw, the group is skipped entirely.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.functions.Function3;

public final class ContextualComposable implements Function3 {
   public final Function3 content;
   public final boolean withContext;
   public final Context context;
   public final ManagedActivityResultLauncher filePicker;
   public final ValueSetter valueSetter;

   public ContextualComposable(Function3 content, boolean hasContext, Context context, ManagedActivityResultLauncher filePicker, ValueSetter valueSetter) {
      this.content = content;
      this.withContext = hasContext;
      this.context = context;
      this.filePicker = filePicker;
      this.valueSetter = valueSetter;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      // The three Function3 arguments arrive untyped as the scope, the composer and the
      // changed-flags bitmask, so each is cast to its real type here.
      ModifierFactory scope = (ModifierFactory)scopeArg;
      Composer composer = (Composer)composerArg;
      int rawFlags = (Integer)flagsArg;
      scope.getClass();
      int flags = rawFlags;
      // When bits 1 and 2 are both clear, the caller did not say whether the scope changed, so it
      // is asked here: 4 if the instance changed, 2 if not.
      if ((rawFlags & 6) == 0) {
         flags = rawFlags | (((ComposerImpl)composer).changedInstance(scope) ? 4 : 2);
      }

      // The body runs unless the masked bits equal 18 (scope known unchanged and nothing forced);
      // the low bit passed as the second argument can still force it to run.
      if (((ComposerImpl)composer).shouldExecute((flags & 19) != 18, flags & 1)) {
         boolean key = ComposerKt.isTraceInProgress();
         
         // Only the scope's change bits are passed on to the content lambda, because the scope is
         // the one argument it shares with this call.
         flags = flags & 14;
         Integer groupFlags = Integer.valueOf(flags);
         content.invoke(scope, composer, groupFlags);
         // Each branch opens its own replace group, so switching withContext between compositions
         // swaps the button in or out without corrupting the slot table.
         if (withContext) {
            ((ComposerImpl)composer).startReplaceGroup(888577128);
            Context ctx = context;
            boolean changed = ((ComposerImpl)composer).changed(ctx);
            ManagedActivityResultLauncher picker = filePicker;
            changed |= ((ComposerImpl)composer).changed(picker);
            Object remembered = ((ComposerImpl)composer).rememberedValue();
            // The valueSetter is not checked for changes, so a new setter alone does not rebuild
            // the remembered ContextUpdate. An empty slot on first composition does build it.
            if (changed || remembered == Composer.Companion.getEmpty()) {
               remembered = new ContextUpdate(ctx, picker, valueSetter, (byte) 12);
               ((ComposerImpl)composer).updateRememberedValue(remembered);
            }

            IconButtonKt.IconButton((Supplier2)remembered, null, false, null, null, null, Defaults.Default, (ComposerImpl)composer, 1572864, 62);
            ((ComposerImpl)composer).endReplaceableGroup();
         } else {
            ((ComposerImpl)composer).startReplaceGroup(889086458);
            ((ComposerImpl)composer).endReplaceableGroup();
         }
      } else {
         ((ComposerImpl)composer).skipToGroupEnd();
      }

      // Returns the unit value to satisfy Function3; the result carries no data.
      return UnitValue.INSTANCE;
   }
}
