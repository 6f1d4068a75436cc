/*
 * Builds slider widgets by driving the Compose composer directly. sliderWithState resolves its
 * default arguments and remembers the press, animation and callback state. It formats a value
 * label and emits a centered box holding anamorphicStage.anamorphicBinder, which receives two
 * composable lambdas built from DragState and LayoutArgs. slider draws a full-width track 1.5 high
 * from an AnamorphicCollector's position, and CustomSliderThumb draws a 32-unit touch box around a
 * 16-unit shadowed circle whose stroke animates with interaction. Each function folds
 * per-parameter change bits into a mask, runs or skips its body as a whole, and registers a
 * restart block carrying its arguments. Remembered values are read by position, so the order of
 * rememberedValue calls in each function must not change.
 */
package renrevik.feature.image.basic.widget;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.anamorphicStage;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.AnamorphicCollector;
import com.evrimex.colors.oppo.engine.AnamorphicContent;
import com.evrimex.colors.oppo.engine.AnimationSpecs;
import com.evrimex.colors.oppo.engine.AttenuateUtil;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.ColorChannel;
import com.evrimex.colors.oppo.engine.ColorCodec;
import com.evrimex.colors.oppo.engine.ColorState;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerOps;
import com.evrimex.colors.oppo.engine.ComputedState;
import com.evrimex.colors.oppo.engine.DragState;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.EraseActionHandler;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.FloatAnimations;
import com.evrimex.colors.oppo.engine.FloatSliderRange;
import com.evrimex.colors.oppo.engine.FloatStateHolder;
import com.evrimex.colors.oppo.engine.HapticView;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.evrimex.colors.oppo.engine.LayoutArgs;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.Locals;
import com.evrimex.colors.oppo.engine.NodeKeys;
import com.evrimex.colors.oppo.engine.ObjectEquality;
import com.evrimex.colors.oppo.engine.Packet;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ShadowModifiers;
import com.evrimex.colors.oppo.engine.SliderRange;
import com.evrimex.colors.oppo.engine.SliderState;
import com.evrimex.colors.oppo.engine.SliderStateBlock;
import com.evrimex.colors.oppo.engine.SliderThumbRestarter;
import com.evrimex.colors.oppo.engine.SliderTrackDrawer;
import com.evrimex.colors.oppo.engine.SliderValueLambda;
import com.evrimex.colors.oppo.engine.StateCell;
import com.evrimex.colors.oppo.engine.StateFactory;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.StateLambda;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TenLongTable;
import com.evrimex.colors.oppo.engine.ThumbPainter;
import com.evrimex.colors.oppo.engine.TrackCalculator;
import com.evrimex.colors.oppo.engine.Transmittance;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.Weight;

import java.util.List;
import kotlin.ranges.RangesKt;
import com.evrimex.colors.oppo.engine.AnimationSpecFactory;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

/**
 * Abstract so it cannot be instantiated; it only holds the three static functions below.
 */
public abstract class BasicWidgets {

