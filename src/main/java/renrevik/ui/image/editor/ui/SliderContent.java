/*
 * Composes a box with tap and drag input, haptic feedback, and an animated thumb radius and halo
 * alpha. render reads the change flags to decide whether to run, wraps the content and renderer
 * functions through rememberUpdated, and remembers three states: a Boolean hapticInProgress, an
 * integer seeded from the rounded scale, and a float offset. Tap and drag pointer handlers are
 * stacked on a full-width modifier of height 48 and share those states. SliderBoxContent builds
 * the box contents from the scale, range, colours and animations. After the group ends, a restart
 * object is stored so the composer can call render again with the same arguments.
 */
package renrevik.ui.image.editor.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.BoxLayout;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import kotlin.ranges.ClosedFloatingPointRange;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SliderBoxContent;
import com.evrimex.colors.oppo.engine.CollageSliderRestart;
import com.evrimex.colors.oppo.engine.SliderHapticEffect;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.PlatformLocals;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.StateFactory;
import kotlin.math.MathKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.BiasAlignment;

public abstract class SliderContent {
    public static final void render(final float scale, final UnaryFunction content, final Modifier modifier, final ClosedFloatingPointRange valueRange, final Supplier2 renderer, final UnaryFunction onValueChange, final boolean accessible, Composer composer, final int changed, final int changed1) {
        // Throws NullPointerException for a null content before the restart group opens.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1958538781);
        // Change bits are built per argument. Scale takes 4 or 2, content 32 or 16, modifier 256
        // or 128, and range 2048 or 1024. The caller's modifier bits are kept when already set.
        int m = composerImpl.changed(scale) ? 4 : 2;
        int bitsToSet = m | changed | (composerImpl.changedInstance(content) ? 32 : 16);
        if ((changed & 384) == 0) {
            bitsToSet |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int bitsToConsider = bitsToSet | (composerImpl.changed(valueRange) ? 2048 : 1024);
        int rendererDefault = changed1 & 16;
        Supplier2 currentRenderer = renderer;
        // When bit 16 of changed1 is set, the renderer counts as defaulted. Both of its flag bits
        // are set, and below, currentRenderer becomes null.
        if (rendererDefault != 0) {
            bitsToConsider |= 24576;
        } else if ((changed & 24576) == 0) {
            bitsToConsider |= composerImpl.changedInstance(renderer) ? 16384 : 8192;
        }
        // The masked comparison is false for only one flag pattern. In that case shouldExecute may
        // skip to the group end and reuse the earlier output.
        if (composerImpl.shouldExecute((bitsToConsider & 599187) != 599186, bitsToConsider & 1)) {
            composerImpl.startDefaults();
            // If bit 1 of changed is set and the defaults are still valid, the defaults block is
            // skipped, so the renderer stays as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if (rendererDefault != 0) {
                // The renderer parameter falls back to its default value.
                currentRenderer = null;
            }
            composerImpl.endDefaults();
            boolean rootKey = ComposerKt.isTraceInProgress();
            HapticFeedback hapticFeedback = (HapticFeedback) composerImpl.consume(PlatformLocals.HAPTIC_FEEDBACK);
            // The tap and drag handlers get these wrappers, not the raw functions, and change
            // checks compare the wrappers.
            ValueSetter latestContent = StateFactory.rememberUpdated(content, composerImpl);
            ValueSetter latestRenderer = StateFactory.rememberUpdated(currentRenderer, composerImpl);
            Object it = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // The Boolean state starts false and is created only on the first pass. Later passes
            // reuse it.
            if (it == empty) {
                it = StateFactory.stateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(it);
            }
            ValueSetter hapticInProgress = (ValueSetter) it;
            Object previousInt = composerImpl.rememberedValue();
            // The integer state is seeded once from the rounded scale, so 37.6 gives 38. Later
            // scale changes do not reseed it here.
            IntegerValueSource intState = (IntegerValueSource) (previousInt == empty ? EngineHelpers.rememberIntState(MathKt.roundToInt(scale), composerImpl) : previousInt);
            Object previousFloat = composerImpl.rememberedValue();
            FloatProperty2 offsetState = (FloatProperty2) (previousFloat == empty ? CanvasPathHelpers.rememberFloatState(0.0f, composerImpl) : previousFloat);
            Float valueOf = scale;
            int scaleBits = bitsToConsider & 14;
            // A scaleBits value of 4 means the scale changed. The SliderHapticEffect is then
            // rebuilt with the new scale, and it is also rebuilt for a new HapticFeedback
            // instance.
            boolean effectChanged = scaleBits == 4 | composerImpl.changedInstance(hapticFeedback);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                SliderHapticEffect hapticEffect = new SliderHapticEffect(scale, hapticFeedback, intState, hapticInProgress, null, (byte) 0);
                composerImpl.updateRememberedValue(hapticEffect);
                effect = hapticEffect;
            }
            Effects.launchedEffect(composerImpl, (BinaryLambda) effect, valueOf);
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            long primary = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            long secondary = ColorSchemeRoles.secondary(themeKey.getColorScheme(composerImpl, 6));
            long primaryAgain = ColorSchemeRoles.primary(themeKey.getColorScheme(composerImpl, 6));
            // While hapticInProgress is true, the thumb radius springs from 6 toward 9 and the
            // halo alpha tweens over 200 toward 0.2. Both go back to 6 and 0 when it turns false.
            State thumbRadius = FloatAnimations.animate(((Boolean) hapticInProgress.getValue()).booleanValue() ? 9.0f : 6.0f, StreamCloser.spring(0.5f, 0.0f, null, 6), "ThumbRadius", composerImpl, 432, 8);
            State haloAlpha = FloatAnimations.animateWithListener(((Boolean) hapticInProgress.getValue()).booleanValue() ? 0.2f : 0.0f, StreamCloser.tween(200, 0, null, 6), "HaloAlpha", null, composerImpl, 3120, 20);
            Modifier sizedModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(LayoutSizes.height(modifier, 48.0f), 1.0f);
            // Only bits 1024 and 2048 set gives 0 here. 1024 alone gives 2048, which is not above
            // 2048, so the range is not compared again. In that case rangeChanged depends on bits
            // 3072 masking to exactly 2048.
            int rangeBits = (bitsToConsider & 7168) ^ 3072;
            // The tap handler is rebuilt only when the range or the remembered states change.
            boolean rangeChanged = rangeBits > 2048 && composerImpl.changed(valueRange) || (bitsToConsider & 3072) == 2048;
            boolean tapChanged = composerImpl.changed(latestContent) | rangeChanged | composerImpl.changed(latestRenderer);
            Object tapHandler = composerImpl.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new CollageSliderKt$CollageSlider$3$1(valueRange, latestContent, latestRenderer);
                composerImpl.updateRememberedValue(tapHandler);
            }
            UnitValue unitValue = UnitValue.INSTANCE;
            Modifier tapModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, unitValue, (PointerInputEventHandler) tapHandler);
            // The drag handler also depends on scale, so a scale change rebuilds it while the tap
            // handler is kept.
            boolean dragChanged = scaleBits == 4 | (rangeBits > 2048 && composerImpl.changed(valueRange) || (bitsToConsider & 3072) == 2048) | composerImpl.changed(latestRenderer) | composerImpl.changed(latestContent);
            Object dragHandler = composerImpl.rememberedValue();
            if (dragChanged || dragHandler == empty) {
                dragHandler = new CollageSliderKt$CollageSlider$4$1(scale, valueRange, hapticInProgress, offsetState, latestRenderer, latestContent);
                composerImpl.updateRememberedValue(dragHandler);
            }
            // Drag input wraps the tap-input modifier, and both use UnitValue as their key.
            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(tapModifier, unitValue, (PointerInputEventHandler) dragHandler);
            Alignment.Companion.getClass();
            // primary is read twice from the colour scheme, and the two reads go in as separate
            // arguments.
            BoxLayout.box(dragModifier, (BiasAlignment) Alignment.Companion.getCenter(), false, ComposableLambdaKt.rememberComposableLambda(686558215, true, new SliderBoxContent(scale, valueRange, onValueChange, secondary, primary, haloAlpha, thumbRadius, primaryAgain, accessible, hapticInProgress), composerImpl, 54), composerImpl, 3120, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope stores no restart object. Otherwise the restart captures currentRenderer,
        // which is already null for a defaulted renderer.
        if (scope != null) {
            CollageSliderRestart restart = new CollageSliderRestart(scale, content, modifier, valueRange, currentRenderer, onValueChange, accessible, changed, changed1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
