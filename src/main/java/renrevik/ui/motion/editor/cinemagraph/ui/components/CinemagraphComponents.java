/*
 * Draws two duration pickers inside a Compose composition: a thin bar whose fill shows where the
 * current duration sits in a range, and a ruler with one step per whole second of the range. Each
 * function works out per-argument change bits and asks the composer whether it can skip. If not,
 * it reads or creates its remembered state holders and pointer handlers in slot order, then draws
 * a canvas block built from theme colors. The duration comes in as an argument and edits leave
 * only through the callback passed to the pointer handlers. Each function finally registers a
 * lambda with its arguments so the composer can restart that group alone.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.R;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.CinemagraphAction;
import com.evrimex.colors.oppo.engine.CinemagraphComponentLambda;
import com.evrimex.colors.oppo.engine.Codec;
import com.evrimex.colors.oppo.engine.ColorScheme;
import com.evrimex.colors.oppo.engine.ColorUtils;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.ElementKind;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.FloatStateUpdater;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.KindSupplier;
import com.evrimex.colors.oppo.engine.LocalProviders;
import com.evrimex.colors.oppo.engine.MathUtils;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RoundedIndicatorDrawer;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.SliderContent;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextAlignment;
import com.evrimex.colors.oppo.engine.TextMeasurer;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.ThemeValues;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import kotlin.ranges.ClosedFloatingPointRange;
import com.evrimex.colors.oppo.engine.ValueSetter;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

/**
 * Holds only static composable functions and no fields.
 */
