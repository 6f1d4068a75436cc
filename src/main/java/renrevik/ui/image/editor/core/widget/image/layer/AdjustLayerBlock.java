/*
 * Composes the adjust layer of the image editor. It is a full-size box whose drag gestures work on
 * the selected adjust filter, with an animated label at the top center. adjustLayerBlock reads the
 * index, filters, value and range from AdjustModeState and keeps gesture state in remembered
 * holders. It starts two effects built from those holders and gives a pointer handler those
 * holders plus onChange. All remember reads share the composition's slot order, so they must stay
 * in the same sequence on every pass.
 */
package renrevik.ui.image.editor.core.widget.image.layer;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.AdjustValueContent;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BlackWhiteIcons;
import com.evrimex.colors.oppo.engine.BlendCellStub;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.ChannelFilter;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.DelegatingHolder2;
import com.evrimex.colors.oppo.engine.DelegatingWrapper;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.KernelHolder;
import com.evrimex.colors.oppo.engine.KernelKeys;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.LocalKeys;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ResultHolder4;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.nn4;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.zd3;

import renrevik.ui.image.editor.core.model.AdjustFilter;
import renrevik.ui.image.editor.core.model.AdjustModeState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.EnterExitTransitions;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

public abstract class AdjustLayerBlock {

    public static final void adjustLayerBlock(
            Modifier modifier,
            AdjustModeState state,
            UnaryFunction onChange,
            Composer operator,
            final int i
    ) {
        onChange.getClass();
        ComposerImpl composer = (ComposerImpl) operator;
        composer.startRestartGroup(-1929243095);
        int dirty = i | 6;
        // When the caller has not reported whether state changed (the bits in 48 are clear), state
        // is compared here. 32 marks it changed and 16 unchanged, so a new state object turns
        // dirty into dirty | 32.
        if ((i & 48) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        // onChange follows the same scheme but is compared by instance: 256 if it differs, 128 if
        // not. The 256 bit is checked again when deciding whether to rebuild the pointer handler.
        if ((i & 384) == 0) {
            dirty |= composer.changedInstance(onChange) ? 256 : 128;
        }
        // If shouldExecute declines, the else branch skips to the group end and the previous
        // output is kept.
        if (composer.shouldExecute(
                (dirty & 147) != 146,
                dirty & 1)) {
            Modifier modifier2 = Modifier.Companion;
            boolean key = ComposerKt.isTraceInProgress();
            // A null state draws nothing. The group is closed early and the restart lambda with
            // kind 0 is registered, so a later recomposition can run again with the same
            // arguments.
            if (state == null) {
                ResultHolder4 nullScope = composer.endRestartGroup();
                if (nullScope != null) {
                    ((RecomposeScopeImpl) nullScope).updateScope(new BlendCellStub(modifier2, state, onChange, i, (byte) 0));
                }
                return;
            } else {
                // From here the incoming modifier is replaced by Modifier.Companion, and the
                // restart lambda at the end receives that value.
                modifier = modifier2;
                int adjustIndex = state.getAdjustIndex();
                // adjustFilter can be null. The label below is shown only for a non-null filter.
                AdjustFilter adjustFilter = (AdjustFilter) ChannelResampler.getOrNull(
                        adjustIndex,
                        state.getAdjustFilters()
                );
                float adjustValue = state.getAdjustValue();
                ChannelFilter<Float> adjustValueRange = state.getAdjustValueRange();
                // The current value is held in a state holder, so the long-lived gesture handler
                // sees the latest value without being recreated for each change.
                ValueSetter valueState = StateFactory.rememberUpdated(adjustValue, composer);
                // Each rememberedValue call reads the next slot, and an empty slot means first
                // composition. Three false flags are created in this fixed order: activeState,
                // labelVisibleState and adjustingState.
                Object remembered = composer.rememberedValue();
                Composer.Companion.getClass();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = StateFactory.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                ValueSetter activeState = (ValueSetter) remembered;
                Object remembered2 = composer.rememberedValue();
                if (remembered2 == empty) {
                    remembered2 = StateFactory.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered2);
                }
                ValueSetter labelVisibleState = (ValueSetter) remembered2;
                Object remembered3 = composer.rememberedValue();
                if (remembered3 == empty) {
                    remembered3 = StateFactory.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered3);
                }
                ValueSetter adjustingState = (ValueSetter) remembered3;
                Object remembered4 = composer.rememberedValue();
                // pendingIndexState starts at -2 and indexState at 0. The drag start offset and
                // current offset holders both start at 0.0f.
                IntegerValueSource pendingIndexState = (IntegerValueSource) (remembered4 == empty ? EngineHelpers.rememberInt(-2, composer) : remembered4);
                Object remembered5 = composer.rememberedValue();
                IntegerValueSource indexState = (IntegerValueSource) (remembered5 == empty ? EngineHelpers.rememberInt(0, composer) : remembered5);
                Object remembered6 = composer.rememberedValue();
                FloatProperty2 startOffsetState = (FloatProperty2) (remembered6 == empty ? CanvasPathHelpers.rememberFloat(0.0f, composer) : remembered6);
                Object remembered7 = composer.rememberedValue();
                FloatProperty2 offsetState = (FloatProperty2) (remembered7 == empty ? CanvasPathHelpers.rememberFloat(0.0f, composer) : remembered7);
                // Haptic feedback comes from the composition local, so a different HapticFeedback
                // in scope causes the pointer handler below to be rebuilt.
                HapticFeedback haptic = (HapticFeedback) composer.consume(LocalKeys.HAPTIC_FEEDBACK);
                Integer integer = adjustIndex;
                // The index effect lambda is rebuilt when adjustIndex or the filter instance
                // changes. It is launched with the boxed index as its key.
                boolean indexChanged = composer.changed(adjustIndex) | composer.changedInstance(adjustFilter);
                Object remembered8 = composer.rememberedValue();
                if (indexChanged || remembered8 == empty) {
                    remembered8 = new DelegatingHolder2(adjustIndex, adjustFilter, pendingIndexState, adjustingState, indexState, null);
                    composer.updateRememberedValue(remembered8);
                }
                Effects.launchEffect(composer, (BinaryLambda) remembered8, integer);
                // The second effect is keyed on the current indexState value and the active flag.
                // Its lambda is created only once because it captures only state holders, which it
                // reads when it runs.
                Integer num2 = ((nn4) indexState).anamorphicCell();
                Boolean bool = (Boolean) activeState.getValue();
                // Unboxing the flag fails with NullPointerException if the state ever holds null.
                bool.getClass();
                Object remembered9 = composer.rememberedValue();
                if (remembered9 == empty) {
                    remembered9 = new DelegatingWrapper(activeState, labelVisibleState, indexState, adjustingState, null, (byte) 0);
                    composer.updateRememberedValue(remembered9);
                }
                Effects.launchEffectWithKeys(num2, bool, (BinaryLambda) remembered9, composer);
                // The box fills all available space, so drags anywhere on the layer reach the
                // handler.
                Modifier aboveView = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
                Integer adjustFilters = adjustIndex;
                // The pointer handler is rebuilt when the index, value holder, range or haptic
                // changes, or when onChange was found changed. For example, dirty 294 gives 294 &
                // 896 = 256, which counts as changed, while a 128 bit gives 128 and does not.
                boolean contentChanged = (
                        (composer.changed(adjustIndex) | composer.changed(valueState)
                                | composer.changed(adjustValueRange) | composer.changedInstance(haptic))
                                | ((dirty & 896) == 256));
                Object remembered10 = composer.rememberedValue();
                Object handlerValue;
                if (contentChanged || remembered10 == empty) {
                    AdjustLayerContentKt$AdjustLayerContent$4$1 layerContentKt = new AdjustLayerContentKt$AdjustLayerContent$4$1(
                            adjustIndex,
                            activeState,
                            adjustingState,
                            valueState,
                            startOffsetState,
                            offsetState,
                            indexState,
                            adjustValueRange,
                            haptic,
                            onChange
                    );
                    composer.updateRememberedValue(layerContentKt);
                    handlerValue = layerContentKt;
                } else {
                    handlerValue = remembered10;
                }
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handlerValue;
                // adjustIndex is the pointerInput key, so selecting another index restarts gesture
                // detection.
                Modifier modifier3 = SuspendingPointerInputFilterKt.pointerInput(aboveView, adjustFilters, pointerHandler);
                Alignment.Companion.getClass();
                // The box aligns its child to the top start, and false means child minimum
                // constraints are not propagated.
                zd3 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, modifier3);
                KernelHolder.Companion.getClass();
                Supplier2 nodeFactory = KernelKeys.NODE_FACTORY;
                // A new layout node is created only while the composer is inserting; otherwise the
                // existing node is reused. The measure policy, local map, key hash and
                // materialized modifier are then applied before the child is composed.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtils.putKey(composer, KernelKeys.SET_MEASURE_POLICY, boxPolicy);
                ComposeUtils.putKey(composer, KernelKeys.SET_LOCAL_SCOPE, localScope);
                Integer probeProc = hashCode;
                ComposeUtils.putKey(composer, KernelKeys.SET_KEY_HASH, probeProc);
                ComposeUtils.putHolder(composer, KernelKeys.APPLY_HOLDER);
                ComposeUtils.putKey(composer, KernelKeys.SET_MODIFIER, modifier4);
                // The label is visible only when labelVisibleState is true, the index is not -1
                // and a filter was found. For example, index -1 keeps it hidden even with the flag
                // set.
                boolean visible = false;
                if (((Boolean) labelVisibleState.getValue()).booleanValue() && adjustFilters != -1 && adjustFilter != null) {
                    visible = true;
                }
                // The label fades in and out, is aligned to the top center of the box, and builds
                // its content from the filter, the current value and adjustingState.
                EnterTransition enter = EnterExitTransitions.fadeIn(null, 0.0f, 3);
                ExitTransition scope = EnterExitTransitions.fadeOut(null, 0.0f, 3);
                BiasAlignment binder = (BiasAlignment) Alignment.Companion.getTopCenter();
                AnimatedVisibilityKt.AnimatedVisibility(
                        visible,
                        LayoutPaddings.padding(
                                androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                                        androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier2, binder),
                                        androidx.compose.foundation.layout.anamorphic.anamorphicArray
                                ),
                                0.0f,
                                12.0f,
                                0.0f,
                                0.0f,
                                13),
                        enter,
                        scope,
                        null,
                        ComposableLambdaKt.rememberComposableLambda(
                                1036449163, true,
                                new AdjustValueContent(
                                        adjustFilter,
                                        adjustValue,
                                        adjustingState
                                ),
                                composer
                        , 54),
                        composer,
                        200064,
                        16);
                // Closes the box node opened above, with the animated label as its child.
                composer.endNode();
            }
        } else {
            // The skipped path re-executes nothing and keeps the prior output.
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. The lambda with kind 1 re-invokes it
        // with the same modifier, state, onChange and flags.
        ResultHolder4 skipProc = composer.endRestartGroup();
        if (skipProc == null) {
            return;
        }
        BlendCellStub lambda = new BlendCellStub(modifier, state, onChange, i, (byte) 1);
        ((RecomposeScopeImpl) skipProc).updateScope(lambda);
    }
}
