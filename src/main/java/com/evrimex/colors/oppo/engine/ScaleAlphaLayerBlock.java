/*
 * Applies animated values to a Compose graphics layer on each invoke. scaleY comes from
 * scaleHolder's value passed through EngineHelpers.resolveLayerValue with the layer and the
 * holder, and alpha comes straight from alphaHolder's value. Values are read at invoke time, so
 * the layer follows their current state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.GraphicsLayerScope;

public final class ScaleAlphaLayerBlock implements UnaryFunction {
   public final byte variant;
   public final ValueHolder4 scaleHolder;
   public final ValueHolder4 alphaHolder;

   public ScaleAlphaLayerBlock(ValueHolder4 scaleHolder, ValueHolder4 alphaHolder, byte variant) {
      this.variant = (byte)variant;
      this.scaleHolder = scaleHolder;
      this.alphaHolder = alphaHolder;
   }

   @Override
   public final java.lang.Object invoke(java.lang.Object arg) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      ValueHolder4 alphaHolder = this.alphaHolder;
      ValueHolder4 scaleHolder = this.scaleHolder;
      // The argument must be a GraphicsLayerScope; the method always returns UnitValue.INSTANCE.
      GraphicsLayerScope scaleawareGraphicsLayer = (GraphicsLayerScope)arg;
      switch (variant) {
         case 0:
            // Holder values are read as Number, so any numeric type is accepted and converted to
            // float.
            scaleawareGraphicsLayer.setScaleY(((Number)EngineHelpers.resolveLayerValue((Number)scaleHolder.getValue(), scaleawareGraphicsLayer, scaleHolder)).floatValue());
            scaleawareGraphicsLayer.setAlpha(((Number)alphaHolder.getValue()).floatValue());
            break;
         default:
            scaleawareGraphicsLayer.setScaleY(((Number)EngineHelpers.resolveLayerValue((Number)scaleHolder.getValue(), scaleawareGraphicsLayer, scaleHolder)).floatValue());
            scaleawareGraphicsLayer.setAlpha(((Number)alphaHolder.getValue()).floatValue());
      }

      return unit;
   }
}
