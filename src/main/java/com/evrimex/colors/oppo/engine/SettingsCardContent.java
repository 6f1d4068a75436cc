/*
 * Composable content for a settings card, with two variants chosen by constructor. Variant 0
 * delegates the whole card to `ComposeWidgets.settingsCard`. Variant 1 draws the card inline: a
 * rounded, gradient-bordered surface tinted from the theme palette. Its body is a remembered
 * `PanelRenderer` that receives the title, message, both actions and their labels. Both variants
 * return `cg8.VALUE`.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

public final class SettingsCardContent implements pd0 {

    /**
     * Set only by the constructors: 1 for the seven-argument form, 0 for the form taking
     * `changed`; it selects the branch in `invoke`.
     */
    public final byte variant;

    public final Action firstAction;

    public final Action secondAction;

    public final Modifier modifier;

    public final String title;

    public final String message;

    public final String firstLabel;

    public final String secondLabel;

    public SettingsCardContent(Modifier modifier, String title, String message, Action firstAction, String firstLabel, Action secondAction, String secondLabel) {
        this.variant = (byte) 1;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.firstAction = firstAction;
        this.firstLabel = firstLabel;
        this.secondAction = secondAction;
        this.secondLabel = secondLabel;
    }

    public SettingsCardContent(int changed, Modifier modifier, Action firstAction, Action secondAction, String title, String message, String firstLabel, String secondLabel) {
        // The `changed` argument is not stored; variant 0 always passes `updateChangedFlags(1)`
        // downstream.
        this.variant = (byte) 0;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        cg8 unit = cg8.VALUE;
        switch (variant) {
            case 0: {
                Composer composerHandle = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ComposeWidgets.settingsCard(RecomposeScopeImplKt.updateChangedFlags(1), this.modifier, composerHandle, this.firstAction, this.secondAction, this.title, this.message, this.firstLabel, this.secondLabel);
                return unit;
            }
            default: {
                Composer composerHandle = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The low two bits decide whether inputs changed: flags 2 gives changed false,
                // flags 3 gives true; bit 0 forces execution.
                boolean changed = (intValue & 3) != 2;
                int force = 1 & intValue;
                ComposerImpl composer = (ComposerImpl) composerHandle;
                if (composer.shouldExecute(changed, force)) {
                    UiToken uiToken = UiDefaults.shared;
                    // The card shape and the border shape both use a 40 rounding.
                    RoundedCornerShape shape = RoundedShapes.rounded(40.0F);
                    Color[] gradientColors = new Color[2];
                    ProvidableCompositionLocal themeKey = ThemeKey.local;
                    // The card colour is the palette `cardColor` at 0.94 alpha, read from the
                    // theme composition local.
                    long cardColor = ColorValue.withAlpha(0.94F, ((id3) composer.consume(themeKey)).palette.cardColor);
                    // The modifier fills the full width and then gets padding of 8.
                    Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(this.modifier, 1.0F), 8.0F, 0.0F, 2);
                    GradientFactory factory = Brush.Companion;
                    // The border gradient runs from `gradientStartColor` at 0.15 alpha to
                    // `gradientEndColor` at 0.05 alpha, with a stroke width of 1.
                    long startColor = ColorValue.withAlpha(0.15F, ((id3) composer.consume(themeKey)).palette.gradientStartColor);
                    gradientColors[0] = ColorValue.box(startColor);
                    long endColor = ColorValue.withAlpha(0.05F, ((id3) composer.consume(themeKey)).palette.gradientEndColor);
                    gradientColors[1] = ColorValue.box(endColor);
                    // The inner content is a remembered composable lambda, so the panel renderer
                    // is kept across recompositions of this card.
                    ShapedBoxes.card(AnimationSpecFactory.border(modifier, 1.0F, GradientFactory.linear(factory, ColorLists.fromArray(gradientColors), 0L, 0L, 14), RoundedShapes.rounded(40.0F)), shape, cardColor, 0L, 16.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-950568172, true, new PanelRenderer(this.title, this.message, this.firstAction, this.firstLabel, this.secondAction, this.secondLabel), composer, 54), composer, 12607488, 104);
                } else {
                    // When nothing changed and execution is not forced, the group is skipped and
                    // the previous output is kept.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
