package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public abstract class ShapedBoxes {
    /**
     * Composition local holding the elevation accumulated by enclosing surfaces, read as a Dp.
     */
    public static final ThemeKey localElevation = new ThemeKey(new MarkerOne((byte) 13), (byte) 0);

    /**
     * The defaults bits select fallbacks. 1 gives an empty modifier, 2 a rectangle shape, 4 the
     * theme surface colour, 8 a content colour derived from color, 16 and 32 zero elevations, and
     * 64 no border.
     */
    public static final void surface(Modifier modifier, PathProvider shape, long color, long contentColor, float tonalElevation, float shadowElevation, ShadowSpec border, BinaryLambda content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion_2;
        }
        if ((defaults & 2) != 0) {
            shape = ShapeHolder.rectangle;
        }
        if ((defaults & 4) != 0) {
            ComposerMarker marker = ComposerGlobals.marker;
            ThemeKey themeKey = SelectionComposableKt.localTheme;
            color = ((ThemeValues) ((ComposerImpl) composer).consume(themeKey)).palette.surface;
        }
        // This must stay after the colour default so that the content colour is derived from the
        // resolved colour.
        long resolvedContentColor = (defaults & 8) != 0 ? ContentColors.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 16) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        ShadowSpec resolvedBorder = (defaults & 64) != 0 ? null : border;
        ComposerMarker marker = ComposerGlobals.marker;
        ProvidedValue[] values = new ProvidedValue[2];
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ThemeKey colorKey = localElevation;
        // Elevation adds up through nesting: a parent at 2 plus tonal 3 provides 5 to children.
        float absoluteElevation = resolvedTonalElevation + ((Dp) composerImpl.consume(colorKey)).value;
        values[0] = ContentColorLocals.localContentColor.provides(new ColorValue(resolvedContentColor));
        values[1] = colorKey.provides(new Dp(absoluteElevation));
        LocalsProvider.provide(values, StateFlowFactory.composableLambda(421772006, new androidx.compose.material3.anamorphicTarget(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content), composerImpl), composerImpl, 48);
    }

    /**
     * The defaults bits are 2 for modifier, 4 for enabled (true), 32 for content colour, 64 and
     * 128 for elevations, 256 for border and 512 for the interaction source. Shape and color have
     * no fallback here.
     */
    public static final void clickableSurface(Supplier2 onClick, Modifier modifier, boolean enabled, PathProvider shape, long color, long contentColor, float tonalElevation, float shadowElevation, ShadowSpec border, EraseActionHandler interactionSource, ContentBlock content, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion_2 : modifier;
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        long resolvedContentColor = (defaults & 32) != 0 ? ContentColors.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 64) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaults & 128) != 0 ? 0.0f : shadowElevation;
        EraseActionHandler resolvedSource = null;
        ShadowSpec resolvedBorder = (defaults & 256) != 0 ? null : border;
        if ((defaults & 512) == 0) {
            resolvedSource = interactionSource;
        }
        ComposerMarker marker = ComposerGlobals.marker;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With no source given, one is remembered across recompositions. Each branch opens a group
        // with its own key, and the single end(false) closes whichever was opened.
        if (resolvedSource == null) {
            composerImpl.startReplaceGroup(-1701074900);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            resolvedSource = (EraseActionHandler) (remembered == ComposerConstants.empty ? SharedHelpers.rememberInteractionSource(composerImpl) : remembered);
        } else {
            composerImpl.startReplaceGroup(2023335947);
        }
        composerImpl.end(false);
        ProvidedValue[] values = new ProvidedValue[2];
        ComposerImpl providerComposer = (ComposerImpl) composer;
        ThemeKey colorKey = localElevation;
        // Same accumulation as in surface: enclosing elevation plus this surface's tonal
        // elevation.
        float absoluteElevation = ((Dp) providerComposer.consume(colorKey)).value + resolvedTonalElevation;
        values[0] = ContentColorLocals.localContentColor.provides(new ColorValue(resolvedContentColor));
        values[1] = colorKey.provides(new Dp(absoluteElevation));
        LocalsProvider.provide(values, StateFlowFactory.composableLambda(849208527, new ClickableSurfaceContent(resolvedModifier, resolvedSource, shape, color, absoluteElevation, resolvedBorder, resolvedEnabled, onClick, resolvedShadowElevation, content), providerComposer), providerComposer, 48);
    }

    /**
     * The chain order is caller modifier, shadow, border, fill, then clip to shape. A shadow is
     * added only for elevation above zero, and a null border adds nothing.
     */
    public static final Modifier surfaceModifier(Modifier modifier, PathProvider shape, long color, ShadowSpec border, float shadowElevation) {
        Modifier emptyModifier;
        Modifier shadowModifier;
        Modifier borderModifier;
        Modifier result;
        if (shadowElevation > 0.0f) {
            emptyModifier = Modifier.Companion_2;
            shadowModifier = androidx.compose.ui.graphics.anamorphicBlock.anamorphicArray(emptyModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shadowElevation, 0.0f, shape, false, 0, 0, 1042399);
        } else {
            emptyModifier = Modifier.Companion_2;
            shadowModifier = emptyModifier;
        }
        Modifier then = modifier.then(shadowModifier);
        if (border != null) {
            borderModifier = BorderModifiers.borderStroke(emptyModifier, border.width, border.brush, shape);
        } else {
            borderModifier = emptyModifier;
        }
        result = ShapeModifiers.clip(androidx.compose.foundation.anamorphicArray.anamorphicArray(then.then(borderModifier), color, shape), shape);
        return result;
    }

    /**
     * Tinting applies only when color equals the palette surface and tonal elevation is enabled.
     * Any other colour comes back unchanged, and elevation 0 returns the plain surface.
     */
    public static final long surfaceColorAtElevation(long color, float elevation, ComposerImpl composerImpl) {
        ComposerMarker marker = ComposerGlobals.marker;
        ColorPalette palette = ((ThemeValues) composerImpl.consume(SelectionComposableKt.localTheme)).palette;
        boolean booleanValue = ((Boolean) composerImpl.consume(ContentColors.tonalElevationEnabled)).booleanValue();
        long surface = palette.surface;
        if (!UnsignedLong.areEqual(color, surface) || !booleanValue) {
            return color;
        }
        if (Dp.areEqual(elevation, 0.0f)) {
            return surface;
        }
        // The tint alpha is (4.5·ln(elevation+1)+2)/100. Elevation 1 gives about 0.051, and
        // elevation 3 gives about 0.082.
        return ObjectEquality.compositeOver(ColorValue.copyWithAlpha(((((float) Math.log((double) (elevation + 1.0f))) * 4.5f) + 2.0f) / 100.0f, palette.surfaceTint), surface);
    }
}
