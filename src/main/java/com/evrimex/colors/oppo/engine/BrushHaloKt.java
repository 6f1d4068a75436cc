/*
 * Draws an animated selection halo as a Compose composable; the halo fades in when flag and
 * selected are both true and fades out otherwise. The function folds parameter changes into
 * Compose change flags and animates an alpha. Once the halo is visible, it builds a remembered
 * graphics-layer modifier and a remembered ColorWheelPainter, which ComposeGraphicsUtils.drawHalo
 * uses to paint. Every path ends the restart group and registers a BrushHaloRestart, so Compose
 * can rerun the call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public abstract class BrushHaloKt {
    public static final void drawBrushHalo(Supplier2 predicate, boolean flag, boolean selected, float haloWidth, int center, Supplier2 preview, Modifier modifier, Composer composer, int flags) {
        // getClass on each function argument throws a NullPointerException early if either one is
        // null.
        predicate.getClass();
        preview.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(986155164);
        // Fold the change state of every parameter the caller did not already report into the flags.
        int realFlags;
        // Each parameter owns a group of bits: the higher bit set here (4, 32, 256 and so on)
        // marks a changed value and the lower bit marks an unchanged one. Bits the caller already
        // supplied are kept as they are.
        if ((flags & 6) == 0) {
            realFlags = ((composerImpl.changedInstance(predicate) ? 4 : 2) | flags);
        } else {
            realFlags = flags;
        }

        if ((flags & 48) == 0) {
            realFlags |= (composerImpl.changed(flag) ? 32 : 16);
        }

        if ((flags & 384) == 0) {
            realFlags |= (composerImpl.changed(selected) ? 256 : 128);
        }

        if ((flags & 3072) == 0) {
            realFlags |= (composerImpl.changed(false) ? 2048 : 1024);
        }

        if ((flags & 24576) == 0) {
            realFlags |= (composerImpl.changed(haloWidth) ? 16384 : 8192);
        }

        if ((flags & 196608) == 0) {
            realFlags |= (composerImpl.changed(center) ? 131072 : 65536);
        }

        if ((flags & 1572864) == 0) {
            realFlags |= (composerImpl.changedInstance(preview) ? 1048576 : 524288);
        }

        int allocatedFlags = realFlags | 12582912;
        Modifier modifier1;
        ScopeUpdateScope scope;
        // The body runs if a parameter changed or the low flag bit forces it; otherwise the group
        // is skipped and the caller's modifier is passed to the restart.
        if (composerImpl.shouldExecute((allocatedFlags & 4793491) != 4793490, allocatedFlags & 1)) {
            modifier1 = Modifier.Companion;
            StringKey key = AuthHelper.KEY;
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            long color = ((ThemeValues) composerImpl.consume(SelectionComposableKt.LOCAL_THEME_VALUES)).scheme.value;
            // Target alpha is 1 only when selected and flag are both true, else 0; animateFloat
            // eases toward it with a spec of 150.
            float halo = selected && flag ? 1.0F : 0.0F;
            AnimatedValue alphaValue = AnimationUtils.animateFloat(halo, StreamCloser.spec(150, 0, null, 6), "brush_halo_alpha", null, composerImpl, 3120, 20);
            // Nothing is drawn while the halo is faded out.
            if (((Number) alphaValue.getValue()).floatValue() <= 0.001F) {
                // The early return must still close the restart group so the composer's groups
                // stay balanced.
                scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ((androidx.compose.runtime.ScopeUpdateScope) scope).updateScope(new BrushHaloRestart(predicate, flag, selected, haloWidth, center, preview, modifier1, flags, (byte) 0));
                    return;
                }
                return;
            }

            // Converts the halo width and the fixed 1.5, 1.0 and 2.0 dp sizes to pixels with the
            // current density.
            float radiusPx = density.toPx_0680j_4(haloWidth + 0.0F);
            float arrowWidth = density.toPx_0680j_4(1.5F);
            float cropInset = density.toPx_0680j_4(1.0F);
            float strokeWidth = density.toPx_0680j_4(2.0F);
            Modifier filled = modifier1.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            boolean alphaChanged = composerImpl.changed(alphaValue);
            Object value = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The alpha modulator is rebuilt only when the animated value object changes or
            // nothing has been remembered yet.
            if (alphaChanged || value == empty) {
                value = new ColorModulator(alphaValue, (byte) 1);
                composerImpl.updateRememberedValue(value);
            }

            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(filled, (UnaryFunction) value);
            // recreate is true when the bits set above report a changed center, third slot,
            // preview or predicate; for example, a changed center gives 131072 under mask 458752.
            boolean recreate = (allocatedFlags & 458752) == 131072;
            recreate |= ((allocatedFlags & 7168) == 2048 | (allocatedFlags & 3670016) == 1048576 | (allocatedFlags & 14) == 4);
            // Pixel sizes and the theme color are compared too, so a density or theme change also
            // rebuilds the painter.
            recreate |= composerImpl.changed(radiusPx);
            recreate |= composerImpl.changed(arrowWidth);
            recreate |= composerImpl.changed(strokeWidth);
            recreate |= composerImpl.changed(color);
            recreate |= composerImpl.changed(cropInset);
            Object painter = composerImpl.rememberedValue();
            if (recreate || painter == empty) {
                ColorWheelPainter newPainter = new ColorWheelPainter(preview, predicate, radiusPx, arrowWidth, center, strokeWidth, color, cropInset);
                composerImpl.updateRememberedValue(newPainter);
                painter = newPainter;
            }

            ComposeGraphicsUtils.drawHalo(0, layered, composerImpl, (UnaryFunction) painter);
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }

        // Registers a restart lambda that carries the effective modifier, so a later recomposition
        // can rerun this call on its own.
        scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        ((androidx.compose.runtime.ScopeUpdateScope) scope).updateScope(new BrushHaloRestart(predicate, flag, selected, haloWidth, center, preview, modifier1, flags, (byte) 1));
    }
}
