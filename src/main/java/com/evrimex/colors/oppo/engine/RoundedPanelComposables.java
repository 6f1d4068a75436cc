/*
 * Compose helpers that draw a plain panel. RoundedPanel renders a Spacer with a background shape,
 * and RoundedPanelColored renders a full-width Box of a given height. Each helper opens a restart
 * group, builds a change bitmask from the modifier and the incoming flags, and lets the composer
 * skip the body when those bits show no change. It fills in defaults when the caller's flags ask
 * for them and registers a lambda so the runtime can recompose with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.graphics.Shape;

public final class RoundedPanelComposables {
    public static final RoundedPanelComposables INSTANCE = new RoundedPanelComposables();

    public final void RoundedPanel(Modifier modifier, float f, float f2, long j, Shape pathProvider, Composer composer, int i) {
        Shape roundedCornerShape;
        ComposerImpl composer$ui_release = (ComposerImpl) composer;
        composer$ui_release.startRestartGroup(-1895596205);
        // Worked example: with i = 0 and an unchanged modifier, i2 = 2 | 9344 = 9346, and 9346 &
        // 9363 = 9346, which is not 9362, so the body runs. Only when i supplies 16 and the
        // modifier is unchanged does i2 & 9363 reach 9362.
        int i2 = (composer$ui_release.changed(modifier) ? 4 : 2) | i | 9344;
        if (!composer$ui_release.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            composer$ui_release.skipToGroupEnd();
            roundedCornerShape = pathProvider;
        } else {
            composer$ui_release.startDefaults();
            // Defaults apply when the caller's bit 1 is clear or the runtime has invalidated them.
            // This overwrites f2 with 3.0, j with the theme surface color and the shape with
            // ShapeDefaults.small, ignoring the pathProvider argument.
            if ((i & 1) == 0 || composer$ui_release.getDefaultsInvalid()) {
                RoundedCornerShape extraSmall = ShapeDefaults.small;
                f2 = 3.0f;
                j = MaterialTheme.getSurface(composer$ui_release, 25);
                roundedCornerShape = ShapeDefaults.small;
            } else {
                // With bit 1 set, the caller's values are kept and the defaults group is skipped.
                composer$ui_release.skipToGroupEnd();
                roundedCornerShape = pathProvider;
            }
            composer$ui_release.endDefaults();
            LayoutToken layoutToken = LayoutDefaults.DEFAULT;
            // The modifier goes through anamorphicCodec with f2, then anamorphicEngine with f,
            // before the background with color j and the chosen shape is applied.
            androidx.compose.foundation.layout.SpacerKt.Spacer(FoundationModifiers.background(androidx.compose.foundation.layout.anamorphicGrid.anamorphicEngine(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCodec(modifier,
                    f2), f), j, roundedCornerShape), composer$ui_release, 0);
        }
        ScopeUpdateScope endRestartGroup = composer$ui_release.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the values after defaults were applied, so a
            // recomposition passes them back in.
            DrawModifierFunction block = new DrawModifierFunction(this, modifier, f, f2, j, roundedCornerShape, i);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    public final void RoundedPanelColored(Modifier modifier, float f, long j, Composer composer, int i, int i2) {
        ComposerImpl composer$ui_release = (ComposerImpl) composer;
        composer$ui_release.startRestartGroup(-1498258020);
        // Bit 256 marks j as changed only when the caller supplied j (i2 bit 4 clear) and the
        // composer reports a change. Otherwise j counts as unchanged (128).
        int i3 = (composer$ui_release.changed(modifier) ? 4 : 2)
                | i
                | 16
                | (((i2 & 4) != 0 || !composer$ui_release.changed(j)) ? 128 : 256);
        // Worked example: with i = 0 and nothing changed, i3 = 2 | 0 | 16 | 128 = 146, and 146 &
        // 147 = 146, so the body is skipped. A changed modifier (4) or a changed j (256) breaks
        // that match.
        if (composer$ui_release.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            composer$ui_release.startDefaults();
            if ((i & 1) == 0 || composer$ui_release.getDefaultsInvalid()) {
                RoundedCornerShape extraSmall = ShapeDefaults.small;
                f = 3.0f;
                // When i2 bit 4 is set, no color was supplied and the theme surface color is used,
                // while f is reset to 3.0 in either case.
                if ((i2 & 4) != 0) {
                    j = MaterialTheme.getSurface(composer$ui_release, 25);
                }
            } else {
                composer$ui_release.skipToGroupEnd();
            }
            composer$ui_release.endDefaults();
            LayoutToken layoutToken = LayoutDefaults.DEFAULT;
            // The box spans the full width, has height f and uses BasicShapes.DEFAULT as its
            // background shape.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0f), f), j, BasicShapes.DEFAULT), composer$ui_release, 0);
        } else {
            composer$ui_release.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer$ui_release.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierLambda2 block = new ModifierLambda2(this, modifier, f, j, i, i2);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