public abstract class CinemagraphComponents {
    /**
     * The bar fill is (currentDuration - start) / (end - start) clamped to 0..1, so range 1..5
     * with duration 2 gives 0.25, while 0.5 gives 0 and 7 gives 1. In defaultMask, bits 16, 32 and
     * 64 mark active, firstAction and secondAction as defaulted. changedMask carries change bits
     * the caller already knows.
     */
    public static final void DurationSlider(float currentDuration, UnaryFunction onDurationChange, ClosedFloatingPointRange durationRange,
            Modifier modifier, boolean active, Supplier2 firstAction, Supplier2 secondAction, Composer composer,
            int changedMask, int defaultMask) {
        // getClass throws NullPointerException on a null callback before any composer group is
        // opened.
        onDurationChange.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        // This key names the group in the slot table and must stay the same, or remembered values
        // stop lining up with this function.
        impl.startRestartGroup(271793626);
        // Change flags: each argument gets "changed" or "unchanged" bits for recomposition skipping
        int changed = (impl.changed(currentDuration) ? 4 : 2) | changedMask
                | (impl.changedInstance(onDurationChange) ? 32 : 16)
                | (impl.changed(durationRange) ? 256 : 128);
        // Sets both bits of the modifier's slot (3 << 10) without comparing it; 27648 also sets
        // the active slot (3 << 13) when active is defaulted.
        int changed2 = changed | 3072;
        int activeDefault = defaultMask & 16;
        if (activeDefault != 0) {
            changed2 = changed | 27648;
        } else if ((changedMask & 24576) == 0) {
            // 16384 marks active as different and 8192 as the same; this check runs only if the
            // caller's mask left the active slot empty.
            changed2 |= impl.changed(active) ? 16384 : 8192;
        }
        int firstDefault = defaultMask & 32;
        int changed3;
        Supplier2 resolvedFirst;
        if (firstDefault != 0) {
            changed3 = changed2 | 196608;
            resolvedFirst = firstAction;
        } else {
            resolvedFirst = firstAction;
            // Slot 5 uses 131072 for different and 65536 for same; a defaulted firstAction gets
            // both bits (196608) instead.
            changed3 = changed2 | (impl.changedInstance(firstAction) ? 131072 : 65536);
        }
        int secondDefault = defaultMask & 64;
        int dirty;
        Supplier2 resolvedSecond;
        if (secondDefault != 0) {
            dirty = changed3 | 1572864;
            resolvedSecond = secondAction;
        } else {
            resolvedSecond = secondAction;
            // Slot 6 follows the same pattern with 1048576, 524288 and 1572864.
            dirty = changed3 | (impl.changedInstance(secondAction) ? 1048576 : 524288);
        }
        boolean trueFlag = true;
        Modifier usedModifier;
        // 599187 keeps bit 0 plus the low bit of each of the seven argument slots. The body is
        // skipped only when every one of those low bits is set and bit 0, the forced-recompose
        // flag, is clear.
        if (impl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (activeDefault != 0) {
                active = false;
            }
            // Each rememberedValue call reads the next slot in turn, so adding, removing or
            // reordering these calls shifts every later remembered value.
            Object empty = Composer.Companion.getEmpty();
            if (firstDefault != 0) {
                // A defaulted action is created once and remembered, so the same KindSupplier
                // instance is reused on later recompositions.
                Object remembered = impl.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new KindSupplier((byte) 24);
                    impl.updateRememberedValue(remembered);
                }
                resolvedFirst = (Supplier2) remembered;
            }
            if (secondDefault != 0) {
                Object remembered = impl.rememberedValue();
                Composer.Companion.getClass();
                if (remembered == empty) {
                    remembered = new KindSupplier((byte) 25);
                    impl.updateRememberedValue(remembered);
                }
                resolvedSecond = (Supplier2) remembered;
            }
            boolean stringKey = ComposerKt.isTraceInProgress();
            Object rememberedSnap = impl.rememberedValue();
            Composer.Companion.getClass();
            // Float state starting at 1.0. It is shared by the size-change listener and the
            // pointer handler built below.
            FloatProperty2 snapEngine = (FloatProperty2) (rememberedSnap == empty
                    ? CanvasPathHelpers.floatStateOf(1.0f, impl) : rememberedSnap);
            float rangeStart = ((Float) durationRange.getStart()).floatValue();
            // Fraction of the range already covered, the value the drawer uses for the fill.
            float fraction = MathUtils.clamp((currentDuration - rangeStart)
                    / (((Float) durationRange.getEndInclusive()).floatValue() - rangeStart), 0.0f, 1.0f);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            long accentColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
            // The track color is drawn at half alpha under the accent fill.
            long trackColor = ColorUtils.withAlpha(0.5f,
                    ((ThemeValues) impl.consume(themeKey)).colors.track);
            HapticFeedback haptic = (HapticFeedback) impl.consume(LocalProviders.hapticKey);
            Object rememberedOffset = impl.rememberedValue();
            // Second float state, starting at 0, handed only to the pointer handler.
            FloatProperty2 dragOffset = (FloatProperty2) (rememberedOffset == empty
                    ? CanvasPathHelpers.floatStateOf(0.0f, impl) : rememberedOffset);
            // Each callback is wrapped in a remembered holder, and the pointer handler receives
            // these holders rather than the raw lambdas.
            ValueSetter onChangeState = StateFactory.rememberUpdated(onDurationChange, impl);
            ValueSetter firstActionState = StateFactory.rememberUpdated(resolvedFirst, impl);
            ValueSetter secondActionState = StateFactory.rememberUpdated(resolvedSecond, impl);
            // The canvas always spans the full width at a height of 24.
            Modifier height = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 24.0f);
            Object sizeHandler = impl.rememberedValue();
            if (sizeHandler == empty) {
                sizeHandler = new FloatStateUpdater(snapEngine, (byte) 7);
                impl.updateRememberedValue(sizeHandler);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(height,
                    (UnaryFunction) sizeHandler);
            // 256 in the range slot (bits 7 to 9) means the range changed. The handler is rebuilt
            // on that, on any holder change, or on a new haptic instance.
            boolean handlerChanged = (dirty & 896) == 256 | impl.changed(firstActionState) | impl.changed(onChangeState)
                    | impl.changedInstance(haptic) | impl.changed(secondActionState);
            Object pointerHandler = impl.rememberedValue();
            if (handlerChanged || pointerHandler == empty) {
                PremiumSliderKt$PremiumSlider$4$1 newHandler = new PremiumSliderKt$PremiumSlider$4$1(durationRange,
                        firstActionState, snapEngine, onChangeState, haptic, dragOffset, secondActionState);
                impl.updateRememberedValue(newHandler);
                pointerHandler = newHandler;
            }
            // durationRange is the pointerInput key, so the input block restarts when the range
            // changes.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, durationRange,
                    (PointerInputEventHandler) pointerHandler);
            boolean drawerChanged = impl.changed(trackColor) | impl.changed(fraction)
                    | ((dirty & 57344) != 16384 ? false : trueFlag) | impl.changed(accentColor);
            Object drawer = impl.rememberedValue();
            if (drawerChanged || drawer == empty) {
                drawer = new RoundedIndicatorDrawer(trackColor, fraction, active, accentColor);
                impl.updateRememberedValue(drawer);
            }
            ComposeGraphicsUtils.drawCanvas(0, pointerModifier, impl, (UnaryFunction) drawer);
            // Once the body has run, the restart lambda gets Modifier.Companion rather than the
            // caller's modifier.
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when the group needs no restart, and then no lambda is
        // registered.
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            CinemagraphComponentLambda block = new CinemagraphComponentLambda(currentDuration, onDurationChange,
                    durationRange, usedModifier, active, resolvedFirst, resolvedSecond, changedMask, defaultMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }

