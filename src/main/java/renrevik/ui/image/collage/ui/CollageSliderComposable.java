/*
 * Draws a slider in Compose that is 48 high and fills the width. Across recompositions it
 * remembers a press flag, an animated value and a float state. An effect block and two
 * pointer-input handlers are rebuilt only when the change bits or the values they capture differ.
 * A centered box gets content built from the value, the range, theme colors and the animated thumb
 * radius and halo alpha. The content callback reaches the handlers through an updated-state
 * wrapper, so a new lambda alone does not rebuild them. After the body runs or is skipped, a
 * restart object is registered with the same arguments.
 */
package renrevik.ui.image.collage.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.AnimatedFloat;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.AnimationSpecs;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BoxLayout;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.CollageSliderContent;
import com.evrimex.colors.oppo.engine.CollageSliderRestart;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.HapticLocals;
import com.evrimex.colors.oppo.engine.HapticView;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.MergedLambda;
import com.evrimex.colors.oppo.engine.MutableFloat;
import com.evrimex.colors.oppo.engine.SliderEffectBlock;
import com.evrimex.colors.oppo.engine.SliderRange;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StreamCloser;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.ThrowableFormatter;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.BiasAlignment;

public abstract class CollageSliderComposable {
    /**
     * changedFlags packs two-bit slots: bits 1–2 for value, 4–5 for content, 7–8 for modifier and
     * 10–11 for range. Bit 0 is tested for defaults.
     */
    public static final void CollageSlider(float value, int changedFlags, Modifier modifier, SliderRange range, Composer composer, final UnaryFunction content, UnaryFunction onFinish) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-121326091);
        // Per-parameter change bits, filled in unless the caller already supplied them
        int flags;
        // A slot is probed only when the caller left it zero. For example, with changedFlags 0, a
        // new value sets 4 and an equal value sets 2. A nonzero slot from the caller is kept as
        // given.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | (composerImpl.changed(value) ? 4 : 2);
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changedFlags & 3072) == 0) {
            flags |= composerImpl.changed(range) ? 2048 : 1024;
        }
        // 0x36000 forces the bits 0x2000, 0x4000, 0x10000 and 0x20000 on, whatever the caller
        // passed.
        int allFlags = flags | 0x36000;
        boolean changed = true;
        UnaryFunction restartFinish;
        // 74898 is 0x12492, which is the mask 0x12493 without bit 0. The first argument is false
        // only when value, content, modifier and range all read "unchanged" (2, 16, 128, 1024),
        // the forced bits are set and bit 0 is clear.
        if (composerImpl.shouldExecute((0x12493 & allFlags) != 74898, allFlags & 1)) {
            composerImpl.startDefaults();
            Object emptyMarker = Composer.Companion.getEmpty();
            UnaryFunction finishCallback;
            // The passed callback is kept only while skipping with valid defaults
            if ((changedFlags & 1) != 0 && !composerImpl.areDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                finishCallback = onFinish;
            } else {
                // The first composition stores a MergedLambda with tag 28. Later passes reuse that
                // same instance, so the default keeps a stable identity.
                Object defaultSlot = composerImpl.rememberedValue();
                Composer.Companion.getClass();
                if (defaultSlot == emptyMarker) {
                    defaultSlot = new MergedLambda((byte) 28);
                    composerImpl.updateRememberedValue(defaultSlot);
                }
                finishCallback = (UnaryFunction) defaultSlot;
            }
            composerImpl.finishDefaults();
            boolean stringKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticView = (HapticFeedback) composerImpl.currentValue(HapticLocals.localHaptics);
            // The wrappers let the handlers below read the current content callback without being
            // rebuilt. A second wrapper holds null and is passed along with it.
            ValueSetter contentState = StateFactory.rememberUpdated(content, composerImpl);
            ValueSetter nullState = StateFactory.rememberUpdated(null, composerImpl);
            Object pressedSlot = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (pressedSlot == emptyMarker) {
                // The press flag starts false and persists. It picks the thumb and halo targets
                // and is also given to the effect block, the drag handler and the content.
                pressedSlot = StateFactory.mutableOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(pressedSlot);
            }
            ValueSetter pressedState = (ValueSetter) pressedSlot;
            Object animatedSlot = composerImpl.rememberedSlot();
            // The value is used only to seed this on first composition. Later passes reuse the
            // stored instance even if value changes.
            AnimatedFloat animatedValue = (AnimatedFloat) (animatedSlot == emptyMarker ? EngineHelpers.rememberAnimated(ThrowableFormatter.fromFloat(value), composerImpl) : animatedSlot);
            Object floatSlot = composerImpl.rememberedSlot();
            MutableFloat floatState = (MutableFloat) (floatSlot == emptyMarker ? CanvasPathHelpers.rememberFloat(0.0f, composerImpl) : floatSlot);
            Float boxedValue = value;
            int valueFlags = allFlags & 0xe;
            // valueFlags equals 4 when the value slot reads "changed". Either that or a new haptic
            // instance rebuilds the effect block.
            boolean effectChanged = valueFlags == 4 | composerImpl.changedInstance(hapticView);
            Object effectSlot = composerImpl.rememberedValue();
            if (effectChanged || effectSlot == emptyMarker) {
                effectSlot = new SliderEffectBlock(value, hapticView, animatedValue, pressedState, null, (byte) 1);
                composerImpl.updateRememberedValue(effectSlot);
            }
            // The effect block runs through Effects.launch with the current value boxed.
            Effects.launch(composerImpl, (BinaryLambda) effectSlot, boxedValue);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            // Three scheme reads feed the content the secondary color and the primary color twice.
            long primaryColor = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            long secondaryColor = ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl, 6));
            long primaryColorAgain = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            // The thumb radius springs to 9 while pressed and to 6 otherwise. The halo alpha goes
            // to 0.2 or 0 with a tween of 200.
            State thumbRadius = StreamCloser.animate(((Boolean) pressedState.getValue()).booleanValue() ? 9.0f : 6.0f,
                    AnimationSpecFactory.spring(0.5f, 0.0f, null, 6), "ThumbRadius", composerImpl, 432, 8);
            State haloAlpha = StreamCloser.animateWithListener(((Boolean) pressedState.getValue()).booleanValue() ? 0.2f : 0.0f,
                    AnimationSpecFactory.tween(200, 0, null, 6), "HaloAlpha", null, composerImpl, 3120, 20);
            // The height of 48 is applied before the full-width fill.
            Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutSizes.height(modifier, 48.0f), 1.0f);
            // & binds tighter than ^. If the range was probed "unchanged", the range slot holds
            // 0x400, and 0x400 ^ 0xc00 gives 2048. That is not above 2048, so the result is false.
            // If it was probed "changed", the slot holds 2048, which makes the result true.
            int rangeFlags = allFlags & 0x1c00 ^ 0xc00;
            boolean rangeChanged = rangeFlags > 2048 && composerImpl.changed(range) || (allFlags & 0xc00) == 2048;
            boolean tapHandlerChanged = composerImpl.changed(contentState) | rangeChanged | composerImpl.changed(nullState);
            Object tapSlot = composerImpl.rememberedValue();
            if (tapHandlerChanged || tapSlot == emptyMarker) {
                tapSlot = new CollageSliderKt$CollageSlider$3$1(range, contentState, nullState);
                composerImpl.updateRememberedValue(tapSlot);
            }
            PointerInputEventHandler tapHandler = (PointerInputEventHandler) tapSlot;
            UnitValue unitKey = UnitValue.INSTANCE;
            // The tap handler wraps the sized modifier, and the drag handler is chained on top.
            // Both get the same Unit key.
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, unitKey, tapHandler);
            // changed is always true here, so the middle term is true exactly when the same range
            // test used for the tap handler passes.
            boolean dragHandlerChanged = valueFlags == 4
                    | ((rangeFlags <= 2048 || !composerImpl.changed(range)) && (allFlags & 0xc00) != 2048 ? false : changed)
                    | composerImpl.changed(nullState) | composerImpl.changed(contentState);
            Object dragSlot = composerImpl.rememberedValue();
            if (dragHandlerChanged || dragSlot == emptyMarker) {
                dragSlot = new CollageSliderKt$CollageSlider$4$1(value, range, pressedState, floatState, nullState, contentState);
                composerImpl.updateRememberedValue(dragSlot);
            }
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, unitKey, (PointerInputEventHandler) dragSlot);
            Alignment.Companion.getClass();
            // Keeps the callback actually used, the given one or the remembered default, so that
            // it is what restart passes on.
            restartFinish = finishCallback;
            // Centers the remembered content lambda in a box built on the modifier chain that
            // carries both handlers.
            BoxLayout.place(dragModifier, (BiasAlignment) Alignment.Companion.getCenter(), false,
                    ComposableLambdas.rememberLambda(-559871157, new CollageSliderContent(value, range, finishCallback, secondaryColor, primaryColor, haloAlpha, thumbRadius, primaryColorAgain, pressedState), composerImpl),
                    composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
            // When the body is skipped, the given callback is passed on unchanged.
            restartFinish = onFinish;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        // A restart is recorded only when endRestartGroup returns a scope. It keeps the caller's
        // original changedFlags.
        if (scopeUpdate != null) {
            CollageSliderRestart restart = new CollageSliderRestart(value, changedFlags, modifier, range, content, restartFinish);
            ((RecomposeScopeImpl) scopeUpdate).updateScope(restart);
        }
    }
}
