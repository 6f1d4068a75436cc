package renrevik.ui.image.editor.core.widget.basic;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.anamorphic;
import androidx.compose.foundation.layout.anamorphicChannel;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.anamorphicCell;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ActionRunner;
import com.evrimex.colors.oppo.engine.Arrangements;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.ChannelResampler;
import com.evrimex.colors.oppo.engine.Codec;
import com.evrimex.colors.oppo.engine.CompassTickRenderer;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeHelpers;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.ComposerConstants;
import com.evrimex.colors.oppo.engine.ComposerCore;
import com.evrimex.colors.oppo.engine.ComposerHandle;
import com.evrimex.colors.oppo.engine.DispatchFunction5;
import com.evrimex.colors.oppo.engine.ElementKind;
import com.evrimex.colors.oppo.engine.EmptyMarker38;
import com.evrimex.colors.oppo.engine.EraseActionHandler;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.FontWeights;
import com.evrimex.colors.oppo.engine.HapticLocals;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IconBlockLayout;
import com.evrimex.colors.oppo.engine.IndexedDispatcher;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.LaplaceMarker;
import com.evrimex.colors.oppo.engine.NodeAppliers;
import com.evrimex.colors.oppo.engine.NodeSetter;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.RestartScope;
import com.evrimex.colors.oppo.engine.RotationDialRestarter;
import com.evrimex.colors.oppo.engine.RowPolicyHolder;
import com.evrimex.colors.oppo.engine.RulerDialContent;
import com.evrimex.colors.oppo.engine.SelectionComposableKt;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StateFlowFactory;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.TextLabels;
import com.evrimex.colors.oppo.engine.TextLayoutMeasurer;
import com.evrimex.colors.oppo.engine.TextStyleSpec;
import com.evrimex.colors.oppo.engine.ThemeKey;
import com.evrimex.colors.oppo.engine.ThemeValues;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.Arrays;

