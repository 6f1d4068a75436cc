/*
 * Collects image-colors side effects and turns each Capture into a high-resolution frame render on
 * the GL surface view. The render uses parameters packed from the current UI state, plus the
 * current topology and LUT map, all read from three ValueSetter holders.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

import renrevik.ui.image.colors.core.gl.MyStaticGLSurfaceView;
import renrevik.ui.image.colors.core.gl.RenderParamsWriterKt;
import renrevik.ui.image.colors.core.gl.RenderTopology;
import renrevik.ui.image.colors.core.model.event.ImageColorsSideEffect;
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState;

public final class CaptureSideEffectCollector implements a40 {
    public final GlViewHolder glViewHolder;
    public final ValueSetter uiState;
    public final ValueSetter topology;
    public final ValueSetter lutMap;

    public CaptureSideEffectCollector(
            GlViewHolder glViewHolder,
            ValueSetter valueSetter,
            ValueSetter valueSetter2,
            ValueSetter valueSetter3
    ) {
        this.glViewHolder = glViewHolder;
        this.uiState = valueSetter;
        this.topology = valueSetter2;
        this.lutMap = valueSetter3;
    }

    @Override
    public final Object emit(Object object, sobelCollector sobelCollector) {
        ImageColorsSideEffect imageColorsSideEffect = (ImageColorsSideEffect) object;
        if (imageColorsSideEffect instanceof ImageColorsSideEffect.Capture) {
            float[] dest = new float[5280];
            WidgetStyle widgetStyle = renrevik.ui.image.colors.professional.components.widgets.anamorphicHolder.DEFAULT;
            // Packs the UI state as it is at this moment into the fresh float buffer, so each
            // capture gets its own parameters.
            RenderParamsWriterKt.mapToBuffer((ImageColorsUiState) this.uiState.getValue(), dest);
            MyStaticGLSurfaceView s = this.glViewHolder.anamorphic();
            // With no surface view available the capture is dropped, yet emit still returns
            // UnitValue.anamorphic.
            if (s != null) {
                s.captureHighResFrame(((ImageColorsSideEffect.Capture) imageColorsSideEffect).getFullBitmap(), dest, (RenderTopology) this.topology.getValue(), (Map) this.lutMap.getValue(), new LambdaSwitchFunction(imageColorsSideEffect, (byte) 2));
            }
            return UnitValue.anamorphic;
        }
        // Any other side effect goes to gradientArray.anamorphicBlock() and emit returns null.
        gradientArray.anamorphicBlock();
        return null;
    }
}
