/*
 * Composes the blend layer overlay. When a blend image is selected, it emits a full-size box whose
 * pointer input feeds a gesture handler, and above it a fading, top-centred label that shows the
 * blend alpha. The shared state is remembered in composition slots: two boolean flags, an integer
 * counter and two floats starting at 1 and 0. This state is handed to the pointer handler, the
 * effect combiner and the label lambda. The restart group opened on entry is closed once on either
 * path, and a BlendLayerBuffer carrying the same arguments is registered as the block the runtime
 * calls to recompose.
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
import com.evrimex.colors.oppo.engine.BlendLayerBuffer;
import com.evrimex.colors.oppo.engine.BlendLayerCell;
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
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.LayerCallback;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ResampleKeys;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.ValueCombiner;
import com.evrimex.colors.oppo.engine.ValueSetter;

import renrevik.ui.image.editor.core.model.BlendModeState;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.ComposedModifierKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;

public abstract class BlendLayer {
    /**
     * Derives per-parameter change flags in i2 from the caller's flags in i. blendModeState owns
     * the bits 16/32/64 and function3 owns 128/256/512. A value of 32 or 256 records a change
     * reported by the composer, and 16 or 128 records no change.
     */
    public static final void BlendLayerContent(Modifier modifier, BlendModeState blendModeState, LayerCallback function3, ComposeOperator composeOperator, int i) {
        // Dereferencing the callback throws NullPointerException when it is null, so a non-null
        // callback is a precondition before any group is opened.
        function3.getClass();
        ComposerImpl composer = (ComposerImpl) composeOperator;
        composer.startRestartGroup(2058491133);
        // OR-ing 6 fills the modifier's field without comparing it, so only the state and the
        // callback decide whether the body is skipped.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changed(blendModeState) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function3) ? 256 : 128;
        }
        // Worked case: with both parameters unchanged and the low force bit clear, i2 & 147 = 16 +
        // 128 + 2 = 146, so the body may be skipped. A 32 or 256 bit in place of 16 or 128 makes
        // the masked value differ, and the body runs.
        boolean flShouldExecute = composer.shouldExecute((i2 & 147) != 146, i2 & 1);
        Modifier modifier2 = modifier;
        if (!flShouldExecute) {
            // Skipping leaves the earlier slots and node untouched; modifier2 still holds the
            // incoming modifier for the restart block.
            composer.skipToGroupEnd();
        } else {
            // The body lays out against Modifier.Companion, and this is also the value later
            // captured by the restart block.
            modifier2 = Modifier.Companion;
            StringKey stringKey = ComposeProcessor.defaultKey;
            if (blendModeState == null || blendModeState.getCurrentBlendImageIndex() == -1) {
                // Nothing to show without a selected blend image; only register the restart block.
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    BlendLayerBuffer emptyBuffer = new BlendLayerBuffer(modifier2, blendModeState, function3, i, (byte) 0);
                    ((RecomposeScopeImpl) emptyScope).updateScope(emptyBuffer);
                    return;
                }
                return;
            }
            HapticFeedback hapticView = (HapticFeedback) composer.consume(ResampleKeys.hapticKey);
            // Remembered values are matched by position in the slot table, so these reads must
            // keep the same order on every composition. The empty marker comes back only for a
            // slot not yet filled, which is when each state is created.
            Object objRememberedValue = composer.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyMarker38) {
                // First flag, initially false. It goes to the effect combiner and the pointer
                // handler, and its value is read below for the effect.
                objRememberedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue);
            }
            ValueSetter valueSetter = (ValueSetter) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            // Counter starting at 0, shared by the effect combiner and the pointer handler; its
            // current value is the other input to the effect.
            IntegerValueSource integerValueSourceRememberInt = (IntegerValueSource) (objRememberedValue2 == emptyMarker38 ? EngineHelpers.rememberInt(0, composer) : objRememberedValue2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker38) {
                // Second flag, initially false. It gates the alpha label and is given to the
                // combiner but not to the pointer handler.
                objRememberedValue3 = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ValueSetter valueSetter2 = (ValueSetter) objRememberedValue3;
            Object objRememberedValue4 = composer.rememberedValue();
            if (objRememberedValue4 == emptyMarker38) {
                // Float starting at 1.0, used only by the pointer handler.
                objRememberedValue4 = CanvasPathHelpers.rememberFloat(1.0f, composer);
            }
            FloatProperty2 floatProperty2 = (FloatProperty2) objRememberedValue4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (objRememberedValue5 == emptyMarker38) {
                // Float starting at 0.0, also used only by the pointer handler.
                objRememberedValue5 = CanvasPathHelpers.rememberFloat(0.0f, composer);
            }
            FloatProperty2 floatProperty22 = (FloatProperty2) objRememberedValue5;
            // State tracking getBlendAlpha(). The pointer handler, its rebuild check and the label
            // content all read this one object.
            ValueSetter valueSetterRememberState = StateFactory.rememberState(blendModeState.getBlendAlpha(), composer);
            // The counter and first flag are read during composition and passed to Effects.effect
            // with the combiner, which is built once when its slot is empty and then reused.
            Integer counterValue = ((MutableIntState) integerValueSourceRememberInt).getValue();
            boolean zBooleanValue = ((Boolean) valueSetter.getValue()).booleanValue();
            Object objRememberedValue6 = composer.rememberedValue();
            if (objRememberedValue6 == emptyMarker38) {
                objRememberedValue6 = new ValueCombiner(valueSetter, valueSetter2, integerValueSourceRememberInt, null);
                composer.updateRememberedValue(objRememberedValue6);
            }
            Effects.effect(counterValue, zBooleanValue, (BinaryLambda) objRememberedValue6, composer);
            // The box fills the whole area, so gestures are caught anywhere over the image.
            Modifier filledModifier = modifier2.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            Integer currentBlendImageIndex = blendModeState.getCurrentBlendImageIndex();
            // Mask 896 isolates function3's field; a value of exactly 256 means the caller
            // reported a new callback instance.
            boolean zChangedInstance = (i2 & 896) == 256;
            boolean zChanged = composer.changed(valueSetterRememberState) | composer.changedInstance(hapticView);
            Object objRememberedValue7 = composer.rememberedValue();
            // A fresh handler is built when the alpha state or haptic instance changed, when the
            // callback is new, or on first composition; otherwise the remembered instance is
            // passed on unchanged.
            if (zChanged || zChangedInstance || objRememberedValue7 == emptyMarker38) {
                BlendLayerContentKt$BlendLayerContent$3$1 blendLayerPointerHandler = new BlendLayerContentKt$BlendLayerContent$3$1(valueSetter, valueSetterRememberState, floatProperty2, floatProperty22, integerValueSourceRememberInt, hapticView, function3);
                composer.updateRememberedValue(blendLayerPointerHandler);
                objRememberedValue7 = blendLayerPointerHandler;
            }
            // Keying pointerInput on the selected image index restarts the gesture block whenever
            // a different blend image becomes current.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(filledModifier, currentBlendImageIndex, (PointerInputEventHandler) objRememberedValue7);
            Alignment.Companion.getClass();
            // Top-start box policy that does not propagate minimum constraints to children.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap channelResamplerCore$ui_release = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 rootKey = ComposeUiNode.Companion.getConstructor();
            // Emits the box node inline: a new node is created while inserting, otherwise the
            // existing one is reused. The measure policy, locals, key hash and modifier are then
            // written, and endNode must follow once the children are composed.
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
            // The label fades in and out with the second flag.
            boolean visible = (Boolean) valueSetter2.getValue();
            DelegatingWrapper enterTransition = EnterExitTransitionKt.fadeIn$default(null, 0.0f, 3);
            DelegatingHolder2 exitTransition = EnterExitTransitionKt.fadeOut$default(null, 0.0f, 3);
            BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopCenter();
            // The label sits top-centre with a top padding of 12. Its content lambda is remembered
            // under a fixed key and reads the alpha state.
            AnimatedVisibilityKt.AnimatedVisibility(visible, LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(BoxScopeInstance.INSTANCE.align(modifier2, alignment), androidx.compose.foundation.layout.anamorphic.anamorphicArray), 0.0f, 12.0f, 0.0f, 0.0f, 13), enterTransition, exitTransition, null, ComposableLambdas.rememberLambda(777928923, new BlendLayerCell(valueSetterRememberState, (byte) 0), composer), composer, 200064, 16);
            composer.endNode();
        }
        // Normal close of the restart group; a null result means the runtime kept no scope to
        // restart.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup == null) {
            return;
        }
        // Tag 1 differs from the early-exit tag 0; both buffers carry the same modifier, state,
        // callback and original flags i.
        BlendLayerBuffer blendLayerBuffer = new BlendLayerBuffer(modifier2, blendModeState, function3, i, (byte) 1);
        ((RecomposeScopeImpl) scopeUpdateScopeEndRestartGroup).updateScope(blendLayerBuffer);
    }
}