    /**
     * Draws a ruler with a fixed step of 1.0 second spaced 14 dp apart, in a full-width area 100
     * high. changedMask holds one 3-bit slot per argument; each slot is compared here only when
     * the caller left it empty.
     */
    public static final void RulerDuration(float currentDuration, UnaryFunction onDurationChange,
            ClosedFloatingPointRange durationRange, HapticFeedback hapticEngine, Composer composer, int changedMask) {
        onDurationChange.getClass();
        hapticEngine.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1762117338);
        int changed;
        if ((changedMask & 6) == 0) {
            changed = (impl.changed(currentDuration) ? 4 : 2) | changedMask;
        } else {
            changed = changedMask;
        }
        if ((changedMask & 48) == 0) {
            changed |= impl.changedInstance(onDurationChange) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            changed |= impl.changed(durationRange) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            // Slot 3 tracks the constant step 1.0, which has no parameter of its own.
            changed |= impl.changed(1.0f) ? 2048 : 1024;
        }
        if ((changedMask & 24576) == 0) {
            // Bit 32768 in the caller's mask switches the haptic check from equality to instance
            // identity.
            changed |= ((changedMask & 32768) == 0 ? impl.changed(hapticEngine)
                    : impl.changedInstance(hapticEngine)) ? 16384 : 8192;
        }
        boolean trueFlag = true;
        // 9363 is bit 0 plus the low bit of each of the five slots, the same skip test as the bar.
        if (impl.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            Density density = (Density) impl.consume(LocalProviders.densityKey);
            ProvidableCompositionLocal themeKey = SelectionComposableKt.themeKey;
            long accentColor = ((ThemeValues) impl.consume(themeKey)).colors.accent;
            long mutedColor = ((ThemeValues) impl.consume(themeKey)).colors.muted;
            long lineColor = ((ThemeValues) impl.consume(themeKey)).colors.line;
            long labelColor = ((ThemeValues) impl.consume(themeKey)).colors.label;
            long surfaceColor = ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(impl, 6));
            TextMeasurer textMeasurer = ElementKind.rememberTextMeasurer(impl);
            // Long and short forms of the seconds unit, presumably the labels for the ruler's
            // text.
            String unitLabel = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_unit_seconds, impl, 0);
            String unitLabelShort = StringResources_androidKt.stringResource(
                    R.string.motion_editor_cinemagraph_unit_seconds_short, impl, 0);
            float rangeStart = ((Float) durationRange.getStart()).floatValue();
            float rangeEnd = ((Float) durationRange.getEndInclusive()).floatValue();
            // Whole steps in the range, truncated: 0..10 gives 10 and 0.5..3.2 gives 2, because
            // 2.7 is cut down.
            int stepCount = (int) ((rangeEnd - rangeStart) / 1.0f);
            Object rememberedValue = impl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Remembered float state seeded from currentDuration on first composition only; later
            // durations passed in do not reset it here.
            FloatProperty2 dragOffset = (FloatProperty2) (rememberedValue == empty
                    ? CanvasPathHelpers.floatStateOf(currentDuration, impl) : rememberedValue);
            // Density turns dp into pixels. px14 and stepPx both come from 14 dp but are tracked
            // as separate inputs.
            float px14 = density.toPx_0680j_4(14.0f);
            float px4 = density.toPx_0680j_4(4.0f);
            float px16 = density.toPx_0680j_4(16.0f);
            float px8 = density.toPx_0680j_4(8.0f);
            long smallTextSize = Codec.sp(10);
            long largeTextSize = Codec.sp(14);
            float stepPx = density.toPx_0680j_4(14.0f);
            long fadedMutedColor = ColorUtils.withAlpha(0.6f, mutedColor);
            TextAlignment.Companion.getClass();
            // Small tick text uses the muted color at 60 % alpha and 10 sp.
            TextStyle smallTextStyle = TextStyleSpec.of(fadedMutedColor, smallTextSize, null, null, null, 0L, 0L,
                    null, null, 3, 0, 0L, 16744444);
            ColorScheme.Companion.getClass();
            ColorScheme emphasized = ColorScheme.emphasized;
            // Larger 14 sp text uses the label color and the emphasized weight.
            TextStyle largeTextStyle = TextStyleSpec.of(labelColor, largeTextSize, emphasized, null, null, 0L, 0L,
                    null, null, 3, 0, 0L, 16744440);
            Modifier height = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                    100.0f);
            boolean rangeChanged = impl.changed(stepPx) | impl.changed(rangeStart)
                    | impl.changed(rangeEnd);
            int stepBits = changed & 7168;
            int callbackBits = changed & 112;
            int hapticBits = changed & 57344;
            // 2048 in the step slot, 32 in the callback slot and 16384 in the haptic slot each
            // mean that argument changed. Any of these, or a change in pixel step or range bounds,
            // rebuilds the outer handler.
            boolean outerChanged = stepBits == 2048 | rangeChanged | callbackBits == 32
                    | (hapticBits == 16384 || (changed & 32768) != 0 && impl.changedInstance(hapticEngine));
            Object outerHandler = impl.rememberedValue();
            FloatProperty2 offsetState;
            // Both branches set offsetState to the same remembered state, so the outer and inner
            // handlers write one shared offset.
            if (!outerChanged && outerHandler != empty) {
                offsetState = dragOffset;
            } else {
                outerHandler = new PremiumSliderKt$RulerDurationSlider$1$1(stepPx, rangeStart, rangeEnd, 1.0f,
                        onDurationChange, hapticEngine, offsetState = dragOffset);
                impl.updateRememberedValue(outerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) outerHandler;
            UnitValue unitKey = UnitValue.INSTANCE;
            // Both pointerInput layers use the constant UnitValue key, so the key never restarts
            // them; only a rebuilt handler object differs.
            Modifier outerModifier = SuspendingPointerInputFilterKt.pointerInput(height, unitKey, handler);
            // Same change test as the outer handler, so the two handlers are rebuilt together.
            boolean innerChanged = callbackBits == 32 | (impl.changed(stepPx) | impl.changed(rangeStart)
                    | impl.changed(rangeEnd) | stepBits == 2048)
                    | (hapticBits == 16384 || (changed & 32768) != 0 && impl.changedInstance(hapticEngine));
            Object innerHandler = impl.rememberedValue();
            if (innerChanged || innerHandler == empty) {
                innerHandler = new PremiumSliderKt$RulerDurationSlider$2$1(stepPx, rangeStart, rangeEnd, 1.0f,
                        onDurationChange, hapticEngine, offsetState);
                impl.updateRememberedValue(innerHandler);
            }
            Modifier innerModifier = SuspendingPointerInputFilterKt.pointerInput(outerModifier, unitKey,
                    (PointerInputEventHandler) innerHandler);
            // (changed & 14) == 4 means currentDuration changed, which the ruler drawing depends
            // on along with the colors, sizes and step count.
            boolean layoutChanged = impl.changed(stepPx) | (changed & 14) == 4 | impl.changed(rangeStart)
                    | impl.changed(rangeEnd) | impl.changed(lineColor)
                    | impl.changed(px4) | impl.changed(accentColor) | impl.changed(stepCount)
                    | (stepBits != 2048 ? false : trueFlag) | impl.changed(px16) | impl.changed(px8)
                    | impl.changed(mutedColor);
            // Text inputs are added on top of the layout inputs; any change rebuilds the draw
            // block with the new duration.
            boolean contentChanged = impl.changed(unitLabelShort) | layoutChanged | impl.changed(textMeasurer)
                    | impl.changed(smallTextStyle) | impl.changed(px14) | impl.changed(unitLabel)
                    | impl.changed(largeTextStyle) | impl.changed(surfaceColor);
            Object content = impl.rememberedValue();
            if (contentChanged || content == empty) {
                content = new SliderContent(stepPx, currentDuration, rangeStart, rangeEnd, lineColor, px4,
                        accentColor, stepCount, px16, px8, mutedColor, unitLabelShort, textMeasurer, smallTextStyle,
                        px14, unitLabel, largeTextStyle, surfaceColor);
                impl.updateRememberedValue(content);
            }
            // The ruler is drawn under both pointer layers, so input and drawing share one area.
            ComposeGraphicsUtils.drawCanvas(0, innerModifier, impl, (UnaryFunction) content);
        } else {
            impl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-runs this function with the same arguments and the caller's
            // original mask.
            CinemagraphAction block = new CinemagraphAction(currentDuration, onDurationChange, durationRange,
                    hapticEngine, changedMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(block);
        }
    }
}
