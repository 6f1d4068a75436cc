/*
 * Packages one of four composable content calls as a two-argument lambda that a composer can call.
 * Each constructor stores its arguments with a kind tag. invoke reads the tag, casts target and
 * other back, and calls the matching content function with the composer it is given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * One class carries four content calls. The constructor overload fixes kind, and invoke() casts
 * target and other back to that overload's types.
 */
public final class LayerSliderLambda implements BinaryLambda {
   // selects which content invoke() renders
   public final byte kind;
   /**
    * Typed Object so all four constructors can share it; its real type follows kind.
    */
   public final Object target;
   /**
    * Passed unchanged to the content function that kind selects, and so is flag.
    */
   public final float amount;
   public final boolean flag;
   public final Object other;

   /**
    * No constructor stores the trailing changed argument, so it never reaches the content call.
    */
   public LayerSliderLambda(boolean flag, SegmentState target, float amount, Modifier other, int changed) {
      // kind 0: target is a SegmentState and other is a Modifier.
      this.kind = 0;
      this.flag = flag;
      this.target = target;
      this.amount = amount;
      this.other = other;
   }

   public LayerSliderLambda(LensBlurItem target, float amount, boolean flag, UnaryFunction
         other, int changed) {
      // kind 1: target is a LensBlurItem and other is a UnaryFunction.
      this.kind = 1;
      this.target = target;
      this.amount = amount;
      this.flag = flag;
      this.other = other;
   }

   public LayerSliderLambda(AdjustmentLayer target, boolean flag, Modifier other, float amount, int changed) {
      // kind 2: target is an AdjustmentLayer and other is a Modifier.
      this.kind = 2;
      this.target = target;
      this.flag = flag;
      this.other = other;
      this.amount = amount;
   }

   public LayerSliderLambda(boolean flag, float amount, Supplier2 target, UnaryFunction other, int changed) {
      // kind 3: target is a Supplier2 and other is a UnaryFunction.
      this.kind = 3;
      this.flag = flag;
      this.amount = amount;
      this.target = target;
      this.other = other;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer handle;
      byte kind;
      Object result;
      dispatch: {
         // The first argument must be a Composer or this cast throws ClassCastException; the
         // second argument is never read.
         handle = (Composer)composer;
         kind = this.kind;
         // The result is always UnitValue. The labeled break only leaves the switch.
         result = UnitValue.INSTANCE;
         Object other = this.other;
         Object target = this.target;
         // These casts cannot fail for a built instance, because kind, target and other are final
         // and one constructor always sets them together.
         switch (kind) {
            case 0:
               // Every branch passes updateChangedFlags(1). That mask is fixed and does not depend
               // on the changed values given to the constructor or to invoke.
               EngineComposables.stateContent(
                     this.flag,
                     (SegmentState) target,
                     this.amount,
                     (Modifier)other,
                     handle,
                     RecomposeScopeImplKt.updateChangedFlags(1)
                  );
               break dispatch;
            case 1:
               LensBlurComposables.lensBlurContent(
                     (LensBlurItem)target,
                     this.amount,
                     this.flag,
                     (UnaryFunction)other,
                     handle,
                     RecomposeScopeImplKt.updateChangedFlags(1)
                  );
               break dispatch;
            case 2:
               AdjustmentLayerRendererKt.layerContent(
                     (AdjustmentLayer)target,
                     this.flag,
                     (Modifier)other,
                     this.amount,
                     handle,
                     RecomposeScopeImplKt.updateChangedFlags(1)
                  );
               break dispatch;
            // kind 3 lands here, as does any kind outside 0 to 2.
            default:
               // Kind 3 is the only value any constructor sets that reaches this branch, so the
               // Supplier2 and UnaryFunction casts hold.
               renrevik.ui.motion.editor.template.editor.EditorComposables.sliderContent(
                     this.flag,
                     this.amount,
                     (Supplier2)target,
                     (UnaryFunction)other,
                     handle,
                     RecomposeScopeImplKt.updateChangedFlags(1)
                  );
         }
      }

      return result;
   }
}