    /**
     * changed packs three bits per parameter after bit 0: collector uses bits 1-3, range 4-6,
     * colors 7-9, enabled 10-12, pressed 13-15 and steps 16-18. In each slot, 4 means different
     * and 2 means unchanged. A slot the caller already filled skips the composer comparison.
     */
    public static final void slider(AnamorphicCollector collector, SliderRange range, TenLongTable colors, boolean enabled, boolean pressed, List steps, ComposerOps composerOps, int changed) {
        int mask;
        ComposerImpl composerImpl = (ComposerImpl) composerOps;
        composerImpl.startRestartGroup(-1302234156);
        if ((changed & 6) == 0) {
            // Bit 8 set switches collector to an identity comparison (changedInstance) instead of
            // the equals-based changed; bit 262144 does the same for steps.
            mask = (((changed & 8) == 0 ? composerImpl.changed(collector) : composerImpl.changedInstance(collector)) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= composerImpl.changed(range) ? 32 : 16;
        }
        if ((changed & 3072) == 0) {
            mask |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            mask |= composerImpl.changed(pressed) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            mask |= ((changed & 262144) == 0 ? composerImpl.changed(steps) : composerImpl.changedInstance(steps)) ? 131072 : 65536;
        }
        // 74771 keeps bit 0 and the low bit of the collector, range, enabled, pressed and steps
        // slots. The body is skipped only when the result is exactly 74770: every checked slot
        // reads 2 and bit 0 is clear. For example, a changed enabled flag leaves 2048 in its slot,
        // so the 1024 bit reads 0 and the body runs.
        if (composerImpl.shouldExecute((mask & 74771) != 74770, mask & 1)) {
            float position = collector.position();
            Modifier layout = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.5f);
            // The drawer is rebuilt when range, enabled or pressed is reported different, when
            // position differs from the stored one, or when steps is reported different or is a
            // new instance with its identity bit set.
            boolean changed2 = (mask & 112) == 32 | ((mask & 7168) == 2048 | composerImpl.changed(position) | ((mask & 458752) == 131072 || (mask & 262144) != 0 && composerImpl.changedInstance(steps))) | (mask & 57344) == 16384;
            Object remembered = composerImpl.rememberedValue();
            // The empty marker means the slot has never been written, as on first composition.
            if (changed2 || remembered == Composer.Companion.getEmpty()) {
                SliderTrackDrawer drawer = new SliderTrackDrawer(position, enabled, steps, range, pressed);
                composerImpl.updateRememberedValue(drawer);
                remembered = drawer;
            }
            ComposeGraphicsUtils.layout(6, layout, composerImpl, (UnaryFunction) remembered);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can invalidate this scope, so no
        // restart block is stored.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block keeps the original arguments, including changed, so recomposing only
        // this scope calls slider again with them.
        SliderStateBlock sliderStateBlock = new SliderStateBlock(collector, range, colors, enabled, pressed, steps, changed);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(sliderStateBlock);
    }

    /**
     * collectorRef is a defaults mask marking omitted parameters: 8 enabled, 16 isSelected, 64
     * lowerBound, 128 the finished callback, 256 colors, 512 steps, 2048 tickSize, 4096
     * valueFormatter and 8192 a trailing flag passed as false. changed holds the slots of the
     * first ten parameters and changed1 the rest. state must be a FloatSliderRange, because its
     * min and max are read through that cast.
     */
    public static final void sliderWithState(float value, UnaryFunction onValueChange, Modifier modifier, boolean enabled, boolean isSelected, SliderRange state, float lowerBound, Supplier2 sliderUpdaterRef, TenLongTable colors, List steps, EraseActionHandler interactionSource, Float tickSize, UnaryFunction valueFormatter, ComposerOps composerOps, int changed, int changed1, int collectorRef) {
        // Throws NullPointerException at once when onValueChange is null.
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composerOps;
        composerImpl.startRestartGroup(321418748);
        int mask;
        if ((changed & 6) == 0) {
            mask = (composerImpl.changed(value) ? 4 : 2) | changed;
        } else {
            mask = changed;
        }
        if ((changed & 48) == 0) {
            mask |= composerImpl.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            mask |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int enabledDefault = collectorRef & 8;
        if (enabledDefault != 0) {
            // A defaulted parameter gets both bits of its slot (3072 here), which marks it static,
            // so it is not compared.
            mask |= 3072;
        } else if ((changed & 3072) == 0) {
            mask |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int selectedDefault = collectorRef & 16;
        if (selectedDefault != 0) {
            mask |= 24576;
        } else if ((changed & 24576) == 0) {
            mask |= composerImpl.changed(isSelected) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            mask |= composerImpl.changed(state) ? 131072 : 65536;
        }
        int lowerBoundDefault = collectorRef & 64;
        if (lowerBoundDefault != 0) {
            mask |= 1572864;
        } else if ((changed & 1572864) == 0) {
            mask |= composerImpl.changed(lowerBound) ? 1048576 : 524288;
        }
        int finishedDefault = collectorRef & 128;
        Supplier2 finishedCallback;
        if (finishedDefault != 0) {
            mask |= 12582912;
            finishedCallback = sliderUpdaterRef;
        } else {
            finishedCallback = sliderUpdaterRef;
            if ((changed & 12582912) == 0) {
                mask |= composerImpl.changedInstance(sliderUpdaterRef) ? 8388608 : 4194304;
            }
        }
        if ((changed & 100663296) == 0) {
            // colors is compared only when passed; a defaulted colors slot gets 33554432, the
            // unchanged value.
            mask |= (collectorRef & 256) == 0 && composerImpl.changed(colors) ? 67108864 : 33554432;
        }
        int stepsDefault = collectorRef & 512;
        if (stepsDefault == 0) {
            if ((changed & 805306368) == 0) {
                mask |= ((changed & 1073741824) == 0 ? composerImpl.changed(steps) : composerImpl.changedInstance(steps)) ? 536870912 : 268435456;
            }
        } else {
            mask |= 805306368;
        }
        // The interactionSource slot of the second word is set to 6 up front, so it is never
        // compared here.
        int mask2 = changed1 | 6;
        int tickDefault = collectorRef & 2048;
        if (tickDefault != 0) {
            // 54 is 6 plus 48, which marks both the interactionSource and tickSize slots static.
            mask2 = changed1 | 54;
        } else if ((changed1 & 48) == 0) {
            mask2 |= composerImpl.changed(tickSize) ? 32 : 16;
        }
        int formatterDefault = collectorRef & 4096;
        if (formatterDefault != 0) {
            mask2 |= 384;
        } else if ((changed1 & 384) == 0) {
            mask2 |= composerImpl.changedInstance(valueFormatter) ? 256 : 128;
        }
        if ((collectorRef & 8192) != 0) {
            mask2 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            mask2 |= composerImpl.changed(false) ? 2048 : 1024;
        }
        TenLongTable colorsValue;
        List stepsValue;
        EraseActionHandler sourceValue;
        Float tickValue;
        UnaryFunction formatterValue;
        // 306783379 keeps bit 0 and the low bit of each of the ten slots in changed; 1171 keeps
        // bit 0 and the low bits of the interactionSource, tickSize, formatter and trailing-flag
        // slots. The body runs if either masked word differs from its all-unchanged value.
        if (composerImpl.shouldExecute((mask & 306783379) != 306783378 || (mask2 & 1171) != 1170, mask & 1)) {
            // startDefaults and endDefaults bracket default resolution so the composer can handle
            // that group apart from the rest of the body.
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // When bit 0 of changed is set and the composer is not skipping, the defaults group is
            // skipped and the passed values are kept as they are.
            if ((changed & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                colorsValue = colors;
                stepsValue = steps;
                tickValue = tickSize;
                formatterValue = valueFormatter;
                // -234881025 clears bits 25-27, the colors slot, so a defaulted colors value
                // passes no change information on to the binder.
                mask = (collectorRef & 256) != 0 ? mask & -234881025 : mask;
                sourceValue = interactionSource;
            } else {
                // Resolve the default arguments that were not passed
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (selectedDefault != 0) {
                    isSelected = true;
                }
                if (lowerBoundDefault != 0) {
                    lowerBound = 0.0f;
                }
                if (finishedDefault != 0) {
                    finishedCallback = null;
                }
                if ((collectorRef & 256) != 0) {
                    colorsValue = AnamorphicContent.sliderColors(composerImpl);
                    // Clears the colors slot for the same reason as the skip branch.
                    mask &= -234881025;
                } else {
                    colorsValue = colors;
                }
                stepsValue = stepsDefault != 0 ? null : steps;
                Object rememberedSource = composerImpl.rememberedValue();
                // In this branch the interaction source is the value in this remember slot or, on
                // first composition, a cell from StateCell.create.
                sourceValue = (EraseActionHandler) (rememberedSource == empty ? StateCell.create(composerImpl) : rememberedSource);
                tickValue = tickDefault != 0 ? null : tickSize;
                formatterValue = formatterDefault != 0 ? null : valueFormatter;
            }
            composerImpl.endDefaults();
            // Reading haptics from a composition local ties this scope to that local's changes.
            HapticFeedback hapticView = (HapticFeedback) composerImpl.consume(Locals.HAPTICS);
            Object rememberedHolder = composerImpl.rememberedValue();
            // floatHolder and pressState are passed only to TrackCalculator below.
            FloatStateHolder floatHolder = (FloatStateHolder) (rememberedHolder == empty ? EngineHelpers.floatState(-1, composerImpl) : rememberedHolder);
            Object rememberedPress = composerImpl.rememberedValue();
            if (rememberedPress == empty) {
                rememberedPress = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedPress);
            }
            ValueSetter pressState = (ValueSetter) rememberedPress;
            Density density = (Density) composerImpl.consume(Locals.DENSITY);
            int sourceFlags = mask2 & 14;
            ValueHolder4 pressedState = AttenuateUtil.attenuation(sourceValue, composerImpl, sourceFlags);
            ValueHolder4 draggedState = Transmittance.transmittance(sourceValue, composerImpl, sourceFlags);
            // active is true while either Boolean state derived from the interaction source is
            // true; it becomes the key of the ColorState effect.
            boolean active = (Boolean) pressedState.getValue() || (Boolean) draggedState.getValue();
            // These holders let the remembered lambdas below read the latest callbacks and lower
            // bound instead of capturing one value.
            ValueSetter onChangeState = StateFactory.rememberUpdatedState(onValueChange, composerImpl);
            ValueSetter onFinishedState = StateFactory.rememberUpdatedState(finishedCallback, composerImpl);
            ValueSetter lowerBoundState = StateFactory.rememberUpdatedState(lowerBound, composerImpl);
            Object rememberedPacket = composerImpl.rememberedValue();
            if (rememberedPacket == empty) {
                rememberedPacket = Effects.createPacket(composerImpl);
                composerImpl.updateRememberedValue(rememberedPacket);
            }
            Packet packet = (Packet) rememberedPacket;
            Object rememberedWeight = composerImpl.rememberedValue();
            if (rememberedWeight == empty) {
                // weight is seeded once from the first value and kept across recompositions; while
                // animating is true, its value is shown in place of value.
                rememberedWeight = ObjectEquality.weightOf(value);
                composerImpl.updateRememberedValue(rememberedWeight);
            }
            Weight weight = (Weight) rememberedWeight;
            Object rememberedAnimating = composerImpl.rememberedValue();
            if (rememberedAnimating == empty) {
                rememberedAnimating = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedAnimating);
            }
            ValueSetter animating = (ValueSetter) rememberedAnimating;
            Float f = value;
            // ColorChannel is rebuilt when the value slot reads 4 or weight is a new instance, and
            // the boxed value is passed as the effect key.
            boolean valueChanged = composerImpl.changedInstance(weight) | (mask & 14) == 4;
            Object rememberedChannel = composerImpl.rememberedValue();
            if (valueChanged || rememberedChannel == empty) {
                rememberedChannel = new ColorChannel(weight, value, animating, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedChannel);
            }
            Effects.launchedEffect(composerImpl, (BinaryLambda) rememberedChannel, f);
            int enabledFlags = mask & 7168;
            boolean updaterChanged = enabledFlags == 2048 | composerImpl.changedInstance(hapticView) | composerImpl.changed(lowerBoundState);
            // & binds before ^, so this is the state slot XOR 196608. A slot of 131072 (different)
            // gives 65536, and the second test makes the result true. A slot of 65536 (unchanged)
            // gives 131072, so the result is false. A slot of 0 (unknown) gives 196608 > 131072,
            // so the composer is asked.
            int rangeFlags = mask & 458752 ^ 196608;
            boolean rangeChanged = rangeFlags > 131072 && composerImpl.changed(state) || (mask & 196608) == 131072;
            boolean updaterChanged2 = updaterChanged | rangeChanged | composerImpl.changed(onChangeState) | composerImpl.changed(onFinishedState) | composerImpl.changedInstance(packet) | composerImpl.changedInstance(weight);
            Object rememberedUpdater = composerImpl.rememberedValue();
            if (updaterChanged2 || rememberedUpdater == empty) {
                // SliderValueLambda becomes the value updater handed to DragState for the thumb.
                // It is rebuilt when enabled, haptics, state, the three holders, packet or weight
                // change.
                SliderValueLambda updater = new SliderValueLambda(enabled, hapticView, state, packet, lowerBoundState, onChangeState, onFinishedState, weight, animating);
                composerImpl.updateRememberedValue(updater);
                rememberedUpdater = updater;
            }
            Supplier2 valueUpdater = (Supplier2) rememberedUpdater;
            Object rememberedThumbActive = composerImpl.rememberedValue();
            if (rememberedThumbActive == empty) {
                rememberedThumbActive = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedThumbActive);
            }
            ValueSetter thumbActive = (ValueSetter) rememberedThumbActive;
            Boolean activeKey = active;
            Boolean secondKey = false;
            // The ColorState effect is keyed on active and a constant false, so its block is
            // replaced when active flips or the trailing-flag slot reads different.
            boolean activeChanged = (mask2 & 7168) == 2048 | composerImpl.changed(active);
            Object rememberedState = composerImpl.rememberedValue();
            if (activeChanged || rememberedState == empty) {
                rememberedState = new ColorState(active, thumbActive, null, (byte) 1);
                composerImpl.updateRememberedValue(rememberedState);
            }
            Effects.effect(activeKey, secondKey, (BinaryLambda) rememberedState, composerImpl);
            // While animating, the animated value replaces the incoming one
            float current;
            if ((Boolean) animating.getValue()) {
                current = ((Number) weight.getValue()).floatValue();
            } else {
                current = value;
            }
            // These casts throw ClassCastException for any SliderRange that is not a
            // FloatSliderRange.
            float max = ((FloatSliderRange) state).max;
            float min = ((FloatSliderRange) state).min;
            float span = max - min;
            // A span of at most 5 counts as small: the default thickness drops from 3.0 to 0.03
            // and the label is scaled by 100. For example, min 0 and max 1 give span 1 and
            // thickness 0.03. A non-null tickSize overrides both defaults.
            boolean smallRange = span <= 5.0f;
            float thickness;
            if (tickValue != null) {
                thickness = tickValue;
            } else if (smallRange) {
                thickness = 0.03f;
            } else {
                thickness = 3.0f;
            }
            RangesKt.coerceIn((current - min) / span, 0.0f, 1.0f);
            // The label is recomputed only when current or state changes.
            boolean labelChanged = composerImpl.changed(current) | (rangeFlags > 131072 && composerImpl.changed(state) || (mask & 196608) == 131072);
            Object rememberedLabel = composerImpl.rememberedValue();
            if (labelChanged || rememberedLabel == empty) {
                if (formatterValue != null) {
                    rememberedLabel = (String) formatterValue.invoke(current);
                } else {
                    // Small ranges are shown as percentages
                    int round = Math.round(smallRange ? 100.0f * current : current);
                    // With min -1, max 1 and current 0.256, the span of 2 is small, so round(25.6)
                    // is 26, and since it is positive the label comes from withPrefix(26, "+").
                    // With min 0, max 100 and current 40, the range is large and not negative, so
                    // the label is "40". Zero and negative results never take the prefix.
                    if (round > 0 && (min < 0.0f || smallRange)) {
                        rememberedLabel = EngineHelpers.withPrefix(round, "+");
                    } else {
                        rememberedLabel = String.valueOf(round);
                    }
                }
                composerImpl.updateRememberedValue(rememberedLabel);
            }
            String label = (String) rememberedLabel;
            boolean collectorChanged = rangeFlags > 131072 && composerImpl.changed(state) || (mask & 196608) == 131072;
            Object rememberedCollector = composerImpl.rememberedValue();
            // Only state rebuilds the collector. ColorCodec is built from the collector and
            // current and launched with current as its key, so the collector object survives value
            // changes.
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new AnamorphicCollector(current, state);
                composerImpl.updateRememberedValue(rememberedCollector);
            }
            AnamorphicCollector anamorphicCollector2 = (AnamorphicCollector) rememberedCollector;
            Float f3 = current;
            boolean codecChanged = composerImpl.changedInstance(anamorphicCollector2) | composerImpl.changed(current);
            Object rememberedCodec = composerImpl.rememberedValue();
            if (codecChanged || rememberedCodec == empty) {
                rememberedCodec = new ColorCodec(anamorphicCollector2, current, null, (byte) 0);
                composerImpl.updateRememberedValue(rememberedCodec);
            }
            Effects.launchedEffect(composerImpl, (BinaryLambda) rememberedCodec, f3);
            // Outer box: the caller's modifier at full width and 24 high, with its content
            // centered.
            Modifier boxModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), 24.0f);
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Supplier2 constructor = NodeKeys.Constructor;
            // Node emission: create the node on first insertion, otherwise reuse it, then set the
            // measure policy, locals, key hash and modifier before children compose. endNode
            // closes the node after anamorphicBinder.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeKeys.SetAlignment, policy);
            ComposeUtils.set(composerImpl, NodeKeys.SetLocalScope, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeKeys.SetKeyHash, keyHashValue);
            ComposeUtils.init(composerImpl, NodeKeys.SetRoot);
            ComposeUtils.set(composerImpl, NodeKeys.SetModifier, materialized);
            Modifier trackModifier = LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 24.0f);
            // The track lambda is rebuilt when isSelected is reported different, or when
            // thickness, haptics, span, state or the change holder change.
            boolean trackChanged = (mask & 57344) == 16384 | composerImpl.changed(thickness) | composerImpl.changedInstance(hapticView) | composerImpl.changed(span) | (rangeFlags > 131072 && composerImpl.changed(state) || (mask & 196608) == 131072) | composerImpl.changed(onChangeState);
            Object rememberedTrack = composerImpl.rememberedValue();
            if (trackChanged || rememberedTrack == empty) {
                // TrackCalculator is handed to the binder as its change callback, together with
                // the press state and float holder it alone uses.
                rememberedTrack = new TrackCalculator(isSelected, thickness, hapticView, span, state, animating, pressState, floatHolder, onChangeState);
                composerImpl.updateRememberedValue(rememberedTrack);
            }
            UnaryFunction onTrackChange = (UnaryFunction) rememberedTrack;
            boolean finishedChanged = composerImpl.changed(onFinishedState);
            Object rememberedFinished = composerImpl.rememberedValue();
            if (finishedChanged || rememberedFinished == empty) {
                // Rebuilt only when the onFinishedState holder itself changes.
                rememberedFinished = new StateLambda(onFinishedState, (byte) 23);
                composerImpl.updateRememberedValue(rememberedFinished);
            }
            Supplier2 onFinished = (Supplier2) rememberedFinished;
            // rememberComposableLambda keeps one lambda instance per key and swaps in the new
            // DragState or LayoutArgs block on each recomposition.
            ComputedState thumb = ComposableLambdaKt.rememberComposableLambda(-830193539, true, new DragState(enabled, sourceValue, valueUpdater, (byte) 0), composerImpl, 54);
            ComputedState layoutArgs = ComposableLambdaKt.rememberComposableLambda(-1154201922, true, new LayoutArgs(state, colorsValue, enabled, isSelected, stepsValue), composerImpl, 54);
            // The flags pass slots through to the binder: enabledFlags stays at bits 10-12 (its
            // enabled parameter), colors moves from bits 25-27 down 9 to bits 16-18, and the
            // interactionSource slot of mask2 moves up 18 to bits 19-21.
            anamorphicStage.anamorphicBinder(anamorphicCollector2, onTrackChange, trackModifier, enabled, onFinished, colorsValue, sourceValue, thumb, layoutArgs, composerImpl, 113246600 | enabledFlags | mask >> 9 & 458752 | mask2 << 18 & 3670016, 0);
            composerImpl.startReplaceGroup(1580467040);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // When skipped, the passed arguments are reused unchanged for the restart block.
            composerImpl.skipToGroupEnd();
            colorsValue = colors;
            tickValue = tickSize;
            stepsValue = steps;
            sourceValue = interactionSource;
            formatterValue = valueFormatter;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block gets the resolved defaults together with the original change words and
        // defaults mask, so a restart does not resolve them again.
        SliderState sliderState = new SliderState(value, onValueChange, modifier, enabled, isSelected, state, lowerBound, finishedCallback, colorsValue, stepsValue, sourceValue, tickValue, formatterValue, changed, changed1, collectorRef);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(sliderState);
    }

    /**
     * isDragging selects the circle color and keys the pointer input. bounds is read by the
     * pointer handler through an updated-state holder. i supplies extra change bits.
     */
    public static final void CustomSliderThumb(boolean isDragging, EraseActionHandler interactionSource, Supplier2 bounds, ComposerOps operatorsBatch, int i) {
        ComposerImpl composerImpl = (ComposerImpl) operatorsBatch;
        composerImpl.startRestartGroup(-838510885);
        // All three parameters are compared every time; bits from i are only ORed on top of the
        // results.
        int mask = (composerImpl.changed(isDragging) ? 4 : 2) | i | (composerImpl.changed(interactionSource) ? 32 : 16)
                | (composerImpl.changedInstance(bounds) ? 256 : 128);
        // 147 keeps bit 0 and the low bits of the three slots; the body is skipped only when all
        // three read unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((mask & 147) != 146, mask & 1)) {
            ValueSetter boundsState = StateFactory.rememberUpdatedState(bounds, composerImpl);
            // Shifting by 3 moves the interactionSource slot (bits 4-6) down to bits 1-3, the
            // first-parameter slot of the two helpers.
            int sourceFlags = mask >> 3 & 14;
            ValueHolder4 pressedState = AttenuateUtil.attenuation(interactionSource, composerImpl, sourceFlags);
            ValueHolder4 draggedState = Transmittance.transmittance(interactionSource, composerImpl, sourceFlags);
            boolean active = (Boolean) pressedState.getValue() || (Boolean) draggedState.getValue();
            // The stroke width animates toward 6.25 while active and 1.8 otherwise, using a tween
            // with duration 150 and no delay.
            State strokeWidth = FloatAnimations.animateFloat(active ? 6.25f : 1.8f,
                    AnimationSpecFactory.tween(150, 0, null, 6), "thumbStrokeWidth", composerImpl, 432, 8);
            long color;
            if (isDragging) {
                color = -4238686044553216L;
            } else {
                color = 6196953082966835200L;
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier size = LayoutSizes.size(companion, 32.0f);
            Boolean key = isDragging;
            // The handler is rebuilt when isDragging is reported different or the bounds holder
            // changes. pointerInput is also keyed on isDragging, so its input handling restarts on
            // every flip.
            boolean inputChanged = (mask & 14) == 4 | composerImpl.changed(boundsState);
            Object rememberedInput = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (inputChanged || rememberedInput == empty) {
                rememberedInput = new CenteredTrackSliderKt$CustomSliderThumb$1$1(isDragging, boundsState);
                composerImpl.updateRememberedValue(rememberedInput);
            }
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(size, key,
                    (PointerInputEventHandler) rememberedInput);
            MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, inputModifier);
            Supplier2 constructor = NodeKeys.Constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, NodeKeys.SetAlignment, policy);
            ComposeUtils.set(composerImpl, NodeKeys.SetLocalScope, localMap);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, NodeKeys.SetKeyHash, keyHashValue);
            ComposeUtils.init(composerImpl, NodeKeys.SetRoot);
            ComposeUtils.set(composerImpl, NodeKeys.SetModifier, materialized);
            // Inner circle: 16 units, with a shadow of 2 only while active.
            Modifier thumbModifier = ShadowModifiers.shadow(LayoutSizes.size(companion, 16.0f),
                    active ? 2.0f : 0.0f, RoundedCornerShapeKt.getCircleShape(), 0L, 0L, 28);
            // ThumbPainter holds the stroke State object rather than its value, so it is rebuilt
            // only when the color or that State object changes, not on every animation frame.
            boolean painterChanged = composerImpl.changed(strokeWidth) | composerImpl.changed(color);
            Object rememberedPainter = composerImpl.rememberedValue();
            if (painterChanged || rememberedPainter == empty) {
                rememberedPainter = new ThumbPainter(color, strokeWidth, (byte) 0);
                composerImpl.updateRememberedValue(rememberedPainter);
            }
            ComposeGraphicsUtils.layout(0, thumbModifier, composerImpl, (UnaryFunction) rememberedPainter);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart block keeps the original arguments and i for recomposing only this scope.
        SliderThumbRestarter restarter = new SliderThumbRestarter(isDragging, interactionSource, bounds, i);
        ((RecomposeScopeImpl) endRestartGroup).updateScope(restarter);
    }
}
