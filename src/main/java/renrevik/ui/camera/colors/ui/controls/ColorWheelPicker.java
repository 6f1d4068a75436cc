/*
 * Draws a hue/saturation colour wheel picker as a centred column: a clickable caption showing the
 * title with the current hue and saturation, above a 200-unit box that holds a 180-unit canvas.
 * Hue and saturation set the thumb's polar position and its fill colour, and a remembered pressed
 * flag drives a spring animation of the thumb scale. A remembered pointer handler gets the two
 * change callbacks and the pressed flag. A remembered draw function gets the thumb position,
 * colour and scale. On a skipped pass the composer keeps the previous output, and the restart
 * scope stores every argument so this function can be run again with them.
 */
package renrevik.ui.camera.colors.ui.controls;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ActionHolder;
import com.evrimex.colors.oppo.engine.AlignmentLambda;
import com.evrimex.colors.oppo.engine.AnimationHelper;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.ColorPickerUpdate;
import com.evrimex.colors.oppo.engine.ColumnPolicies;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositeHashUpdater;
import com.evrimex.colors.oppo.engine.CompositionHelper;
import com.evrimex.colors.oppo.engine.DefaultAction;
import com.evrimex.colors.oppo.engine.DrawCanvas;
import com.evrimex.colors.oppo.engine.EmptyAnchors;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.FloatState;
import com.evrimex.colors.oppo.engine.HolderKey;
import com.evrimex.colors.oppo.engine.HueOffsetFunction;
import com.evrimex.colors.oppo.engine.HueStream;
import com.evrimex.colors.oppo.engine.HueSynthesizer;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.KeyFactory;
import com.evrimex.colors.oppo.engine.NodeCallback;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.ProcessorKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.SpacedAlignment;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.Supplier2;
import androidx.compose.ui.unit.TextUnitKt;
import com.evrimex.colors.oppo.engine.TextWeight;
import com.evrimex.colors.oppo.engine.Texts;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;

