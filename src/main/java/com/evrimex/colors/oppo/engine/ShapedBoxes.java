/*
 * Material-style surface composables and helpers. surface and clickableSurface first resolve
 * omitted arguments from a defaults bitmask. They then add their tonal elevation to the value
 * inherited through localElevation. Next they provide the new content color and the summed
 * elevation to their content, and hand drawing to a remembered composable lambda. surfaceModifier
 * builds the shadow, border, background and clip chain. surfaceColorAtElevation tints the theme
 * surface color by elevation.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposerKt;

public abstract class ShapedBoxes {
    /**
     * Carries the elevation accumulated by enclosing surfaces. Structural equality means an equal
     * Dp value does not count as a change for readers.
     */
    public static final ProvidableCompositionLocal localElevation = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new MarkerOne((byte) 13));

    /**
     * Each set bit in defaults replaces one argument. 1 is modifier, 2 is shape, 4 is color from
     * the theme surface, 8 is a content color derived from color, 16 and 32 set the elevations to
     * 0, and 64 sets border to null. Example: defaults 5 defaults both modifier and color.
     */
    public static final void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, ShadowSpec border, BinaryLambda content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        if ((defaults & 2) != 0) {
            shape = ShapeHolder.rectangle;
        }
        if ((defaults & 4) != 0) {
            boolean marker = ComposerKt.isTraceInProgress();
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            color = ColorSchemeRoles.surface(themeKey.getColorScheme((ComposerImpl) composer, 6));
        }
        // Runs after color is resolved, so a defaulted content color is derived from the final
        // color, including a theme default.
        long resolvedContentColor = (defaults & 8) != 0 ? ContentColors.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 16) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaults & 32) != 0 ? 0.0f : shadowElevation;
        ShadowSpec resolvedBorder = (defaults & 64) != 0 ? null : border;
        boolean marker = ComposerKt.isTraceInProgress();
        ProvidedValue[] values = new ProvidedValue[2];
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ProvidableCompositionLocal colorKey = localElevation;
        // Inherited plus own tonal elevation. Example: a parent providing 1dp and a tonal value of
        // 3dp give 4dp to the children.
        float absoluteElevation = resolvedTonalElevation + ((Dp) composerImpl.consume(colorKey)).getValue();
        values[0] = ContentColorLocals.localContentColor.provides(ColorValue.box(resolvedContentColor));
        values[1] = colorKey.provides(DpBox.box(absoluteElevation));
        // The content lambda runs inside the provider, so it and any nested surface see the new
        // content color and the summed elevation. The drawing lambda receives absoluteElevation,
        // not the bare tonal value.
        LocalsProvider.provide(values, ComposableLambdaKt.rememberComposableLambda(421772006, true, new androidx.compose.material3.anamorphicTarget(modifier, shape, color, absoluteElevation, resolvedBorder, resolvedShadowElevation, content), composerImpl, 54), composerImpl, 48);
    }

    /**
     * The bit layout differs from surface. 2 is modifier, 4 is enabled (default true), 32 is
     * content color, 64 and 128 are the elevations, 256 is border and 512 is the interaction
     * source. Bits 8 and 16 are not read, so shape and color are always used as passed.
     */
    public static final void clickableSurface(Supplier2 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, ShadowSpec border, EraseActionHandler interactionSource, ContentBlock content, Composer composer, int changed, int defaults) {
        Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
        boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
        long resolvedContentColor = (defaults & 32) != 0 ? ContentColors.contentColorFor(color, composer) : contentColor;
        float resolvedTonalElevation = (defaults & 64) != 0 ? 0.0f : tonalElevation;
        float resolvedShadowElevation = (defaults & 128) != 0 ? 0.0f : shadowElevation;
        // Remains null when bit 512 is set, which routes to the remembered source below.
        EraseActionHandler resolvedSource = null;
        ShadowSpec resolvedBorder = (defaults & 256) != 0 ? null : border;
        if ((defaults & 512) == 0) {
            resolvedSource = interactionSource;
        }
        boolean marker = ComposerKt.isTraceInProgress();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each branch opens a replace group with its own key, so the slot table layouts of the two
        // paths stay apart. The remembered slot is used if it already holds a value; otherwise
        // SharedHelpers.rememberInteractionSource supplies one.
        if (resolvedSource == null) {
            composerImpl.startReplaceGroup(-1701074900);
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            resolvedSource = (EraseActionHandler) (remembered == Composer.Companion.getEmpty() ? SharedHelpers.rememberInteractionSource(composerImpl) : remembered);
        } else {
            composerImpl.startReplaceGroup(2023335947);
        }
        // Closes whichever group the branch opened, keeping start and end calls balanced.
        composerImpl.endReplaceGroup();
        ProvidedValue[] values = new ProvidedValue[2];
        ComposerImpl providerComposer = (ComposerImpl) composer;
        ProvidableCompositionLocal colorKey = localElevation;
        // Same sum as in surface, with the operands in the other order.
        float absoluteElevation = ((Dp) providerComposer.consume(colorKey)).getValue() + resolvedTonalElevation;
        values[0] = ContentColorLocals.localContentColor.provides(ColorValue.box(resolvedContentColor));
        values[1] = colorKey.provides(DpBox.box(absoluteElevation));
        LocalsProvider.provide(values, ComposableLambdaKt.rememberComposableLambda(849208527, true, new ClickableSurfaceContent(resolvedModifier, resolvedSource, shape, color, absoluteElevation, resolvedBorder, resolvedEnabled, onClick, resolvedShadowElevation, content), providerComposer, 54), providerComposer, 48);
    }

    /**
     * Chains modifiers in a fixed order: the caller's modifier, a shadow graphics layer, a border,
     * a background filled in the shape, then a clip to the shape. The shadow layer is added only
     * when shadowElevation is above 0, and the border only when border is non-null. Otherwise each
     * is the empty Modifier, which adds nothing.
     */
    public static final Modifier surfaceModifier(Modifier modifier, Shape shape, long color, ShadowSpec border, float shadowElevation) {
        Modifier emptyModifier;
        Modifier shadowModifier;
        Modifier borderModifier;
        Modifier result;
        if (shadowElevation > 0.0f) {
            emptyModifier = Modifier.Companion;
            shadowModifier = GraphicsLayers.graphicsLayer(emptyModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shadowElevation, 0.0f, shape, false, 0, 0, 1042399);
        } else {
            emptyModifier = Modifier.Companion;
            shadowModifier = emptyModifier;
        }
        Modifier then = modifier.then(shadowModifier);
        if (border != null) {
            // The border is built on the empty modifier, then appended after the shadow step.
            borderModifier = AnimationSpecFactory.border(emptyModifier, border.width, border.brush, shape);
        } else {
            borderModifier = emptyModifier;
        }
        // The clip is appended last, after the background, so it also shapes whatever follows in
        // the chain.
        result = ShapeModifiers.clip(FoundationModifiers.background(then.then(borderModifier), color, shape), shape);
        return result;
    }

    /**
     * Returns color unchanged unless it equals the theme surface color and the
     * tonalElevationEnabled local is true. At elevation 0 it returns the plain surface. Otherwise
     * it lays surfaceTint, at alpha (4.5 * ln(e+1) + 2) / 100, over the surface.
     */
    public static final long surfaceColorAtElevation(long color, float elevation, ComposerImpl composerImpl) {
        boolean marker = ComposerKt.isTraceInProgress();
        androidx.compose.material3.ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(composerImpl, 6);
        boolean booleanValue = ((Boolean) composerImpl.consume(ContentColors.tonalElevationEnabled)).booleanValue();
        long surface = ColorSchemeRoles.surface(palette);
        if (!UnsignedLong.areEqual(color, surface) || !booleanValue) {
            return color;
        }
        if (DpBox.areEqual(elevation, 0.0f)) {
            return surface;
        }
        // Example: at e = 1, ln 2 is about 0.693, so alpha is about 0.051. At e = 3 it is about
        // 0.082, so tint grows slowly with height.
        return ObjectEquality.compositeOver(ColorValue.copyWithAlpha(((((float) Math.log((double) (elevation + 1.0f))) * 4.5f) + 2.0f) / 100.0f, ColorSchemeRoles.surfaceTint(palette)), surface);
    }
}
