/*
 * Draws a compact slider control and turns drag positions into fractions. ColorSlider wraps its
 * content in a rounded box 30 high with a faint fill and a border. It keeps a remembered percent
 * state that starts at -1 and a step list built from steps. It passes these, along with the haptic
 * handle, the callback holder and the value, to the content lambda. updateSlider handles each
 * move: it normalises the position, reports it through the callback in the holder, and updates the
 * percent state that decides when haptics fire.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;

public abstract class ColorSliderKt {
    public static final void ColorSlider(float value, UnaryFunction onValueChange, Modifier modifier, int steps, Composer composer, int changed) {
        // Fails at once with a NullPointerException when onValueChange is null.
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(864105359);
        // Records which of value, onValueChange and steps changed since the last composition; the
        // steps bit also decides whether the step list is rebuilt below.
        int dirty = changed | (composerImpl.changed(value) ? 4 : 2) | (composerImpl.changedInstance(onValueChange) ? 32 : 16)
                | (composerImpl.changed(steps) ? 2048 : 1024);
        // The body is skipped when no input changed
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            BooleanValueHolder sliderKey = StringRepositoryKt.SLIDER_KEY;
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(AnchoredLayoutKt.localHapticView);
            ValueSetter valueSetter = StateFactory.rememberSetter(onValueChange, composerImpl);
            Object rememberedState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Composers empty = CompositionConstants.EMPTY;
            // Created only on the first composition; later passes reuse the same state, so the
            // last haptic percent survives recomposition.
            IntegerValueSource integerValueSource = (IntegerValueSource) (rememberedState == empty ? Strings.rememberFloatState(-1, composerImpl) : rememberedState);
            Object rememberedSteps = composerImpl.rememberedValue();
            // The list is rebuilt when steps changed or when nothing was remembered yet, so an
            // unchanged count keeps the same list object.
            if ((dirty & 0x1c00) == 2048 || rememberedSteps == empty) {
                rememberedSteps = SliderSteps.createList(steps);
                composerImpl.updateRememberedValue(rememberedSteps);
            }
            List stepList = (List) rememberedSteps;
            Modifier baseModifier = LayoutSizes.height(modifier, 30.0f);
            UiColor.Companion.getClass();
            // Rounded, tinted and bordered container for the slider
            Modifier boxModifier = ClipKt.clip(AnimationSpecFactory.border(FoundationModifiers.background(baseModifier, UiColor.withAlpha(0.08f, -4294967296L), RoundedShapes.rounded(15.0f)), 1.0f, UiColor.withAlpha(0.25f, -4294967296L), RoundedShapes.rounded(15.0f)), RoundedShapes.rounded(15.0f));
            Alignment.Companion.getClass();
            BoxLayout.layout(boxModifier, (BiasAlignment) Alignment.Companion.getCenter(), false, ComposableLambdaKt.rememberComposableLambda(-1983749275, true, new renrevik.ui.image.styles.components.ImageStyleParams(valueSetter, hapticView, integerValueSource, stepList, value), composerImpl, 54), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // Lets Compose rerun just this function, with the same arguments, when its scope is
        // invalidated.
        if (restartScope != null) {
            ((RecomposeScopeImpl) restartScope).updateScope(new ColorSliderBlock(value, onValueChange, modifier, steps, changed));
        }
    }

    /**
     * Maps the position into [0, 1] between min and max, reports it, and gives haptic
     * feedback on every 5% step and at both ends.
     */
    public static final void updateSlider(float max, float min, HapticFeedback hapticView, ValueHolder4 valueHolder4, IntegerValueSource integerValueSource, float position) {
        float range = max - min;
        // A range narrower than 1 is divided by 1 instead, which also avoids dividing by zero when
        // max equals min. With min 0 and max 200, position 50 gives 0.25; positions beyond either
        // end are clamped to 0 or 1.
        float fraction = RangesKt.coerceIn((position - min) / (range < 1.0f ? 1.0f : range), 0.0f, 1.0f);
        ((UnaryFunction) valueHolder4.getValue()).invoke(Float.valueOf(fraction));
        int percent = ThrowableFormatter.round(fraction * 100.0f);
        MutableIntState counterState = (MutableIntState) integerValueSource;
        // Haptics fire on the first update, on any change of at least 5 points from the last
        // recorded percent, and at 0 or 100. From a recorded 20, a new 23 is ignored, while 25
        // fires and is stored.
        if (counterState.getValue() == -1 || Math.abs(percent - counterState.getValue()) >= 5 || percent == 0 || percent == 100) {
            // Prevents repeated feedback while the slider stays pinned at the same end.
            if (percent != counterState.getValue()) {
                counterState.setValue(percent);
                HapticFeedbackType.Companion.getClass();
                HapticFeedbacks.perform(hapticView, 9);
            }
        }
    }
}