import java.util.Arrays;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ColorWheelPicker {
    public static final void ColorWheelPicker(final float hue, final float saturation, final String title, final BinaryLambda onChange, final Modifier modifier, final UnaryFunction onHueSaturationChanged, final Supplier2 onLabelClick, Composer composer, final int changedMask) {
        Modifier scopeModifier;
        title.getClass();
        onChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1121481155);
        // Each argument gets a pair of bits in dirty; the higher bit of the pair is set when the
        // composer reports the argument as changed. The modifier slot is always forced to 0x6000.
        int dirty = changedMask | (composerImpl.changed(hue) ? 4 : 2) | (composerImpl.changed(saturation) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changedInstance(onChange) ? 2048 : 1024) | 0x6000
                | (composerImpl.changedInstance(onHueSaturationChanged) ? 131072 : 65536)
                | (composerImpl.changedInstance(onLabelClick) ? 1048576 : 524288);
        // The mask picks the low bit of each slot. The body runs unless every masked slot reads as
        // "not changed", or when bit 0 forces a run.
        if (composerImpl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            boolean processorKey = ComposerKt.isTraceInProgress();
            // Thumb position on the wheel: hue is the angle in degrees, saturation the radius.
            double radians = (float) (hue * 3.141592653589793 / 180.0);
            float thumbX = saturation * (float) Math.cos(radians);
            float thumbY = saturation * (float) Math.sin(radians);
            Object pressedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            // The pressed flag is created only on the first composition and then keeps its value
            // across recompositions, because the remembered slot is no longer the empty marker.
            if (pressedValue == emptyMarker38) {
                pressedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(pressedValue);
            }
            ValueSetter valueSetter = (ValueSetter) pressedValue;
            // The target scale is 1.5 while pressed and 1.0 otherwise, and it is reached through
            // the spring spec rather than in one jump.
            FloatState thumbScale = AnimationHelper.animateFloatAsState(((Boolean) valueSetter.getValue()).booleanValue() ? 1.5f : 1.0f, StreamCloser.springSpec(0.0f, 400.0f, null, 5), "ThumbScaleAnimation", null, composerImpl, 3120, 20);
            // Only the colour clamps saturation, so 1.3 becomes 1.0 here while the thumb position
            // above uses the raw value.
            long colorOf = HueStream.colorOf(HueSynthesizer.Companion, hue, RangesKt.coerceIn(saturation, 0.0f, 1.0f), 1.0f, 0.0f, 24);
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            // The children are spaced 16 units apart and centred horizontally.
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new SpacedAlignment(16.0f, true, new AlignmentLambda((byte) 25)), horizontalAlignment, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionHelper localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            KeyFactory.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // A new layout node is built on the first insertion; later passes reuse the existing
            // node and only reapply the setters below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(composerImpl, policyKey, columnPolicy);
            Function2 textKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, textKey, localScope);
            Integer valueOf = hashCode;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, hashKey, valueOf);
            Function1 holderKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            NodeUpdater.runUpdate(composerImpl, holderKey);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, modifierKey, columnMaterialized);
            // Saturation is shown as a rounded percentage, e.g. 0.456 → "46%".
            String format = String.format("%.0f%%", Arrays.copyOf(new Object[]{Float.valueOf(saturation * 100.0f)}, 1));
            // The int cast truncates hue, so title "Base" with hue 210.7 gives "Base  H:210°
            // S:46%".
            final String str = title + "  H:" + ((int) hue) + "°  S:" + format;
            long fontSize = TextUnitKt.getSp(13);
            FontWeight.Companion.getClass();
            TextWeight labelWeight = TextWeight.labelWeight;
            long letterSpacing = TextUnitKt.getSp(1);
            // This is true only when onLabelClick's slot reports a change. In that case the click
            // holder is rebuilt so it does not keep calling an old callback.
            boolean changed = (dirty & 0x380000) == 1048576;
            Object clickValue = composerImpl.rememberedValue();
            if (changed || clickValue == emptyMarker38) {
                clickValue = new ActionHolder(onLabelClick, (byte) 8);
                composerImpl.updateRememberedValue(clickValue);
            }
            Supplier2 clickAction = (Supplier2) clickValue;
            Object defaultValue = composerImpl.rememberedValue();
            // The second action of the clickable label does not depend on any argument, so it is
            // created once.
            if (defaultValue == emptyMarker38) {
                defaultValue = new DefaultAction((byte) 17);
                composerImpl.updateRememberedValue(defaultValue);
            }
            Texts.text(str, FoundationModifiers.combinedClickable(companion, null, null, clickAction, (Supplier2) defaultValue, 223), -4294967296L, fontSize, null, labelWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composerImpl, 102261120, 0, 261800);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // The 200-unit box centres the 180-unit wheel, which leaves a margin around the wheel
            // so the thumb can be drawn at 1.5× scale.
            Modifier boxModifier = LayoutSizes.size(companion, 200.0f);
            IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionHelper boxLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, policyKey, boxPolicy);
            NodeUpdater.set(composerImpl, textKey, boxLocalScope);
            // Writes the box's composite key hash and runs the deactivated-node check, in the same
            // way the column does above.
            CompositeHashUpdater.update(hashCode2, composerImpl, hashKey, composerImpl, holderKey);
            NodeUpdater.set(composerImpl, modifierKey, boxMaterialized);
            Modifier wheelModifier = LayoutSizes.size(companion, 180.0f);
            // The handler is rebuilt only when onChange or onHueSaturationChanged changes. The
            // pressed flag it also captures is a remembered state that keeps the same identity.
            boolean handlerChanged = (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072;
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerChanged || handlerValue == emptyMarker38) {
                handlerValue = new ColorWheelPickerKt$ColorWheelPicker$3$3$1$1(onHueSaturationChanged, valueSetter, onChange);
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            Modifier wheelInput = SuspendingPointerInputFilterKt.pointerInput(wheelModifier, UnitValue.value, handler);
            // The draw function is rebuilt whenever the thumb position, the colour or the scale
            // state changes, so the canvas redraws with current values.
            boolean changed2 = composerImpl.changed(thumbX) | composerImpl.changed(thumbY) | composerImpl.changed(colorOf) | composerImpl.changed(thumbScale);
            Object drawValue = composerImpl.rememberedValue();
            if (changed2 || drawValue == emptyMarker38) {
                drawValue = new HueOffsetFunction(thumbX, thumbY, colorOf, thumbScale);
                composerImpl.updateRememberedValue(drawValue);
            }
            DrawCanvas.canvas(0, wheelInput, composerImpl, (UnaryFunction) drawValue);
            // The first endNode closes the box and the second closes the column. They must follow
            // the order in which the nodes were started.
            composerImpl.endNode();
            composerImpl.endNode();
            scopeModifier = companion;
        } else {
            // In the skipped pass the supplied modifier is the one passed on to the restart scope.
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures the original changedMask, so a later restart of only this
            // scope runs with the same arguments.
            ColorPickerUpdate update = new ColorPickerUpdate(hue, saturation, title, onChange, scopeModifier, onHueSaturationChanged, onLabelClick, changedMask);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(update);
        }
    }
}
