package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public abstract class ContentLayoutKt {
    public static final void ContentLayout(ImageFrameUiState imageFrameUiState, UnaryFunction unaryFunction, Modifier modifier, Composer composer, int i) {
        imageFrameUiState.getClass();
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1412569845);
        int hashCode = (composerImpl.changed(imageFrameUiState) ? 4 : 2) | i | (composerImpl.changedInstance(unaryFunction) ? 32 : 16);
        if (composerImpl.shouldExecute(hashCode & 1, (hashCode & 147) != 146)) {
            CompositionLocal compositionLocal = ProcessorKeys.key;
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            SurfaceKt.Surface(ComposedModifierKt.materialize(ModifierNode.wrap(androidx.compose.foundation.layout.anamorphic.anamorphicBlock(0.6666667f, androidx.compose.foundation.layout.anamorphicGrid.anamorphicMatrix(modifier, null, 3), false)), composerImpl), null, false, StateFlowFactory.rememberLambda(2066027105, new ContentLambda(density, unaryFunction, imageFrameUiState, (byte) 10, false), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        LaplaceMarker endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ((RecomposeScopeImpl) endRestartGroup).block = new ToolPanelLambda(imageFrameUiState, unaryFunction, modifier, i, (byte) 23);
        }
    }
}
