package com.evrimex.colors.oppo.engine;

import android.content.Context;

public final class ContextualComposable implements GestureHandler {
   public final GestureHandler content;
   public final boolean withContext;
   public final Context context;
   public final FilePicker filePicker;
   public final ValueSetter valueSetter;

   public ContextualComposable(GestureHandler content, boolean hasContext, Context context, FilePicker filePicker, ValueSetter valueSetter) {
      this.content = content;
      this.withContext = hasContext;
      this.context = context;
      this.filePicker = filePicker;
      this.valueSetter = valueSetter;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ModifierFactory scope = (ModifierFactory)scopeArg;
      UiComposer composer = (UiComposer)composerArg;
      int rawFlags = (Integer)flagsArg;
      scope.getClass();
      int flags = rawFlags;
      // When bits 1-2 (mask 6) are both clear, they are filled in here: 4 if the scope instance
      // changed, 2 otherwise.
      if ((rawFlags & 6) == 0) {
         flags = rawFlags | (((UiComposerImpl)composer).changedInstance(scope) ? 4 : 2);
      }

      // The second argument is false only when flags & 19 equals 18. Otherwise the group is
      // skipped unless the composer decides to update.
      if (((UiComposerImpl)composer).shouldUpdate(flags & 1, (flags & 19) != 18)) {
         StringKey key = ComposeKeys.key;
         
         // Only bits 1-3 (mask 14) of the flags are passed on to content.
         flags = flags & 14;
         Integer groupFlags = Integer.valueOf(flags);
         content.invoke(scope, composer, groupFlags);
         if (withContext) {
            ((UiComposerImpl)composer).startGroup(888577128);
            Context ctx = context;
            boolean changed = ((UiComposerImpl)composer).changed(ctx);
            FilePicker picker = filePicker;
            changed |= ((UiComposerImpl)composer).changed(picker);
            Object remembered = ((UiComposerImpl)composer).rememberedValue();
            // ContextUpdate is rebuilt only when ctx or picker changed or nothing is remembered
            // yet. A changed valueSetter alone reuses the old one.
            if (changed || remembered == ComposerSentinels.EMPTY) {
               remembered = new ContextUpdate(ctx, picker, valueSetter, (byte) 12);
               ((UiComposerImpl)composer).updateRememberedValue(remembered);
            }

            IconBlockLayout.createNode((Supplier2)remembered, null, false, null, null, null, Defaults.Default, (UiComposerImpl)composer, 1572864, 62);
            ((UiComposerImpl)composer).endReplaceableGroup(false);
         } else {
            ((UiComposerImpl)composer).startGroup(889086458);
            ((UiComposerImpl)composer).endReplaceableGroup(false);
         }
      } else {
         ((UiComposerImpl)composer).skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
