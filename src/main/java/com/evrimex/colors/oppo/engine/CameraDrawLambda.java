/*
 * Stored draw callback. When invoked with a render scope, it passes the captured floats, content,
 * modifier, mode and supplier to AnamorphicStyles.applyStyle together with that scope. The
 * changedFlags constructor argument is accepted but not kept.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CameraDrawLambda implements BinaryLambda {
   public final float count;
   public final float offset;
   public final BinaryLambda content;
   public final Modifier modifier;
   public final int mode;
   public final Supplier2 supplier;

   public CameraDrawLambda(float count, float offset, BinaryLambda content, Modifier modifier, int mode, Supplier2 supplier, int changedFlags) {
      this.count = count;
      this.offset = offset;
      this.content = content;
      this.modifier = modifier;
      this.mode = mode;
      this.supplier = supplier;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      RenderScope renderScope = (RenderScope)scope;
      ((Integer)changed).getClass();
      // The change flags for the nested call come from the constant 1, not from the changed
      // argument.
      int scalar = RecomposeScopeImplKt.updateChangedFlags(1);
      AnamorphicStyles.applyStyle(this.count, this.offset, this.content, this.modifier, this.mode, this.supplier, renderScope, scalar);
      return UnitValue.INSTANCE;
   }
}
