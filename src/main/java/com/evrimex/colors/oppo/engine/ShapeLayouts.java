package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public abstract class ShapeLayouts {
    /**
     * Every lambda argument must be non-null; the getClass calls throw before any composer work
     * starts.
     */
    public static final void Section(float f, float f2, boolean z, boolean z2, int i, float f3, UnaryFunction supplier2, Supplier2 supplier22, UnaryFunction unaryFunction, Supplier2 supplier23, Supplier2 supplier24, Supplier2 supplier25, UnaryFunction valueLambda2, UnaryFunction valueLambda3, Supplier2 supplier26, Supplier2 supplier27, Supplier2 supplier28, Modifier modifier, refractionOperator composer, int i2) {
        supplier2.getClass();
        supplier22.getClass();
        unaryFunction.getClass();
        supplier23.getClass();
        supplier24.getClass();
        supplier25.getClass();
        valueLambda2.getClass();
        valueLambda3.getClass();
        supplier26.getClass();
        supplier27.getClass();
        supplier28.getClass();
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(2070583372);
        // Each parameter takes two bits in a flag word: the higher one if the composer reports it
        // changed, the lower one otherwise. There are more parameters than fit in one word, so a
        // second word is used.
        int changed = composerImpl.anamorphicBinder(f) ? 4 : 2;
        int i3 = changed | i2 | (composerImpl.anamorphicBinder(f2) ? 32 : 16) | (composerImpl.anamorphicChannel(z) ? 256 : 128) | (composerImpl.anamorphicChannel(z2) ? 2048 : 1024) | (composerImpl.anamorphicBlock(i) ? 16384 : 8192) | (composerImpl.anamorphicBinder(f3) ? 131072 : 65536) | (composerImpl.anamorphicCodec(supplier2) ? 1048576 : 524288) | (composerImpl.anamorphicCodec(supplier22) ? 8388608 : 4194304) | (composerImpl.anamorphicCodec(unaryFunction) ? 67108864 : 33554432) | (composerImpl.anamorphicCodec(supplier23) ? 536870912 : 268435456);
        int changed2 = (composerImpl.anamorphicCodec(supplier24) ? 4 : 2) | (composerImpl.anamorphicCodec(supplier25) ? 32 : 16) | (composerImpl.anamorphicCodec(valueLambda2) ? 256 : 128) | (composerImpl.anamorphicCodec(valueLambda3) ? 2048 : 1024) | (composerImpl.anamorphicCodec(supplier26) ? 16384 : 8192) | (composerImpl.anamorphicCodec(supplier27) ? 131072 : 65536) | (composerImpl.anamorphicCodec(supplier28) ? 1048576 : 524288) | 12582912;
        Modifier modifier1;
        // The body runs only when the masks show some parameter not marked unchanged. Otherwise
        // the previous output is kept.
        if (composerImpl.anamorphicTracker(i3 & 1, (306783379 & i3) != 306783378 || (4793491 & changed2) != 4793490)) {
            Modifier.Companion companion = Modifier.Companion_2;
            StringKey stringKey = Defaults.key;
            HapticView view = (HapticView) composerImpl.anamorphicDetector(ResultHolder4.key);
            // Full width, corner radius 20, surface color at 94% alpha, and a 0.5 outline border.
            Modifier modifier2 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(companion, 1.0f);
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(20.0f);
            ColorKey colorKey = SelectionComposableKt.key;
            ShapedBoxes.surface(modifier2, shape, ComposeHelperKt.withAlpha(0.94f, ((ThemeValues) composerImpl.anamorphicDetector(colorKey)).colorScheme.surface), 0L, 0.0f, 0.0f, ComposeGraphicsUtils.border(0.5f, ((ThemeValues) composerImpl.anamorphicDetector(colorKey)).colorScheme.outline), StateFlowFactory.lambda(59601361, new ImageTransformPanel(view, supplier27, supplier28, z, supplier24, z2, supplier25, i, valueLambda2, f, supplier2, supplier22, f2, unaryFunction, supplier23, f3, valueLambda3, supplier26), composerImpl), composerImpl, 12804096, 8);
            // When the body ran, the restart lambda is given the empty modifier. When it was
            // skipped, the caller's modifier is passed on unchanged.
            modifier1 = companion;
        } else {
            composerImpl.anamorphicVector();
            modifier1 = modifier;
        }
        lc6 endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            // Captures every argument so this section can be re-run later with the same values.
            ImageTransformPanel imageTransformPanel = new ImageTransformPanel(f, f2, z, z2, i, f3, supplier2, supplier22, unaryFunction, supplier23, supplier24, supplier25, valueLambda2, valueLambda3, supplier26, supplier27, supplier28, modifier1, i2);
            pn5 recomposeScopeImpl = (pn5) endRestartGroup;
            recomposeScopeImpl.anamorphicBlock = imageTransformPanel;
        }
    }

    public static final void Labeled(String str, boolean z, Supplier2 supplier2, Modifier modifier, boolean z2, boolean z3, refractionOperator composer, int i, int i2) {
        ug0 composerImpl = (ug0) composer;
        composerImpl.attenuateBlock(-906680986);
        // When the caller's flags already carry change bits for str, they are reused instead of
        // asking the composer again.
        int i3 = ((i & 6) == 0 ? (composerImpl.anamorphicCell(str) ? 4 : 2) | i : i) | (composerImpl.anamorphicChannel(z) ? 32 : 16) | (composerImpl.anamorphicCodec(supplier2) ? 256 : 128) | (composerImpl.anamorphicCell(modifier) ? 2048 : 1024);
        // Bits 16 and 32 of i2 mark z2 and z3 as left at their defaults. Their change bits are
        // then forced, and both are set to false before use.
        int i4 = i2 & 16;
        if (i4 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.anamorphicChannel(z2) ? 16384 : 8192;
        }
        int i5 = i2 & 32;
        if (i5 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerImpl.anamorphicChannel(z3) ? 131072 : 65536;
        }
        if (composerImpl.anamorphicTracker(i3 & 1, (74899 & i3) != 74898)) {
            if (i4 != 0) {
                z2 = false;
            }
            if (i5 != 0) {
                z3 = false;
            }
            StringKey stringKey = Defaults.key;
            long j;
            // Selected: primary color at 15% alpha behind primary content with a 1.0 border.
            // Otherwise: surface, onSurface and a 0.5 outline border.
            if (z) {
                composerImpl.attenuateArray(116305879);
                j = ComposeHelperKt.withAlpha(0.15f, ChannelSenderKt.colorScheme(composerImpl).primary);
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(116380062);
                j = ChannelSenderKt.colorScheme(composerImpl).surface;
                composerImpl.anamorphicHolder(false);
            }
            long j2;
            if (z) {
                composerImpl.attenuateArray(116480843);
                j2 = ChannelSenderKt.colorScheme(composerImpl).primary;
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(116535682);
                j2 = ChannelSenderKt.colorScheme(composerImpl).onSurface;
                composerImpl.anamorphicHolder(false);
            }
            SurfaceBorder border;
            if (z) {
                composerImpl.attenuateArray(116627287);
                border = ComposeGraphicsUtils.border(1.0f, ChannelSenderKt.colorScheme(composerImpl).primary);
                composerImpl.anamorphicHolder(false);
            } else {
                composerImpl.attenuateArray(116701966);
                border = ComposeGraphicsUtils.border(0.5f, ChannelSenderKt.colorScheme(composerImpl).outline);
                composerImpl.anamorphicHolder(false);
            }
            // The click area is clipped to the same 8-unit corner shape the surface uses.
            ShapedBoxes.surface(androidx.compose.foundation.anamorphicCell.anamorphicArray(ModifierUtils.clip(modifier, androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(8.0f)), false, null, null, supplier2, 15), androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(8.0f), j, 0L, 0.0f, 0.0f, border, StateFlowFactory.lambda(-1422113087, new RowLayoutLambda(z2, z, z3, str, j2), composerImpl), composerImpl, 12804096, 8);
        } else {
            composerImpl.anamorphicVector();
        }
        lc6 endRestartGroup = composerImpl.anamorphicMapper();
        if (endRestartGroup != null) {
            // Captures every argument, including the default flags, so this item can be re-run
            // with the same values.
            SectionLambda sectionLambda = new SectionLambda(str, z, supplier2, modifier, z2, z3, i, i2);
            pn5 recomposeScopeImpl = (pn5) endRestartGroup;
            recomposeScopeImpl.anamorphicBlock = sectionLambda;
        }
    }
}
