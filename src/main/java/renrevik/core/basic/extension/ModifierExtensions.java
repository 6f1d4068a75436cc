/*
 * Static Compose helpers for modifiers, plus a keyboard check for Android views. applyRaster wraps
 * a modifier in a composed element. fractionalBlock adds an aspect-ratio constraint only for
 * positive fractions. trackOverslide must run during composition, because it reads and writes the
 * composer's remembered slots in a fixed order. It builds a launched effect, a size-change
 * listener and a pointer-input handler, and these share one remembered offset and float property.
 * isKeyboardVisible compares the root view's height with the window's visible frame.
 */
package renrevik.core.basic.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.BufferSpec;
import com.evrimex.colors.oppo.engine.ChannelOffsets;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.FloatProperty;
import com.evrimex.colors.oppo.engine.KindSupplier;
import com.evrimex.colors.oppo.engine.Nodes;
import com.evrimex.colors.oppo.engine.Packet;
import com.evrimex.colors.oppo.engine.Processor;
import com.evrimex.colors.oppo.engine.ProcessorKey;
import com.evrimex.colors.oppo.engine.RasterSpec;
import com.evrimex.colors.oppo.engine.ResampleFactor;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.SuspendBlock;
import com.evrimex.colors.oppo.engine.Threshold;
import com.evrimex.colors.oppo.engine.ThresholdFactory;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueViewer;
import com.evrimex.colors.oppo.engine.WeightedValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.unit.LayoutDirection;

public abstract class ModifierExtensions {
    /**
     * Built once when the class loads and shared by every caller, so it must not be mutated.
     */
    public static final BufferSpec DEFAULT_BUFFER = new BufferSpec(0.5F, 0.5F, 1.0F, 0.25F);

    public static Modifier applyRaster(Modifier modifier) {
        KindSupplier supplier = new KindSupplier((byte) 18);
        // No inspector info is attached, so tooling sees no name or arguments for this element.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), new RasterSpec(supplier, (byte) 4));
    }

    /**
     * 检查键盘可见性：根视图底部被遮挡超过15%高度时视为可见
     */
    public static final boolean isKeyboardVisible(View view) {
        // The window's visible frame is written into this fresh rect, and only its bottom edge is
        // used.
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // Example: with a root height of 2000 and rect.bottom at 1600, 400 is more than 300, so
        // the result is true. With rect.bottom at 1800, 200 is not more than 300, so the result is
        // false. The threshold is computed as a double.
        return height - rect.bottom > height * 0.15;
    }

    /**
     * Fractional Block扩展
     * 当fraction不大于0时，不应用Block
     */
    public static final Modifier fractionalBlock(Modifier modifier, float fraction) {
        // A fraction of zero, a negative fraction or NaN returns the modifier unchanged, since NaN
        // > 0 is false. A fraction of 1.5 is passed to aspectRatio with false as the last
        // argument.
        return fraction > 0.0F ? LayoutPaddings.aspectRatio(fraction, modifier, false) : modifier;
    }

    /**
     * 轨迹追踪逻辑
     */
    public static final Modifier trackOverslide(Modifier.Companion companion, float distance, UnaryFunction onOverslide, Composer composer) {
        ProcessorKey processorKey = Processor.DEFAULT_KEY;
        Threshold threshold = ThresholdFactory.rememberThreshold(distance, composer);
        // Remembered values are matched by call position, so the sequence of rememberedValue calls
        // below must stay the same on every composition.
        Object scopeValue = composer.rememberedValue();
        EmptyMarker empty = Nodes.EMPTY;
        if (scopeValue == empty) {
            scopeValue = Effects.createScope(composer);
            composer.updateRememberedValue(scopeValue);
        }
        Packet scope = (Packet) scopeValue;
        Object offsetValue = composer.rememberedValue();
        if (offsetValue == empty) {
            // The offset is created once with a start value of 0.0F and reused on later
            // compositions.
            offsetValue = new WeightedValue(Float.valueOf(0.0F), ChannelOffsets.FLOAT_CHANNEL, Float.valueOf(0.0001F), 8);
            composer.updateRememberedValue(offsetValue);
        }
        WeightedValue offset = (WeightedValue) offsetValue;
        Object propertyValue = composer.rememberedValue();
        // The float property starts at 1.0F and is shared by the effect and the size listener
        // below.
        FloatProperty property = (FloatProperty) (propertyValue == empty ? StateFactory.rememberFloat(1.0F, composer) : propertyValue);
        // The non-short-circuit | makes both changed checks run, so each input is recorded on
        // every composition.
        boolean changed = composer.changed(offset) | composer.changedInstance(onOverslide);
        Object effectValue = composer.rememberedValue();
        // The effect is rebuilt when the offset or the callback changes, so it always captures the
        // current ones.
        if (changed || effectValue == empty) {
            effectValue = new BinaryLambda(offset, onOverslide, property, null, (byte) 7);
            composer.updateRememberedValue(effectValue);
        }
        SuspendBlock effect = (SuspendBlock) effectValue;
        UnitValue unit = UnitValue.INSTANCE;
        Effects.launchEffect(composer, effect, unit);
        boolean leftToRight;
        // Ltr gives true and any other direction gives false. The flag is passed to the pointer
        // handler.
        if (composer.consume(ResampleFactor.LOCAL_DIRECTION) == LayoutDirection.Ltr) {
            leftToRight = true;
        } else {
            leftToRight = false;
        }
        Object viewerValue = composer.rememberedValue();
        if (viewerValue == empty) {
            // The size-change listener wraps the same property that the effect captured.
            viewerValue = new ValueViewer(property, (byte) 5);
            composer.updateRememberedValue(viewerValue);
        }
        Modifier modifier = OnRemeasuredModifierKt.onSizeChanged(companion, (UnaryFunction) viewerValue);
        // The handler is rebuilt when the direction, threshold, scope or offset changes. For
        // example, a switch to right-to-left produces a handler built with false.
        boolean inputsChanged = composer.changed(leftToRight) | composer.changedInstance(threshold) | composer.changed(scope)
                | composer.changed(offset);
        Object handlerValue = composer.rememberedValue();
        if (inputsChanged || handlerValue == empty) {
            handlerValue = new ModifierExtKt$trackOverslide$3$1(scope, leftToRight, threshold, offset);
            composer.updateRememberedValue(handlerValue);
        }
        return SuspendingPointerInputFilterKt.pointerInput(modifier, unit,
                (PointerInputEventHandler) handlerValue);
    }
}
