/*
 * Restart callback that re-runs one of five composable functions with the captured modifier,
 * alignment and changed flags. kind selects the function, and the second argument to invoke is
 * ignored.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ContentBlock implements Function2 {
   /**
    * 0 content, 1 contentWithView, 2 anamorphicBlock, 3 showTextContextMenuAt, any other value
    * showTextContextMenu.
    */
   public final byte kind;
   /**
    * Holds the caller's original flags, not the computed dirty bits; ContentUtils passes its
    * incoming changed value here.
    */
   public final int changed;
   public final ContentAlignment alignment;
   public final Modifier modifier;

   public ContentBlock(Modifier modifier, ContentAlignment alignment, int changed, byte kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.alignment = alignment;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            // OR-ing in 1 sets bit 0, which content and contentWithView pass to shouldExecute as
            // its second argument, before updateChangedFlags adjusts the flags.
            ContentUtils.content(this.modifier, this.alignment, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
         case 1:
            ContentUtils.contentWithView(this.modifier, this.alignment, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
         case 2:
            androidx.compose.foundation.text.contextmenu.internal.anamorphic.anamorphicBlock(
               this.modifier, this.alignment, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return UnitValue.INSTANCE;
         case 3:
            TextContextMenus.showTextContextMenuAt(this.modifier, this.alignment, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
         default:
            TextContextMenus.showTextContextMenu(this.modifier, this.alignment, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return UnitValue.INSTANCE;
      }
   }
}
