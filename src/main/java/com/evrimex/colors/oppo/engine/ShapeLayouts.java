/*
 * Two Compose UI functions sharing the restart-group pattern: build a change bitmask from the
 * parameters, run the body only when something changed or execution is forced, otherwise skip to
 * the group end, then register a lambda that calls the same function again with the same arguments
 * on recomposition. Section draws a full-width rounded card whose ImageTransformPanel content
 * receives the haptic feedback handle and every value and callback. Labeled draws a small
 * clickable chip whose colors and border follow a selected flag.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public abstract class ShapeLayouts {
    /**
     * Each parameter owns a three-bit slot in the change masks: the check writes 4, 32, 256 and so
     * on when the value differs from the last composition and half that when it matches. The
     * eleven getClass calls make any null callback fail before composition starts.
     */
    public static final void Section(float f, float f2, boolean z, boolean z2, int i, float f3, UnaryFunction supplier2, Supplier2 supplier22, UnaryFunction unaryFunction, Supplier2 supplier23, Supplier2 supplier24, Supplier2 supplier25, UnaryFunction valueLambda2, UnaryFunction valueLambda3, Supplier2 supplier26, Supplier2 supplier27, Supplier2 supplier28, Modifier modifier, Composer composer, int i2) {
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
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2070583372);
        int changed = composerImpl.changed(f) ? 4 : 2;
        int i3 = changed | i2 | (composerImpl.changed(f2) ? 32 : 16) | (composerImpl.changed(z) ? 256 : 128) | (composerImpl.changed(z2) ? 2048 : 1024) | (composerImpl.changed(i) ? 16384 : 8192) | (composerImpl.changed(f3) ? 131072 : 65536) | (composerImpl.changedInstance(supplier2) ? 1048576 : 524288) | (composerImpl.changedInstance(supplier22) ? 8388608 : 4194304) | (composerImpl.changedInstance(unaryFunction) ? 67108864 : 33554432) | (composerImpl.changedInstance(supplier23) ? 536870912 : 268435456);
        // The second mask holds the remaining seven callbacks; 12582912 fills the following slot
        // with a fixed state rather than a change check.
        int changed2 = (composerImpl.changedInstance(supplier24) ? 4 : 2) | (composerImpl.changedInstance(supplier25) ? 32 : 16) | (composerImpl.changedInstance(valueLambda2) ? 256 : 128) | (composerImpl.changedInstance(valueLambda3) ? 2048 : 1024) | (composerImpl.changedInstance(supplier26) ? 16384 : 8192) | (composerImpl.changedInstance(supplier27) ? 131072 : 65536) | (composerImpl.changedInstance(supplier28) ? 1048576 : 524288) | 12582912;
        // When the body runs, the restart lambda receives Modifier.Companion; when skipped, the
        // caller's modifier is passed on unchanged.
        Modifier modifier1;
        // The body runs unless every slot in both masks reads as unchanged and bit 0 of i3, which
        // comes from i2, is clear.
        if (composerImpl.shouldExecute((306783379 & i3) != 306783378 || (4793491 & changed2) != 4793490, i3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            StringKey stringKey = Defaults.key;
            HapticFeedback view = (HapticFeedback) composerImpl.consume(ResultHolder4.key);
            Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            RoundedCornerShape shape = RoundedShapes.rounded(20.0f);
            MaterialTheme colorKey = MaterialTheme.INSTANCE;
            // Background is the theme surface color at 94% alpha with a 0.5 outline-colored border
            // and 20 rounded corners; the content lambda is remembered under a fixed key.
            ShapedBoxes.surface(modifier2, shape, ComposeHelperKt.withAlpha(0.94f, ColorSchemeRoles.surface(colorKey.getColorScheme(composerImpl, 6))), 0L, 0.0f, 0.0f, ComposeGraphicsUtils.border(0.5f, ColorSchemeRoles.outline(colorKey.getColorScheme(composerImpl, 6))), ComposableLambdaKt.rememberComposableLambda(59601361, true, new ImageTransformPanel(view, supplier27, supplier28, z, supplier24, z2, supplier25, i, valueLambda2, f, supplier2, supplier22, f2, unaryFunction, supplier23, f3, valueLambda3, supplier26), composerImpl, 54), composerImpl, 12804096, 8);
            modifier1 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        // endRestartGroup returns null when nothing read in the body can trigger recomposition, so
        // the restart lambda is registered only when needed.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ImageTransformPanel imageTransformPanel = new ImageTransformPanel(f, f2, z, z2, i, f3, supplier2, supplier22, unaryFunction, supplier23, supplier24, supplier25, valueLambda2, valueLambda3, supplier26, supplier27, supplier28, modifier1, i2);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(imageTransformPanel);
        }
    }

    /**
     * Bits 16 and 32 of i2 mark z2 and z3 as omitted, making both default to false; i carries the
     * caller's change bits, and str is only checked when the caller left its slot empty.
     */
    public static final void Labeled(String str, boolean z, Supplier2 supplier2, Modifier modifier, boolean z2, boolean z3, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-906680986);
        int i3 = ((i & 6) == 0 ? (composerImpl.changed(str) ? 4 : 2) | i : i) | (composerImpl.changed(z) ? 32 : 16) | (composerImpl.changedInstance(supplier2) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        int i4 = i2 & 16;
        if (i4 != 0) {
            // An omitted argument gets a fixed slot value instead of a change check.
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.changed(z2) ? 16384 : 8192;
        }
        int i5 = i2 & 32;
        if (i5 != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= composerImpl.changed(z3) ? 131072 : 65536;
        }
        if (composerImpl.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            if (i4 != 0) {
                z2 = false;
            }
            if (i5 != 0) {
                z3 = false;
            }
            StringKey stringKey = Defaults.key;
            long j;
            // Selected chips use a 15%-alpha primary background, primary content color and a
            // 1-wide primary border; unselected ones use surface, onSurface and a 0.5 outline
            // border. Each branch has its own replace-group key so toggling z swaps groups rather
            // than reusing the other branch's slots.
            if (z) {
                composerImpl.startReplaceGroup(116305879);
                j = ComposeHelperKt.withAlpha(0.15f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(116380062);
                j = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            long j2;
            if (z) {
                composerImpl.startReplaceGroup(116480843);
                j2 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(116535682);
                j2 = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6));
                composerImpl.endReplaceGroup();
            }
            SurfaceBorder border;
            if (z) {
                composerImpl.startReplaceGroup(116627287);
                border = ComposeGraphicsUtils.border(1.0f, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(116701966);
                border = ComposeGraphicsUtils.border(0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6)));
                composerImpl.endReplaceGroup();
            }
            // The modifier is clipped to the same 8 rounded shape as the surface before the click
            // handler, which invokes supplier2; the content comes from RowLayoutLambda with z2, z,
            // z3, the label and the content color.
            ShapedBoxes.surface(FoundationModifiers.clickable(ModifierUtils.clip(modifier, RoundedShapes.rounded(8.0f)), false, null, null, supplier2, 15), RoundedShapes.rounded(8.0f), j, 0L, 0.0f, 0.0f, border, ComposableLambdaKt.rememberComposableLambda(-1422113087, true, new RowLayoutLambda(z2, z, z3, str, j2), composerImpl, 54), composerImpl, 12804096, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The original i and i2 are kept so omitted parameters still default when the function
            // is called again.
            SectionLambda sectionLambda = new SectionLambda(str, z, supplier2, modifier, z2, z3, i, i2);
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            recomposeScopeImpl.updateScope(sectionLambda);
        }
    }
}
