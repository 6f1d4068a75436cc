/*
 * Render lambda that passes its stored index, count and modifier to IndexedContent.render,
 * together with the composer it is given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifierAction implements BinaryLambda {
   public final int index;
   public final int count;
   public final Modifier modifier;

   /**
    * The changed argument is accepted but not stored.
    */
   public ModifierAction(int index, int count, Modifier modifierMatcher, int changed) {
      this.index = index;
      this.count = count;
      this.modifier = modifierMatcher;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      KeyChordView keyChordView = (KeyChordView)composer;
      ((Integer)changed).getClass();
      // Flags always come from updateChangedFlags(1), whatever changed value invoke receives. That
      // value is only checked for null on the line above, and a null there throws
      // NullPointerException.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1);
      IndexedContent.render(this.index, this.count, this.modifier, keyChordView, flags);
      return UnitValue.INSTANCE;
   }
}