public abstract class RotationDial {
    /**
     * Row of a leading icon button, a rotation dial with its angle label, and a trailing icon
     * button. The dial is driven by a pointer gesture and draws ticks on a canvas.
     */
    public static final void RotationDial(Modifier modifier, float f, UnaryFunction unaryFunction, final Supplier2 supplier2, final Supplier2 supplier22, final Supplier2 supplier23, final Supplier2 supplier24, final Supplier2 supplier25, ComposerHandle composer, final int i) {
        ComposerCore composerImpl = (ComposerCore) composer;
        composerImpl.startRestartGroup(768608880);
        // Build the change bit mask for every parameter
        int defaultDirty = i | 6;
        // The fields at bits 1-2 and 7-8 are always forced to 0b11, whatever the caller passed.
        int $dirty = ((i & 0x30) == 0 ? defaultDirty | (composerImpl.changedFloat(f) ? 32 : 16) : defaultDirty) | 0x180;
        if ((i & 0xc00) == 0) {
            $dirty |= composerImpl.changedInstance(unaryFunction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= composerImpl.changedInstance(supplier2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier22) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier23) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier24) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            $dirty |= composerImpl.changedInstance(supplier25) ? 67108864 : 33554432;
        }
        Modifier companion2;
        // The mask keeps bit 0 and the low bit of each field (0x2492493). The body is skipped only
        // when bit 0 is clear and every one of those low bits is set, giving exactly 0x2492492.
        if (composerImpl.shouldExecute($dirty & 1, (0x2492493 & $dirty) != 38347922)) {
            companion2 = Modifier.Companion_2;
            StringKey stringKey = ComposeKeys.defaultKey;
            HapticView hapticView = (HapticView) composerImpl.consume(HapticLocals.localHaptic);
            Object it = composerImpl.rememberedValue();
            EmptyMarker38 empty = ComposerConstants.EMPTY;
            // The remembered float state is created from f on first composition only. After that
            // the stored instance is reused, and later values of f do not reset it.
            FloatProperty2 floatState = (FloatProperty2) (it == empty ? CanvasPathHelpers.rememberFloatState(f, composerImpl) : it);
            TextLayoutMeasurer textMeasurer = ElementKind.rememberTextMeasurer(composerImpl);
            Modifier rowModifier = anamorphic.anamorphicHolder(anamorphicGrid.anamorphicCell(anamorphicGrid.anamorphicBlock(companion2,
                    1.0F), 60.0F), 12.0F, 0.0F, 2);
            BiasAlignment.Vertical alignment = androidx.compose.ui.anamorphicArray.anamorphicEstimator;
            RowMeasurePolicy measurePolicy = RowPolicyHolder.rowMeasurePolicy(Arrangements.start, alignment, composerImpl, 48);
            int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ChannelResampler rowLocalMap = composerImpl.currentLocalMap();
            Modifier rowMaterialized = anamorphicCell.anamorphicBinder(rowModifier, composerImpl);
            Supplier2 factory = NodeAppliers.nodeFactory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeAppliers.setMeasurePolicy;
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, measurePolicy);
            NodeSetter setLocalMap = NodeAppliers.setLocalMap;
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, rowLocalMap);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = NodeAppliers.setKeyHash;
            ComposeUtils.setNodeValue(composerImpl, setKeyHash, rowKeyHashValue);
            NodeUpdater keyHashUpdater = NodeAppliers.keyHashUpdater;
            ComposeUtils.applyNode(composerImpl, keyHashUpdater);
            NodeSetter setModifier = NodeAppliers.setModifier;
            ComposeUtils.setNodeValue(composerImpl, setModifier, rowMaterialized);

            // Leading button box
            Modifier startBoxModifier = anamorphicGrid.anamorphicBinder(anamorphicGrid.anamorphicHolder(companion2, 60.0F),
                    1.0F);
            IntrinsicMeasurePolicy startBoxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicBuffer,
                    false);
            int startKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ChannelResampler startLocalMap = composerImpl.currentLocalMap();
            Modifier startMaterialized = anamorphicCell.anamorphicBinder(startBoxModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, startBoxPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, startLocalMap);
            ComposeHelpers.setKeyHash(startKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, startMaterialized);
            // Rebuild the leading click when the haptic view, supplier24 (bits 22-24 equal
            // "changed") or supplier2 (bits 13-15) changes. Those are the objects the ActionRunner
            // captures.
            boolean startChanged = composerImpl.changedInstance(hapticView) | (0x1c00000 & $dirty) == 8388608 | (0xe000 & $dirty) == 16384;
            int endDirty = 0xe000000 & $dirty;
            // endDirty equal to 67108864 means supplier25 is flagged as changed.
            boolean startInvalid = startChanged | endDirty == 67108864;
            Object startClick = composerImpl.rememberedValue();
            if (startInvalid || startClick == empty) {
                startClick = new ActionRunner(hapticView, supplier24, supplier2, supplier25, (byte) 15);
                composerImpl.updateRememberedValue(startClick);
            }
            IconBlockLayout.iconButton((Supplier2) startClick, anamorphicGrid.anamorphicEstimator(companion2, 36.0F), false, null, null, null,
                    RulerDialContent.startButtonContent, composerImpl, 1572912, 60);
            composerImpl.endNode(true);

            ValueSetter rotationState = StateFactory.rememberUpdated(f, composerImpl);
            ValueSetter startState = StateFactory.rememberUpdated(supplier24, composerImpl);
            ValueSetter endState = StateFactory.rememberUpdated(supplier25, composerImpl);
            ThemeKey themeKey3 = SelectionComposableKt.localTheme;
            long secondaryColor = ((ThemeValues) composerImpl.consume(themeKey3)).colors.secondary;
            long tertiaryColor = ((ThemeValues) composerImpl.consume(themeKey3)).colors.tertiary;
            long primaryColor = ((ThemeValues) composerImpl.consume(themeKey3)).colors.primary;

            // Dial area with the rotation gesture
            Modifier dialModifier = anamorphicGrid.anamorphicBinder(companion2.then(new LayoutWeightElement(1.0F, true)),
                    1.0F);
            // Bits 10-12 equal to 2048 mean unaryFunction changed. It is captured by the gesture
            // handler, together with the three wrapped values and the haptic view.
            boolean dialInvalid = ($dirty & 0x1c00) == 2048 | (composerImpl.changed(startState) | composerImpl.changed(endState)
                    | composerImpl.changed(rotationState) | composerImpl.changedInstance(hapticView));
            Object dialHandler = composerImpl.rememberedValue();
            if (dialInvalid || dialHandler == empty) {
                dialHandler = new RotateRulerDialKt$RotateRulerDial$4$2$1(startState, endState, hapticView, unaryFunction, rotationState, floatState);
                composerImpl.updateRememberedValue(dialHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dialHandler;
            Modifier gestureModifier = androidx.compose.ui.input.pointer.anamorphic.anamorphicBinder(dialModifier,
                    UnitValue.INSTANCE, handler);
            IntrinsicMeasurePolicy dialPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell,
                    false);
            int dialKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ChannelResampler dialLocalMap = composerImpl.currentLocalMap();
            Modifier dialMaterialized = anamorphicCell.anamorphicBinder(gestureModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, dialPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, dialLocalMap);
            ComposeHelpers.setKeyHash(dialKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, dialMaterialized);
            Modifier canvasModifier = anamorphicGrid.anamorphicBinder(anamorphicGrid.anamorphicBlock(companion2, 1.0F), 1.0F);
            // The tick renderer captures the three theme colours, the text measurer and the
            // rotation. A change in any of them replaces it.
            boolean canvasInvalid = composerImpl.changed(rotationState) | composerImpl.changedLong(primaryColor)
                    | composerImpl.changedLong(secondaryColor) | composerImpl.changed(textMeasurer)
                    | composerImpl.changedLong(tertiaryColor);
            Object tickRenderer = composerImpl.rememberedValue();
            if (canvasInvalid || tickRenderer == empty) {
                tickRenderer = new CompassTickRenderer(primaryColor, secondaryColor, textMeasurer, tertiaryColor, rotationState);
                composerImpl.updateRememberedValue(tickRenderer);
            }
            ComposeGraphicsUtils.canvas(6, canvasModifier, composerImpl, (UnaryFunction) tickRenderer);

            // Normalise the angle to the range [-180, 180]
            float rotation = ((Number) rotationState.getValue()).floatValue() % 360.0F;
            if (rotation > 180.0F) {
                rotation -= 360.0F;
            }
            if (rotation < -180.0F) {
                rotation += 360.0F;
            }
            // Angles below 0.05 in magnitude show "0°" so that no "+0.0°" or "-0.0°" appears. For
            // example, 12.34 shows "+12.3°" and -7 shows "-7.0°". String.format uses the default
            // locale, so the decimal separator follows it.
            String str = Math.abs(rotation) < 0.05F ? "0\u00b0"
                    : rotation > 0.0F ? String.format("+%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(rotation)}, 1))
                    : String.format("%.1f\u00b0", Arrays.copyOf(new Object[]{Float.valueOf(rotation)}, 1));
            TextStyleSpec textStyle = ((ThemeValues) composerImpl.consume(themeKey3)).typography.labelStyle;
            long sp = Codec.sp(10);
            TextStyleSpec magicTextSpec = TextStyleSpec.copy(textStyle, 0L, sp, FontWeights.bold, null, 0L, null, null,
                    0L, null, null, 16777209);
            BiasAlignment centerAlignment = androidx.compose.ui.anamorphicArray.anamorphicBinder;
            Modifier buttonModifier = anamorphic.anamorphicKernel(anamorphicChannel.anamorphic.anamorphic(companion2,
                    centerAlignment), 0.0F, 2.0F, 0.0F, 0.0F, 13);
            // Remembered slots are read in call order. The interaction source must stay in this
            // position relative to the other remembered values.
            Object source = composerImpl.rememberedValue();
            EraseActionHandler interactionSource = (EraseActionHandler) (source == empty ? ComposeHelpers.rememberInteractionSource(composerImpl) : source);
            // Bits 16-18 equal to 131072 mean supplier22 changed. That supplier, supplier25, the
            // rotation and the haptic view are captured by the label's click.
            boolean textInvalid = composerImpl.changed(rotationState) | composerImpl.changedInstance(hapticView) | ($dirty & 0x70000) == 131072 | endDirty == 67108864;
            Object textClick = composerImpl.rememberedValue();
            if (textInvalid || textClick == empty) {
                ActionRunner actionRunner = new ActionRunner(hapticView, supplier22, supplier25, rotationState, (byte) 16);
                composerImpl.updateRememberedValue(actionRunner);
                textClick = actionRunner;
            }
            TextLabels.text(str,
                    androidx.compose.foundation.anamorphicCell.anamorphic(buttonModifier, interactionSource, null, false, null, (Supplier2) textClick,
                    28), primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, magicTextSpec, composerImpl, 0, 0, 131064);
            // Closes the dial box. The canvas and the label are its children.
            composerImpl.endNode(true);

            // Trailing button box
            Modifier endBoxModifier = anamorphicGrid.anamorphicBinder(anamorphicGrid.anamorphicHolder(companion2, 60.0F),
                    1.0F);
            IntrinsicMeasurePolicy endBoxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicChannel,
                    false);
            int endKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            ChannelResampler endLocalMap = composerImpl.currentLocalMap();
            Modifier endMaterialized = anamorphicCell.anamorphicBinder(endBoxModifier, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.setNodeValue(composerImpl, setMeasurePolicy, endBoxPolicy);
            ComposeUtils.setNodeValue(composerImpl, setLocalMap, endLocalMap);
            ComposeHelpers.setKeyHash(endKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
            ComposeUtils.setNodeValue(composerImpl, setModifier, endMaterialized);
            // Bits 19-21 equal to 1048576 mean supplier23 changed, so the trailing click is
            // rebuilt.
            boolean endInvalid = composerImpl.changedInstance(hapticView) | ($dirty & 0x380000) == 1048576;
            Object endClick = composerImpl.rememberedValue();
            if (endInvalid || endClick == empty) {
                endClick = new IndexedDispatcher(hapticView, supplier23, (byte) 7);
                composerImpl.updateRememberedValue(endClick);
            }
            IconBlockLayout.iconButton((Supplier2) endClick, anamorphicGrid.anamorphicEstimator(companion2, 36.0F), false, null, null, null,
                    StateFlowFactory.composableLambda(953014768, new DispatchFunction5((byte) 15), composerImpl), composerImpl, 1572912, 60);
            composerImpl.endNode(true);
            // Closes the row opened before the leading box.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
            // When skipped, the caller's modifier is passed on so the restart call below gets it
            // back unchanged.
            companion2 = modifier;
        }
        LaplaceMarker endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this function with the same arguments and the original
            // flags i.
            RotationDialRestarter restarter = new RotationDialRestarter(companion2, f, unaryFunction, supplier2, supplier22, supplier23, supplier24, supplier25, i);
            ((RestartScope) endRestartGroup).updateBlock = restarter;
        }
    }
}
