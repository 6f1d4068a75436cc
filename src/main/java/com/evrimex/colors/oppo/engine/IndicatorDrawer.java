package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;

public abstract class IndicatorDrawer {
    public static final IndexedKey specA = StreamCloser.timedSpec(500, 0, new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f), 2);
    public static final IndexedKey specB = StreamCloser.timedSpec(500, 0, new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f), 2);

    public static final void indicator(Modifier modifier, long j, long j2, Stroke stroke, Stroke stroke2, float f2, float f3, float f4, float f5, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.attenuateBlock(958856149);
        int i3 = i2 | (composerImpl.anamorphicBuffer(j) ? 32 : 16) | 47916160;
        Stroke stroke3;
        Stroke stroke4;
        if (composerImpl.anamorphicTracker(i3 & 1, (i3 & 38347923) != 38347922)) {
            composerImpl.anamorphicViewer();
            if ((i2 & 1) != 0 && !composerImpl.anamorphicPatch()) {
                composerImpl.anamorphicVector();
                stroke3 = stroke;
                stroke4 = stroke2;
            } else {
                // Default color, strokes and progress values.
                float size = StyleDefaults.size;
                ReactiveKernel defaultKernel = ReactiveKernels.kernel;
                j2 = ColorResolver.resolveColor(composerImpl, 31);
                CompositionKey densityKey = CompositionKeys.density;
                float px = ((Density) composerImpl.anamorphicDetector(densityKey)).toPx_0680j_4(4.0f);
                LineCapFactory lineCapFactory = LineCap.Companion;
                lineCapFactory.getClass();
                stroke3 = new Stroke(px, 0.0f, 1, 0, null, 26, null);
                float px2 = ((Density) composerImpl.anamorphicDetector(densityKey)).toPx_0680j_4(4.0f);
                lineCapFactory.getClass();
                stroke4 = new Stroke(px2, 0.0f, 1, 0, null, 26, null);
                f2 = StyleDefaults.defaultStart;
                f4 = StyleDefaults.defaultEnd;
                f3 = 1.0f;
                f5 = f4;
            }
            composerImpl.anamorphicIndex();
            ReactiveKernel kernel = ReactiveKernels.kernel;
            Modifier modifier1 = ModifierUtils.applyProperties(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(modifier, StyleDefaults.size), true, new PropertiesLambda((byte) 0));
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int hashCode = Long.hashCode(composerImpl.anamorphicTexture);
            OpHolder2 opHolder2 = composerImpl.anamorphicEstimator();
            Modifier modifier2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier1, composerImpl);
            ModifierKeysHolder.Companion.getClass();
            Supplier2 supplier2 = ModifierKeys.factory;
            composerImpl.attenuateCell();
            if (composerImpl.anamorphicTensor) {
                composerImpl.anamorphicEngine(supplier2);
            } else {
                composerImpl.attenuateGrid();
            }
            ComposeUtils.setValue(composerImpl, ModifierKeys.measurePolicySetter, measurePolicy);
            ComposeUtils.setValue(composerImpl, ModifierKeys.localsSetter, opHolder2);
            Integer integer = hashCode;
            ComposeUtils.setValue(composerImpl, ModifierKeys.keyHashSetter, integer);
            ComposeUtils.applyUpdate(composerImpl, ModifierKeys.updater);
            ComposeUtils.setValue(composerImpl, ModifierKeys.modifierSetter, modifier2);
            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.material3.internal.anamorphicBuffer.anamorphicArray(Modifier.Companion.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), j, j2, stroke3, stroke4, f2, f3, f4, f5), composerImpl);
            composerImpl.anamorphicHolder(true);
        } else {
            composerImpl.anamorphicVector();
            stroke3 = stroke;
            stroke4 = stroke2;
        }
        ScopeUpdateScope scope = composerImpl.anamorphicMapper();
        if (scope != null) {
            IndicatorRestarter restarter = new IndicatorRestarter(modifier, j, j2, stroke3, stroke4, f2, f3, f4, f5, i2);
            ((RecomposeScopeImpl) scope).anamorphicBlock = restarter;
        }
    }
}
