/*
 * Composable entry that shows collage content for a list of views. It records which arguments
 * changed and skips the body when the composer allows. Otherwise it reads context, density and
 * haptic feedback from composition locals, remembers an output size and several state holders
 * across recompositions, and passes them all to CollageContent inside a centred ConstraintsBox. It
 * ends by registering a SynthesizerInvoker so the runtime can rerun the call with the same
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import java.util.List;

import renrevik.ui.image.collage.collages.engine.CollageContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.animation.core.CubicBezierEasing;

public abstract class SynthesizerUtils {
    public static final void synthesize(Modifier modifier, List viewsWithBitmap, CollagePipeline viewsWithBitmapSizeSorted, long viewsWithBitmapSize, float drawBorderRageLimitCoefficient, float sizeCoefficient, float excludeEdgeSizeCoefficient, List states, float borderDistance, BinaryLambda onCanvasClick, BinaryLambda onImageClick, BlendingMode blending, CancelMode cancelMode, boolean printDebug, CompositionOperator operator, int changed) {
        // The lists and pipeline are null-checked up front, so bad input fails before any group is
        // started.
        viewsWithBitmap.getClass();
        viewsWithBitmapSizeSorted.getClass();
        states.getClass();
        Composer composer = (Composer) operator;
        // Each path below, including the skip branch, reaches the matching endRestartGroup call.
        composer = composer.startRestartGroup(2017628524);
        // Track which parameters changed since the last composition.
        int dirty = changed | (composer.changed(viewsWithBitmap) ? 32 : 16) | (composer.changed(viewsWithBitmapSizeSorted) ? 256 : 128) | (composer.changed(viewsWithBitmapSize) ? 2048 : 1024) | (composer.changed(drawBorderRageLimitCoefficient) ? 16384 : 8192);
        // Each argument sets one of two bits in its slot according to whether the composer saw a
        // change; dirtyAll and dirty1 cover the views, sizes, coefficients, states, callbacks,
        // blending, cancel mode and debug flag, while modifier and borderDistance are not checked.
        int dirtyAll = dirty | (composer.changed(sizeCoefficient) ? 131072 : 65536) | (composer.changed(excludeEdgeSizeCoefficient) ? 1048576 : 524288) | (composer.changed(states) ? 8388608 : 4194304) | (composer.changedInstance(onCanvasClick) ? 536870912 : 268435456);
        // blending is compared by ordinal, with -1 standing for null, so a null mode still yields
        // a stable value.
        int dirty1 = 0x8000 | (composer.changedInstance(onImageClick) ? 256 : 128) | (composer.changed(blending == null ? -1 : blending.ordinal()) ? 2048 : 1024) | (!composer.changedInstance(cancelMode) ? 8192 : 16384) | (composer.changed(printDebug) ? 131072 : 65536);
        // If shouldExecute returns false, skipToGroupEnd keeps the previous output and none of the
        // body runs.
        if (composer.shouldExecute((0x10492493 & dirtyAll) != 273228946 || (0x12481 & dirty1) != 74880, dirtyAll & 1)) {
            boolean rootKey = ComposerKt.isTraceInProgress();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            HapticFeedback hapticFeedback = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            // The output size is recomputed only when the view count changes or nothing has been
            // remembered yet.
            boolean sizeChanged = composer.changed(viewsWithBitmap.size());
            Object sizeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Pick the output size from the number of views.
            computeSize: {
                if (!sizeChanged) {
                    Composer.Companion.getClass();
                    if (sizeValue != empty) {
                        break computeSize;
                    }
                }
                int size = viewsWithBitmap.size();
                // Example: 0 to 2 views give 1920, 3 to 5 give 1280, and 6 or more give 800.
                sizeValue = size >= 0 && size < 3 ? 1920 : 3 <= size && size < 6 ? 1280 : 800;
                composer.updateRememberedValue(sizeValue);
            }
            int outputSize = ((Number) sizeValue).intValue();
            // Remembered slots are read in a fixed order (size, selection, offset, drag,
            // transition spec); changing that order would hand each slot another slot's value on
            // the next recomposition.
            Object selectedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            if (selectedValue == empty) {
                // Selection starts as null and keeps its state object across recompositions once
                // created.
                selectedValue = StateFactory.createState(null);
                composer.updateRememberedValue(selectedValue);
            }
            ValueSetter selectedState = (ValueSetter) selectedValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                PackedOffset.Companion.getClass();
                // Offset state starts at the packed zero offset.
                offsetValue = StateFactory.createState(new PackedOffset(0L));
                composer.updateRememberedValue(offsetValue);
            }
            ValueSetter offsetState = (ValueSetter) offsetValue;
            Object draggedValue = composer.rememberedValue();
            if (draggedValue == empty) {
                // Drag state also starts as null and is created only once.
                draggedValue = StateFactory.createState(null);
                composer.updateRememberedValue(draggedValue);
            }
            ValueSetter draggedState = (ValueSetter) draggedValue;
            Object specValue = composer.rememberedValue();
            if (specValue == empty) {
                // The transition spec, with its cubic Bezier easing, is built on the first
                // composition only and reused afterwards.
                specValue = StreamCloser.animationSpec(500, 0, new CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f), 2);
                composer.updateRememberedValue(specValue);
            }
            TransitionSpec transitionSpec = (TransitionSpec) specValue;
            Alignment.Companion.getClass();
            // CollageContent captures everything gathered above, including the remembered states
            // and outputSize; it is wrapped in a remembered composable lambda and placed at the
            // centre of ConstraintsBox.
            ConstraintsBox.compose(modifier, (BiasAlignment) Alignment.Companion.getCenter(), false, ComposableLambdaKt.rememberComposableLambda(762660438, true, new CollageContent(excludeEdgeSizeCoefficient, density, onCanvasClick, blending, viewsWithBitmap, viewsWithBitmapSize, cancelMode, viewsWithBitmapSizeSorted, drawBorderRageLimitCoefficient, sizeCoefficient, printDebug, states, transitionSpec, hapticFeedback, onImageClick, selectedState, draggedState, offsetState, outputSize, context), composer, 54), composer, 3126, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartMarker = composer.endRestartGroup();
        // When a restart scope is returned, it gets a new invoker holding this call's arguments,
        // so recomposition can call synthesize again.
        if (restartMarker != null) {
            SynthesizerInvoker solver = new SynthesizerInvoker(modifier, viewsWithBitmap, viewsWithBitmapSizeSorted, viewsWithBitmapSize, drawBorderRageLimitCoefficient, sizeCoefficient, excludeEdgeSizeCoefficient, states, borderDistance, onCanvasClick, onImageClick, blending, cancelMode, printDebug, changed);
            ((RecomposeScopeImpl) restartMarker).updateScope(solver);
        }
    }
}
