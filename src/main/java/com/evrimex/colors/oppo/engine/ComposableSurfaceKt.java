/*
 * Composable that draws a text-field surface. It fills in defaults for omitted arguments, resolves
 * a text color and a merged style, then runs SurfaceContent with the content color provided to
 * everything below it. The restart lambda stores the resolved values rather than the raw
 * arguments, so a recomposition reuses them. DEFAULT_OPTIONS is built once at class load and
 * serves as the default KeyboardOptions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public abstract class ComposableSurfaceKt {
    public static final KeyboardOptions DEFAULT_OPTIONS;

    static {
        Object companion = KeyboardOptions.Companion;
        OptionsDefaults.Companion.getClass();
        DEFAULT_OPTIONS = new KeyboardOptions(7, 0, 121);
    }

    public static final void ComposableSurface(TextFieldState textFieldState, Modifier modifier, boolean enabled,
            TextStyle textStyle, BaseMarker5 marker, Function3 content, int lineLimit, char maskChar,
            KeyboardOptions keyboardOptions, Shape pathProvider, ValueSource colors, PaddingValues padding,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group key is a fixed constant, and Compose matches groups across passes by key, so
        // changing it makes the group count as new.
        composerImpl.startRestartGroup(-273370384);
        // Only textFieldState and pathProvider are compared here; the other bits come from
        // changedFlags and fixed constants.
        int dirty = changedFlags | (composerImpl.changed(textFieldState) ? 4 : 2) | 0x36d82580;
        int dirty1 = (composerImpl.changed(pathProvider) ? 536870912 : 268435456) | 0x6db2db6;
        boolean currentEnabled = true;
        PaddingValues currentPadding;
        BaseMarker5 currentMarker;
        boolean finalEnabled;
        KeyboardOptions currentOptions;
        ValueSource currentColors;
        TextStyle currentStyle;
        // The body runs when shouldExecute allows it, given whether either dirty word differs from
        // the skip pattern under the mask; otherwise the else branch skips the group and keeps the
        // arguments as they are.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378,
                dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of changedFlags together with still-valid defaults lets the defaults group be
            // skipped, and the caller's values are reused.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentEnabled = enabled;
                currentStyle = textStyle;
                currentMarker = marker;
                currentOptions = keyboardOptions;
                currentColors = colors;
                currentPadding = padding;
            } else {
                // Defaults for the parameters the caller left out.
                currentStyle = (TextStyle) composerImpl.consume(TextLocals.currentStyle);
                MarkerState markerState = new MarkerState();
                FieldDefaults.Companion.getClass();
                currentColors = androidx.compose.material3.anamorphicPixel.anamorphicBinder(composerImpl, 6);
                FixedPaddingValues fixedPadding = new FixedPaddingValues(16.0F, 16.0F, 16.0F, 16.0F);
                currentOptions = ComposableSurfaceKt.DEFAULT_OPTIONS;
                // lineLimit and maskChar are overwritten in place, so both SurfaceContent and the
                // restart lambda below capture these defaults.
                lineLimit = 3;
                maskChar = '\u2022';
                currentMarker = markerState;
                currentPadding = fixedPadding;
            }
            composerImpl.endDefaults();
            boolean traceKey = ComposerKt.isTraceInProgress();
            composerImpl.startReplaceGroup(-717707669);
            // On first composition the slot holds the Empty marker, so InteractionSources.create
            // supplies the source; later passes reuse whatever the slot holds.
            Object remembered = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty()
                    ? InteractionSources.create(composerImpl) : remembered);
            composerImpl.endReplaceGroup();
            composerImpl.startReplaceGroup(-715883062);
            // Color resolution gets its own replace group because collectAsState is only called
            // when the style has no color of its own.
            long styleColor = currentStyle.spanStyle.getColor_0d7_KjU();
            // 16L marks an unspecified color, so fall back to the color set.
            long color = styleColor == 16L
                    ? currentColors.textColor(currentEnabled, false,
                    ((Boolean) InteractionStates.collectAsState(interactionSource, composerImpl, 0).getValue()).booleanValue())
                    : styleColor;
            composerImpl.endReplaceGroup();
            // The merged style carries the resolved color into SurfaceContent.
            TextStyle mergedStyle = currentStyle.merge(
                    TextStyleSpec.of(color, 0L, null, null, null, 0L, 0L, null, null, 0, 0, 0L, 16777214));
            finalEnabled = currentEnabled;
            // The content lambda is built with the composer under a fixed key and receives every
            // resolved value, plus modifier, content and pathProvider unchanged.
            LocalProviders.provide(ContentColorLocals.contentColorLocal.provides(currentColors.contentColor),
                    ComposableLambdas.create(1147500080,
                            new SurfaceContent(modifier, content, currentMarker, currentColors, textFieldState,
                                    finalEnabled, interactionSource, currentPadding, mergedStyle, currentOptions,
                                    lineLimit, maskChar, pathProvider),
                            composerImpl),
                    composerImpl, 56);
        } else {
            // Skipped: nothing is recomposed, and the caller's arguments go straight to the
            // restart lambda.
            composerImpl.skipToGroupEnd();
            finalEnabled = enabled;
            currentStyle = textStyle;
            currentMarker = marker;
            currentOptions = keyboardOptions;
            currentColors = colors;
            currentPadding = padding;
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise SurfaceUpdate
        // reruns this function with the resolved values and the original changedFlags.
        RestartHandle restartHandle = composerImpl.endRestartGroup();
        if (restartHandle != null) {
            SurfaceUpdate surfaceUpdate = new SurfaceUpdate(textFieldState, modifier, finalEnabled, currentStyle,
                    currentMarker, content, lineLimit, maskChar, currentOptions, pathProvider, currentColors,
                    currentPadding, changedFlags);
            ((RecomposeScopeImpl) restartHandle).updateScope(surfaceUpdate);
        }
    }
}
