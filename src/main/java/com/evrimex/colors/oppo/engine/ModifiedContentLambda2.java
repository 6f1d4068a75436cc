/*
 * A two-argument callback that holds a modifier, a content list and a layer marker, and on each
 * call renders them through FrameLayoutKt.render with the given RenderContext.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ModifiedContentLambda2 extends AbstractArityFunction implements BinaryLambda {
   public final Modifier condition;
   public final List contents;
   public final LayerMarker engine;
   public final int estimator;

   public ModifiedContentLambda2(Modifier condition, List contents, LayerMarker engine, int estimator) {
      super(2);
      this.condition = condition;
      this.contents = contents;
      this.engine = engine;
      this.estimator = estimator;
   }

   @Override
   public final Object invoke(Object context, Object changed) {
      RenderContext renderContext = (RenderContext)context;
      ((Number)changed).intValue();
      Modifier condition = this.condition;
      List contents = this.contents;
      LayerMarker engine = this.engine;
      // The flags come from the stored estimator with bit 1 set, so 6 becomes 7, and then pass
      // through updateChangedFlags; the changed argument does not affect them.
      FrameLayoutKt.render(condition, contents, engine, renderContext, RecomposeScopeImplKt.updateChangedFlags(this.estimator | 1));
      return UnitValue.INSTANCE;
   }
}
