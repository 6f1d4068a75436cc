/*
 * Draws a themed slider with animated thumb colour and value, plus a graphics layer driven by
 * remembered scale, translation and origin state. BokehSlider first builds change bits for its
 * parameters, then either skips or resolves defaults for omitted arguments selected by bits of
 * defaults. It passes the four layer states both to a remembered BokehPacket used as the
 * graphicsLayer block and to the track lambda. The result goes to CustomSlider.Slider, with
 * toStream flattening SliderColors into the SliderColorSet that call takes. A restart lambda
 * carrying the resolved values is registered so recomposition repeats the call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import renrevik.core.basic.widget.custom_slider.MaterStarShapeKt$MaterialStarShape$1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.State;

public abstract class BokehLayout {
    /**
     * Slider whose omitted modifier, enabled, colors, engine, shape and steps are taken from the
     * defaults bits (2, 4, 8, 16, 32 and 512). Omitted colors come from the theme, an omitted engine
     * is remembered in a slot, and an omitted shape is the star shape.
     * Scale, translation and origin state persist across recompositions.
     */
    public static final void BokehSlider(final float value, final Modifier modifier, boolean enabled, final SliderColors sliderColors, final SliderEngine sliderEngine, final BrushHolder brushHolder, final UnaryFunction unaryFunction, final NormalizationKernel normalizationKernel, int steps, final boolean padded, Composer composer, final int changed, final int defaults) {
        // Throws NullPointerException at once if the change callback is null; the other object
        // parameters are not checked here.
        unaryFunction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group so this call can later be recomposed on its own through the scope
        // registered at the end.
        composerImpl.startRestartGroup(163718461);
        int dirty;
        // Bits 2 and 4 hold the value's change state: 4 when it differs from the last composition,
        // 2 when equal, unless the caller already supplied them.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        // An omitted modifier is marked with 48, both bits of its field, without calling
        // changed(), because Modifier.Companion is substituted below.
        if (modifierDefault != 0) {
            dirty |= 48;
            currentModifier = modifier;
        } else if ((changed & 48) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }

        // These fields are filled without calling changed(): 384 and 24576 are always set, and
        // 1024 or 65536 is added only when the caller's own bits for that field are empty.
        int dirty2 = dirty | 384;
        if ((changed & 3072) == 0) {
            dirty2 = dirty | 1408;
        }
        int dirty3 = dirty2 | 24576;
        if ((changed & 196608) == 0) {
            dirty3 = dirty2 | 90112;
        }
        // The callback is compared with changedInstance, an identity check, giving 1048576 when it
        // differs and 524288 when not; 12582912 is then set unconditionally.
        int dirty4 = ((changed & 1572864) == 0 ? dirty3 | (composerImpl.changedInstance(unaryFunction) ? 1048576 : 524288) : dirty3) | 12582912;
        if ((changed & 100663296) == 0) {
            dirty4 |= composerImpl.changed(normalizationKernel) ? 67108864 : 33554432;
        }
        // An omitted steps value sets both bits of its field (805306368), so steps never counts as
        // changed when it comes from the default.
        int stepsDefault = defaults & 512;
        if (stepsDefault != 0) {
            dirty4 |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty4 |= composerImpl.changed(steps) ? 536870912 : 268435456;
        }

        boolean currentPadded = true;
        SliderColors currentColors;
        SliderEngine currentEngine;
        BrushHolder currentShape;
        // The mask 306783379 keeps bit 0 and the lower bit of each three-bit field (2, 16, 128 and
        // so on). The body may be skipped only when bit 0 is clear and every kept field bit is
        // set. For example, a changed value leaves bit 2 clear, so the masked result differs from
        // 306783378 and the body runs.
        if (composerImpl.shouldExecute((306783379 & dirty4) != 306783378, dirty4 & 1)) {
            composerImpl.startDefaults();
            EmptyMarker empty = AnchorRegistry.EMPTY;
            int dirty5;

            // On a recomposition where defaults are still valid, the caller's values are used as
            // they are and default resolution is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentColors = sliderColors;
                currentEngine = sliderEngine;
                currentShape = brushHolder;
                currentPadded = padded;
                // Clearing 465920 removes bits 10 to 12 and 16 to 18, so fields whose values may
                // come from defaults carry no caller change state into the calls below.
                dirty5 = dirty4 & ~465920;
            } else {
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                boolean processorKey = ComposerKt.isTraceInProgress();
                MaterialTheme themeLocal = MaterialTheme.INSTANCE;
                // The theme colours are read eagerly, although they are needed only when colours
                // are omitted.
                long surface = ColorSchemeRoles.surface(themeLocal.getColorScheme(composerImpl, 6));
                long outline = ColorSchemeRoles.outline(themeLocal.getColorScheme(composerImpl, 6));
                long primary = ColorSchemeRoles.primary(themeLocal.getColorScheme(composerImpl, 6));
                long disabledContent = ExtendedColors.current(composerImpl).disabledContent;
                long track = SliderDefaults.trackColors(composerImpl).track;
                // Defaults bit 8 selects theme-derived colours built by SliderDefaults.colors;
                // otherwise the caller's colours are used.
                currentColors = (defaults & 8) != 0 ? SliderDefaults.colors(ColorSchemeRoles.secondary(themeLocal.getColorScheme(composerImpl, 6)), primary, surface, disabledContent, outline, SliderDefaults.trackColors(composerImpl).disabledTrack, track, composerImpl, 896) : sliderColors;
                // With defaults bit 16 the engine comes from a slot and is created by
                // rememberEngine when the slot is empty; otherwise the passed engine is used.
                Object engineSlot = (defaults & 16) != 0 ? composerImpl.nextSlot() : sliderEngine;
                currentEngine = (SliderEngine) (engineSlot == empty ? SliderEngines.rememberEngine(composerImpl) : engineSlot);
                MaterStarShapeKt$MaterialStarShape$1 starShape = SliderShapes.STAR;
                dirty5 = dirty4 & ~465920;
                if (stepsDefault != 0) {
                    // Omitted steps become 0.
                    steps = 0;
                }
                currentShape = (defaults & 32) != 0 ? starShape : brushHolder;
                // On this path an omitted enabled is set to true.
                if ((defaults & 4) != 0) {
                    enabled = true;
                }
            }

            composerImpl.endDefaults();
            boolean contentKey = ComposerKt.isTraceInProgress();
            // The thumb colour animates between thumbColor and disabledThumbColor whenever enabled
            // flips.
            final State binder = PanelBackground.animateColor(enabled ? currentColors.thumbColor : currentColors.disabledThumbColor, null, null, composerImpl, 0, 14);
            // Bits 1 to 3 of dirty5 are the value's change field; they are passed on so the value
            // animations see the same change state.
            int valueBits = dirty5 & 14;
            final State animatedValue = ConvolutionBuffer.animateFloat(value, null, null, null, composerImpl, valueBits, 30);
            // The thumb content is remembered under its own key and reads the engine, shape,
            // animated value and animated colour.
            androidx.compose.runtime.internal.ComposableLambda thumb = ComposableLambdaKt.rememberComposableLambda(774562162, true, new BilateralScope(currentEngine, currentShape, animatedValue, binder, (byte) 10), composerImpl, 54);

            // Graphics layer state, each kept across recompositions
            Object scaleXSlot = composerImpl.nextSlot();
            // Each scale starts at 1.0 and the translation at 0.0; a non-empty slot means the
            // state already exists and is reused.
            FloatParam scaleX = (FloatParam) (scaleXSlot == empty ? HashUtils.rememberFloatState(1.0f, composerImpl) : scaleXSlot);
            Object scaleYSlot = composerImpl.nextSlot();
            FloatParam scaleY = (FloatParam) (scaleYSlot == empty ? HashUtils.rememberFloatState(1.0f, composerImpl) : scaleYSlot);
            Object translationSlot = composerImpl.nextSlot();
            FloatParam translation = (FloatParam) (translationSlot == empty ? HashUtils.rememberFloatState(0.0f, composerImpl) : translationSlot);

            Object originSlot = composerImpl.nextSlot();
            if (originSlot == empty) {
                OriginUtils.Companion.getClass();
                // The origin starts at the centre, 0.5 on both axes, packed into one long and
                // wrapped in mutable state that is stored in the slot on first composition.
                long center = BaseDecoder.pack(0.5f, 0.5f);
                originSlot = StateFactory2.mutableStateOf(new OriginUtils(center));
                composerImpl.updateValue(originSlot);
            }

            MutableState origin = (MutableState) originSlot;
            Object layerSlot = composerImpl.nextSlot();
            if (layerSlot == empty) {
                // The layer block is created once, after the four states it reads exist, and stays
                // in its slot so graphicsLayer keeps receiving the same instance.
                layerSlot = new BokehPacket(origin, scaleX, scaleY, translation, (byte) 19);
                composerImpl.updateValue(layerSlot);
            }

            // The remembered states drive graphicsLayer, and padding of 6.0 is appended only when
            // currentPadded is true.
            Modifier sliderModifier = GraphicsLayerModifierKt.graphicsLayer(currentModifier, (UnaryFunction) layerSlot)
                    .then(currentPadded ? LayoutPaddings.padding(Modifier.Companion, 6.0f, 0.0f, 2) : Modifier.Companion);
            SliderColorSet standardize = toStream(currentColors);
            // The slider's own value uses a separate animation with a 100 ms tween, while
            // animatedValue from above feeds the thumb and track lambdas.
            renrevik.core.basic.widget.custom_slider.CustomSlider.Slider(
                ((Number) ConvolutionBuffer.animateFloat(
                    value,
                    StreamCloser.tween(100, 0, null, 6),
                    null,
                    null,
                    composerImpl,
                    valueBits | 48,
                    28
                ).getValue()).floatValue(),
                unaryFunction,
                sliderModifier,
                enabled,
                standardize,
                currentEngine,
                steps,
                thumb,
                ComposableLambdaKt.rememberComposableLambda(
                    1205563228, true,
                    new StandardizeScope((byte) 1, currentColors, animatedValue, origin, scaleY, scaleX, translation, enabled),
                    composerImpl
                , 54),
                normalizationKernel,
                composerImpl,
                ((dirty5 >> 15) & 112) | 905969664 | ((dirty5 << 3) & 7168) | ((dirty5 >> 9) & 57344) | ((dirty5 << 6) & 3670016) | ((dirty5 >> 6) & 29360128),
                (dirty5 >> 24) & 14
            );
        } else {
            // On a skip, the passed arguments are kept so the restart lambda below repeats the
            // same call.
            composerImpl.skipToGroupEnd();
            currentShape = brushHolder;
            currentPadded = padded;
            currentColors = sliderColors;
            currentEngine = sliderEngine;
        }

        // The scope is null when there is nothing to restart; otherwise the lambda captures the
        // resolved values together with the original changed and defaults bits.
        RecomposeScope scope = composerImpl.recomposeScope();
        if (scope != null) {
            LayoutLambda restart = new LayoutLambda(value, currentModifier, enabled, currentColors, currentEngine, currentShape, unaryFunction, normalizationKernel, steps, currentPadded, changed, defaults);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Copies the ten colours from SliderColors, enabled and disabled thumb, track and tick, in the
     * order the SliderColorSet constructor takes them; a null argument throws
     * NullPointerException.
     */
    public static final SliderColorSet toStream(SliderColors sliderColors) {
        sliderColors.getClass();

        return new SliderColorSet(sliderColors.thumbColor, sliderColors.activeTrackColor, sliderColors.activeTickColor, sliderColors.inactiveTrackColor, sliderColors.inactiveTickColor, sliderColors.disabledThumbColor, sliderColors.disabledActiveTrackColor, sliderColors.disabledActiveTickColor, sliderColors.disabledInactiveTrackColor, sliderColors.disabledInactiveTickColor);
    }
}
