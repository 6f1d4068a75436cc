/*
 * Composes the filter layer overlay. When a filter state is present, it emits a full-size box that
 * routes pointer input to a gesture handler, plus a fading, top-centred intensity label. Three
 * boolean flags, a nullable value, an integer counter and two floats starting at 1 and 0 live in
 * remembered slots. These are shared between a side effect tied to the active filter name, an
 * effect fed by the counter and the first flag, the pointer handler and the label. The restart
 * group is closed once on either path and given a LayerInvoker with the same arguments for
 * recomposition.
 */
package renrevik.ui.image.editor.core.widget.image.layer;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ComposableLambdas;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeNodes;
import com.evrimex.colors.oppo.engine.ComposeOperator;
import com.evrimex.colors.oppo.engine.ComposeProcessor;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import com.evrimex.colors.oppo.engine.DelegatingHolder2;
import com.evrimex.colors.oppo.engine.DelegatingWrapper;
import com.evrimex.colors.oppo.engine.Effects;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.EngineUtils;
import com.evrimex.colors.oppo.engine.FilterIntensityHolder;
import com.evrimex.colors.oppo.engine.FilterStateCollector;
import com.evrimex.colors.oppo.engine.FilterStateHolder;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.LayerCallback;
import com.evrimex.colors.oppo.engine.LayerInvoker;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ResampleKeys;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import renrevik.ui.image.editor.core.model.FilterModeState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

