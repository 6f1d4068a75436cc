/*
 * Composable that emits a fixed-size box node and fills it with a Spacer. The Spacer's modifier,
 * built by anamorphicArray, receives two colors, two strokes and four floats. It uses the
 * restart-group protocol: change flags decide whether the body runs, and a defaults block fills in
 * the second color, strokes and floats. An IndicatorRestarter is then registered for
 * recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class IndicatorDrawer {
    /**
     * Both specs pass 500 and 0 and differ only in easing. This curve, with control points (0.2,
     * 0) and (0, 1), rises steeply and then flattens.
     */
    public static final IndexedKey specA = StreamCloser.timedSpec(500, 0, new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f), 2);
    /**
     * This curve, with control points (0.3, 0) and (0.8, 0.15), starts slowly and speeds up toward
     * the end.
     */
    public static final IndexedKey specB = StreamCloser.timedSpec(500, 0, new CubicBezierEasing(0.3f, 0.0f, 0.8f, 0.15f), 2);

    public static final void indicator(Modifier modifier, long j, long j2, Stroke stroke, Stroke stroke2, float f2, float f3, float f4, float f5, Composer composer, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(958856149);
        // Only j is compared here, and the constant fixes the slots of j2 through f5. So the run
        // decision rests on bit 0, the caller's modifier slot in i2 and j.
        int i3 = i2 | (composerImpl.changed(j) ? 32 : 16) | 47916160;
        Stroke stroke3;
        Stroke stroke4;
        // Mask 38347923 keeps bit 0 and the low bit of each slot, so the body is skipped only when
        // all those low bits are set and bit 0 is clear.
        if (composerImpl.shouldExecute((i3 & 38347923) != 38347922, i3 & 1)) {
            composerImpl.startDefaults();
            // When bit 0 of i2 is set and defaults are still valid, the default block is skipped
            // and the caller's strokes and floats are kept.
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                stroke3 = stroke;
                stroke4 = stroke2;
            } else {
                // Default color, strokes and progress values.
                float size = StyleDefaults.size;
                // On this path j2, both strokes and f2 through f5 are overwritten regardless of
                // what the caller passed.
                ReactiveKernel defaultKernel = ReactiveKernels.kernel;
                j2 = ColorResolver.resolveColor(composerImpl, 31);
                ProvidableCompositionLocal densityKey = CompositionKeys.density;
                // Each stroke width is 4 converted to pixels with the current Density, so it
                // follows screen density. The other Stroke arguments are fixed.
                float px = ((Density) composerImpl.consume(densityKey)).toPx_0680j_4(4.0f);
                LineCapFactory lineCapFactory = androidx.compose.ui.graphics.StrokeCap.Companion;
                lineCapFactory.getClass();
                stroke3 = new Stroke(px, 0.0f, 1, 0, null, 26, null);
                float px2 = ((Density) composerImpl.consume(densityKey)).toPx_0680j_4(4.0f);
                lineCapFactory.getClass();
                stroke4 = new Stroke(px2, 0.0f, 1, 0, null, 26, null);
                f2 = StyleDefaults.defaultStart;
                f4 = StyleDefaults.defaultEnd;
                f3 = 1.0f;
                // f5 reuses the default end value just assigned to f4.
                f5 = f4;
            }
            // endDefaults pairs with startDefaults on both paths, including after the early
            // skipToGroupEnd.
            composerImpl.endDefaults();
            ReactiveKernel kernel = ReactiveKernels.kernel;
            // The box is sized to StyleDefaults.size and given properties from PropertiesLambda
            // before being materialized below.
            Modifier modifier1 = ModifierUtils.applyProperties(LayoutSizes.size(modifier, StyleDefaults.size), true, new PropertiesLambda((byte) 0));
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            // The composite key hash, current locals and materialized modifier are read before the
            // node starts, so they can be written into it.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            OpHolder2 opHolder2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier1);
            ModifierKeysHolder.Companion.getClass();
            Supplier2 supplier2 = ModifierKeys.factory;
            composerImpl.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            // Each setter writes into the current node, and the modifier is written last, after
            // the update hook.
            ComposeUtils.setValue(composerImpl, ModifierKeys.measurePolicySetter, measurePolicy);
            ComposeUtils.setValue(composerImpl, ModifierKeys.localsSetter, opHolder2);
            Integer integer = hashCode;
            ComposeUtils.setValue(composerImpl, ModifierKeys.keyHashSetter, integer);
            ComposeUtils.applyUpdate(composerImpl, ModifierKeys.updater);
            ComposeUtils.setValue(composerImpl, ModifierKeys.modifierSetter, modifier2);
            // The Spacer fills the box and carries the drawing modifier, which receives the
            // resolved colors, strokes and floats in this method's parameter order.
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.material3.internal.anamorphicBuffer.anamorphicArray(Modifier.Companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), j, j2, stroke3, stroke4, f2, f3, f4, f5), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // Skipped calls keep the caller's strokes, and j2 and f2 through f5 stay as passed.
            stroke3 = stroke;
            stroke4 = stroke2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the resolved values but the original i2.
            IndicatorRestarter restarter = new IndicatorRestarter(modifier, j, j2, stroke3, stroke4, f2, f3, f4, f5, i2);
            ((RecomposeScopeImpl) scope).updateScope(restarter);
        }
    }
}
