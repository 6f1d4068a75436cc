/*
 * Adapts a pair of zero-argument actions into a two-argument composable callback that takes a
 * Composer and an integer of changed flags, and kind picks which screen content is emitted with
 * the pair. Kinds 0, 1, 3, 4 and every other value pass a fixed constant through
 * RecomposeScopeImplKt.updateChangedFlags instead of the incoming flags. Kind 2 forwards the
 * incoming flags and returns whatever cloneActions returns.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.clone.ui.ImageCloneScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BinaryTransform implements BinaryLambda {

   public final byte kind;

   public final Supplier2 firstAction;

   public final Supplier2 secondAction;

   /**
    * The two-argument form fixes kind at 2, the clone-actions branch.
    */
   public BinaryTransform(Supplier2 firstAction, Supplier2 secondAction) {
      this.kind = 2;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   public BinaryTransform(Supplier2 firstAction, Supplier2 secondAction, int flags, byte kind) {
      this.kind = kind;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      byte currentKind = this.kind;
      Composer composer = (Composer)composerValue;
      Integer changed = (Integer)changedValue;
      switch (currentKind) {
         case 0:
            // Calling getClass on the boxed flags makes a null argument fail with
            // NullPointerException before any content is emitted, even though this branch ignores
            // the value.
            changed.getClass();
            PrimaryActionScreen.content(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
         case 1:
            changed.getClass();
            SecondaryActionScreen.content(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return UnitValue.INSTANCE;
         case 2:
            return ImageCloneScreenKt.cloneActions(
               this.firstAction, this.secondAction, composer, changed
            );
         case 3:
            changed.getClass();
            ToolActionScreen.content(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(7));
            return UnitValue.INSTANCE;
         case 4:
            changed.getClass();
            EditorActionScreen.content(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return UnitValue.INSTANCE;
         default:
            changed.getClass();
            NoiseImageScreensKt.noiseActions(this.firstAction, this.secondAction, composer, RecomposeScopeImplKt.updateChangedFlags(55));
            return UnitValue.INSTANCE;
      }
   }
}
