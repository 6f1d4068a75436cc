package renrevik.ui.image.editor.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.anamorphicBinder;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.AnimatedFloat;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.BoxLayout;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.LaplaceMarker;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.ThrowableFormatter;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.ValueRange;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.SliderBoxContent;
import com.evrimex.colors.oppo.engine.CollageSliderRestart;
import com.evrimex.colors.oppo.engine.SliderHapticEffect;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.StateFlowFactory;
import com.evrimex.colors.oppo.engine.ComposerMarkers;
import com.evrimex.colors.oppo.engine.ComposerHandle;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.PlatformLocals;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.ComposerImpl;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.StateFactory;

public abstract class SliderContent {
    /**
     * Composable slider body. changed and changed1 carry the caller's per-parameter change bits.
     * Bit 16 of changed1 marks renderer as defaulted, in which case it is replaced by null.
     */
    public static final void render(final float scale, final UnaryFunction content, final Modifier modifier, final ValueRange valueRange, final Supplier2 renderer, final UnaryFunction onValueChange, final boolean accessible, ComposerHandle composer, final int changed, final int changed1) {
        // content must not be null. getClass throws before any composition work starts.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.attenuateBlock(1958538781);
        // Each parameter owns a pair of bits, and the higher bit means it differs from the last
        // pass. For scale, 4 means changed and 2 means unchanged.
        int m = composerImpl.anamorphicBinder(scale) ? 4 : 2;
        int bitsToSet = m | changed | (composerImpl.anamorphicCodec(content) ? 32 : 16);
        if ((changed & 384) == 0) {
            bitsToSet |= composerImpl.anamorphicCell(modifier) ? 256 : 128;
        }
        int bitsToConsider = bitsToSet | (composerImpl.anamorphicCell(valueRange) ? 2048 : 1024);
        int rendererDefault = changed1 & 16;
        Supplier2 currentRenderer = renderer;
        if (rendererDefault != 0) {
            // A defaulted renderer sets both bits of its slot, so it is never compared.
            bitsToConsider |= 24576;
        } else if ((changed & 24576) == 0) {
            bitsToConsider |= composerImpl.anamorphicCodec(renderer) ? 16384 : 8192;
        }
        // The body runs unless bit 0 is clear and the bits under mask 599187 equal exactly the
        // all-unchanged pattern 599186.
        if (composerImpl.anamorphicTracker(bitsToConsider & 1, (bitsToConsider & 599187) != 599186)) {
            composerImpl.anamorphicViewer();
            if ((changed & 1) != 0 && !composerImpl.anamorphicPatch()) {
                composerImpl.anamorphicVector();
            } else if (rendererDefault != 0) {
                // The renderer parameter falls back to its default value.
                currentRenderer = null;
            }
            composerImpl.anamorphicIndex();
            StringKey rootKey = CompositionKeys.ROOT;
            HapticView hapticFeedback = (HapticView) composerImpl.anamorphicDetector(PlatformLocals.HAPTIC_FEEDBACK);
            // Content and renderer are read through remembered state, so handlers built earlier
            // can see the current lambdas.
            ValueSetter latestContent = StateFactory.rememberUpdated(content, composerImpl);
            ValueSetter latestRenderer = StateFactory.rememberUpdated(currentRenderer, composerImpl);
            Object it = composerImpl.anamorphicSynthesizer();
            ComposerHandle.Companion.getClass();
            EmptyMarker38 empty = ComposerMarkers.EMPTY;
            // The slot is empty only on first composition. The flag then starts false and is
            // stored, so later passes reuse the same instance.
            if (it == empty) {
                it = StateFactory.stateOf(Boolean.FALSE);
                composerImpl.attenuateFactor(it);
            }
            ValueSetter hapticInProgress = (ValueSetter) it;
            Object previousInt = composerImpl.anamorphicSynthesizer();
            // Seeded once from scale rounded to the nearest int, for example 2.6 gives 3. Later
            // scale changes do not reseed it.
            IntegerValueSource intState = (IntegerValueSource) (previousInt == empty ? EngineHelpers.rememberIntState(ThrowableFormatter.roundToInt(scale), composerImpl) : previousInt);
            Object previousFloat = composerImpl.anamorphicSynthesizer();
            FloatProperty2 offsetState = (FloatProperty2) (previousFloat == empty ? CanvasPathHelpers.rememberFloatState(0.0f, composerImpl) : previousFloat);
            Float valueOf = scale;
            int scaleBits = bitsToConsider & 14;
            // The haptic effect is rebuilt when scale changed (slot value 4) or the haptic view
            // differs.
            boolean effectChanged = scaleBits == 4 | composerImpl.anamorphicCodec(hapticFeedback);
            Object effect = composerImpl.anamorphicSynthesizer();
            if (effectChanged || effect == empty) {
                SliderHapticEffect hapticEffect = new SliderHapticEffect(scale, hapticFeedback, intState, hapticInProgress, null, (byte) 0);
                composerImpl.attenuateFactor(hapticEffect);
                effect = hapticEffect;
            }
            // The effect is keyed on scale, so it restarts whenever scale changes.
            Effects.launchedEffect(composerImpl, (BinaryLambda) effect, valueOf);
            ThemeKey themeKey = SelectionComposableKt.localTheme;
            long primary = ((ThemeValues) composerImpl.anamorphicDetector(themeKey)).colors.primary;
            long secondary = ((ThemeValues) composerImpl.anamorphicDetector(themeKey)).colors.secondary;
            long primaryAgain = ((ThemeValues) composerImpl.anamorphicDetector(themeKey)).colors.primary;
            // While the haptic flag is true, the thumb animates from 6 to 9 and the halo fades in
            // to 0.2. Otherwise they return to 6 and 0.
            AnimatedFloat thumbRadius = FloatAnimations.animate(((Boolean) hapticInProgress.getValue()).booleanValue() ? 9.0f : 6.0f, StreamCloser.spring(0.5f, 0.0f, null, 6), "ThumbRadius", composerImpl, 432, 8);
            AnimatedFloat haloAlpha = FloatAnimations.animateWithListener(((Boolean) hapticInProgress.getValue()).booleanValue() ? 0.2f : 0.0f, StreamCloser.tween(200, 0, null, 6), "HaloAlpha", null, composerImpl, 3120, 20);
            Modifier sizedModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier, 48.0f), 1.0f);
            int rangeBits = (bitsToConsider & 7168) ^ 3072;
            // The tap handler is rebuilt only when the range or the remembered states change.
            boolean rangeChanged = rangeBits > 2048 && composerImpl.anamorphicCell(valueRange) || (bitsToConsider & 3072) == 2048;
            boolean tapChanged = composerImpl.anamorphicCell(latestContent) | rangeChanged | composerImpl.anamorphicCell(latestRenderer);
            Object tapHandler = composerImpl.anamorphicSynthesizer();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new CollageSliderKt$CollageSlider$3$1(valueRange, latestContent, latestRenderer);
                composerImpl.attenuateFactor(tapHandler);
            }
            UnitValue unitValue = UnitValue.INSTANCE;
            Modifier tapModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(sizedModifier, unitValue, (PointerInputEventHandler) tapHandler);
            // Unlike the tap handler, the drag handler also depends on scale, so a scale change
            // rebuilds only this one.
            boolean dragChanged = scaleBits == 4 | (rangeBits > 2048 && composerImpl.anamorphicCell(valueRange) || (bitsToConsider & 3072) == 2048) | composerImpl.anamorphicCell(latestRenderer) | composerImpl.anamorphicCell(latestContent);
            Object dragHandler = composerImpl.anamorphicSynthesizer();
            if (dragChanged || dragHandler == empty) {
                // The drag handler shares hapticInProgress with the haptic effect and the thumb
                // animations, so a drag drives all of them.
                dragHandler = new CollageSliderKt$CollageSlider$4$1(scale, valueRange, hapticInProgress, offsetState, latestRenderer, latestContent);
                composerImpl.attenuateFactor(dragHandler);
            }
            // Tap detection is applied before drag detection on the same modifier chain.
            Modifier dragModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(tapModifier, unitValue, (PointerInputEventHandler) dragHandler);
            anamorphicBinder.Companion.getClass();
            BoxLayout.box(dragModifier, androidx.compose.ui.anamorphicArray.anamorphicCell, false, StateFlowFactory.composableLambda(686558215, new SliderBoxContent(scale, valueRange, onValueChange, secondary, primary, haloAlpha, thumbRadius, primaryAgain, accessible, hapticInProgress), composerImpl), composerImpl, 3120, 4);
        } else {
            composerImpl.anamorphicVector();
        }
        // When a scope is live, a restart lambda re-invokes this function with the same arguments.
        // It passes the possibly nulled renderer.
        LaplaceMarker scope = composerImpl.anamorphicMapper();
        if (scope != null) {
            CollageSliderRestart restart = new CollageSliderRestart(scale, content, modifier, valueRange, currentRenderer, onValueChange, accessible, changed, changed1);
            ((RecomposeScopeImpl) scope).anamorphicBlock = restart;
        }
    }
}