public abstract class FilterLayer {
    /**
     * Uses the same change-flag layout: filterModeState owns 16/32/64 and function3 owns
     * 128/256/512, where 32 or 256 marks a reported change.
     */
    public static final void FilterLayerContent(Modifier modifier, FilterModeState filterModeState, LayerCallback function3, ComposeOperator composeOperator, int i) {
        // Dereferencing the callback throws NullPointerException when it is null, so a non-null
        // callback is required.
        function3.getClass();
        ComposerImpl composer = (ComposerImpl) composeOperator;
        composer.startRestartGroup(1872778738);
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changed(filterModeState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function3) ? 256 : 128;
        }
        // With both parameters unchanged and no force bit, i2 & 147 equals 146 and the body is
        // skipped; a change in either makes it run.
        boolean flShouldExecute = composer.shouldExecute((i2 & 147) != 146, i2 & 1);
        Modifier modifier2 = modifier;
        if (!flShouldExecute) {
            composer.skipToGroupEnd();
        } else {
            modifier2 = Modifier.Companion;
            StringKey stringKey = ComposeProcessor.defaultKey;
            if (filterModeState == null) {
                // Nothing to show without filter state; only register the restart block.
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    LayerInvoker emptyInvoker = new LayerInvoker(modifier2, filterModeState, function3, i, (byte) 0);
                    ((RecomposeScopeImpl) emptyScope).updateScope(emptyInvoker);
                    return;
                }
                return;
            }
            // The name and intensity are read once per composition. The name feeds the side effect
            // and the label check, and the raw intensity goes to the label content.
            String activeFilterName = filterModeState.getActiveFilterName();
            float filterIntensity = filterModeState.getFilterIntensity();
            // State tracking the intensity; both the pointer handler and its rebuild check depend
            // on it.
            ValueSetter valueSetterRememberState = StateFactory.rememberState(filterIntensity, composer);
            // Slots are matched by position, so these reads must keep their order; each state is
            // created only when the empty marker is returned.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyMarker38) {
                // First flag, initially false. It is shared with the effect collector and the
                // pointer handler, and its value is an input to the effect.
                objRememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker38) {
                // Second flag, initially false. It gates the label and is given to the effect
                // collector only.
                objRememberedValue2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue2);
            }
            ValueSetter valueSetter2 = (ValueSetter) objRememberedValue2;
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker38) {
                // Third flag, initially false. It reaches the side-effect holder, the collector,
                // the pointer handler and the label content.
                objRememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter valueSetter3 = (ValueSetter) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == emptyMarker38) {
                // Nullable slot, initially null, passed only to the side-effect holder.
                objRememberedValue4 = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ValueSetter valueSetter4 = (ValueSetter) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            // Counter starting at 0, shared by the holder, the collector and the pointer handler;
            // its value feeds the effect.
            IntegerValueSource integerValueSourceRememberInt = (IntegerValueSource) (objRememberedValue5 == emptyMarker38 ? EngineHelpers.rememberInt(0, composer) : objRememberedValue5);
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyMarker38) {
                // Float starting at 1.0, held for the pointer handler.
                objRememberedValue6 = CanvasPathHelpers.rememberFloat(1.0f, composer);
            }
            FloatProperty2 floatProperty2 = (FloatProperty2) objRememberedValue6;
            Object objRememberedValue7 = composer.rememberedValue();
            if (objRememberedValue7 == emptyMarker38) {
                // Float starting at 0.0, also held for the pointer handler.
                objRememberedValue7 = CanvasPathHelpers.rememberFloat(0.0f, composer);
            }
            FloatProperty2 floatProperty22 = (FloatProperty2) objRememberedValue7;
            // Haptic feedback from the composition local; a different instance forces a new
            // pointer handler.
            HapticFeedback hapticView = (HapticFeedback) composer.consume(ResampleKeys.hapticKey);
            // The holder is rebuilt whenever the name compares as changed from the last
            // composition, so it always captures the current name.
            boolean zChanged = composer.changed(activeFilterName);
            Object objRememberedValue8 = composer.rememberedValue();
            if (zChanged || objRememberedValue8 == emptyMarker38) {
                Object filterStateHolder = new FilterStateHolder(activeFilterName, valueSetter4, valueSetter3, integerValueSourceRememberInt, null, (byte) 3);
                composer.updateRememberedValue(filterStateHolder);
                objRememberedValue8 = filterStateHolder;
            }
            // The side effect receives the current name together with the holder.
            Effects.sideEffect(composer, (BinaryLambda) objRememberedValue8, activeFilterName);
            Integer counterValue = ((MutableIntState) integerValueSourceRememberInt).getValue();
            boolean zBooleanValue = ((Boolean) valueSetter.getValue()).booleanValue();
            Object objRememberedValue9 = composer.rememberedValue();
            if (objRememberedValue9 == emptyMarker38) {
                // The collector is built once and reused; Effects.effect gets it with the counter
                // and first flag read during composition.
                objRememberedValue9 = new FilterStateCollector(valueSetter, valueSetter2, integerValueSourceRememberInt, valueSetter3, null, (byte) 1);
                composer.updateRememberedValue(objRememberedValue9);
            }
            Effects.effect(counterValue, zBooleanValue, (BinaryLambda) objRememberedValue9, composer);
            Modifier filledModifier = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            // Mask 896 isolates function3's field; exactly 256 means a new callback instance was
            // reported.
            boolean zChangedInstance = (i2 & 896) == 256;
            boolean zChanged2 = composer.changed(valueSetterRememberState) | composer.changedInstance(hapticView);
            Object objRememberedValue10 = composer.rememberedValue();
            // A new handler is built on an intensity-state, haptic or callback change, or on first
            // composition. It receives the first and third flags, the intensity, both floats, the
            // counter, the haptic feedback and the callback.
            if (zChanged2 || zChangedInstance || objRememberedValue10 == emptyMarker38) {
                FilterLayerContentKt$FilterLayerContent$4$1 filterLayerPointerHandler = new FilterLayerContentKt$FilterLayerContent$4$1(valueSetter, valueSetter3, valueSetterRememberState, floatProperty2, floatProperty22, integerValueSourceRememberInt, hapticView, function3);
                composer.updateRememberedValue(filterLayerPointerHandler);
                objRememberedValue10 = filterLayerPointerHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) objRememberedValue10;
            // The key is a constant, so the key alone never restarts this pointer block, unlike
            // the blend layer, which keys on its image index.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(filledModifier, UnitValue.INSTANCE, handler);
            Alignment.Companion.getClass();
            // Top-start box policy without propagating minimum constraints.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap channelResamplerCore$ui_release = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rootKey = ComposeUiNode.Companion.getConstructor();
            // Emits the box node inline, creating it while inserting and reusing it otherwise; its
            // properties are written before children, and endNode closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rootKey);
            } else {
                composer.useNode();
            }
            EngineUtils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            EngineUtils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), channelResamplerCore$ui_release);
            EngineUtils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHashCode));
            EngineUtils.apply(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            EngineUtils.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The intensity label is hidden for the original image.
            boolean visible = (Boolean) valueSetter2.getValue() && activeFilterName != null && !activeFilterName.equals("原图");
            DelegatingWrapper enterTransition = EnterExitTransitionKt.fadeIn$default(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = EnterExitTransitionKt.fadeOut$default(null, 0.0f, 3);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // The label is top-centre with a top padding of 12. FilterIntensityHolder receives the
            // intensity captured in this composition and the third flag.
            AnimatedVisibilityKt.AnimatedVisibility(visible, LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(BoxScopeInstance.INSTANCE.align(modifier2, alignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0f, 12.0f, 0.0f, 0.0f, 13), enterTransition, exitTransition, null, ComposableLambdas.rememberLambda(543503700, new FilterIntensityHolder(filterIntensity, valueSetter3, (byte) 0), composer), composer, 200064, 16);
            composer.endNode();
        }
        // Normal close of the restart group; a null result means there is no scope to register.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Tag 1 differs from the early-exit tag 0; both invokers carry the same modifier, state,
        // callback and original flags i.
        LayerInvoker layerInvoker = new LayerInvoker(modifier2, filterModeState, function3, i, (byte) 1);
        ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(layerInvoker);
    }
}
