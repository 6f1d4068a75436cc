/*
 * Lays out one full-size box painted with a gradient of the given colors. Two pointer-input
 * handlers are attached to it, each receiving the box size, the color setter, haptic feedback and
 * the start and end setters. A canvas drawn from the start and end values sits inside the box.
 * Each handler and the draw callback is cached in the composition and rebuilt only when one of its
 * keys changes, so a recomposition with the same inputs reuses them. The box node is opened before
 * the canvas is emitted and closed after it, which makes the canvas its child.
 */
package renrevik.ui.image.styles.components;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.DrawCallback;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.gammaBuffer;
import com.evrimex.colors.oppo.engine.gammaPoint;
import com.evrimex.colors.oppo.engine.gammaProcessor;
import com.evrimex.colors.oppo.engine.gq6;
import com.evrimex.colors.oppo.engine.oz0;
import com.evrimex.colors.oppo.engine.refractionIndex;
import com.evrimex.colors.oppo.engine.refractionKernel;
import com.evrimex.colors.oppo.engine.refractionNode;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.refractionProcessor;
import com.evrimex.colors.oppo.engine.saturationPatch;
import com.evrimex.colors.oppo.engine.tr4;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.zd3;

import java.util.List;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import kotlin.jvm.functions.Function3;

/**
 * Body of a composable lambda that takes a scope, the Composer and a change bitmask. The seven
 * captured fields are read on every invocation.
 */
public final class ToneGradientContent implements Function3 {
    public final List colors;
    public final ValueSetter colorSetter;
    public final HapticFeedback hapticView;
    public final ValueSetter startSetter;
    public final ValueSetter endSetter;
    public final float startValue;
    public final float endValue;

    public ToneGradientContent(List list, ValueSetter valueSetter, HapticFeedback hapticView, ValueSetter valueSetter2, ValueSetter valueSetter3, float f, float f2) {
        this.colors = list;
        this.colorSetter = valueSetter;
        this.hapticView = hapticView;
        this.startSetter = valueSetter2;
        this.endSetter = valueSetter3;
        this.startValue = f;
        this.endValue = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        gammaBuffer codec = (gammaBuffer) obj;
        Composer binder = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When the caller left the scope's two change bits at 0 (unknown), the composer is asked
        // directly: 4 records a change and 2 records none.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) binder).changed(codec) ? 4 : 2;
        }
        ComposerImpl binder2 = (ComposerImpl) binder;
        // Mask 19 keeps the force bit and the parameter bits. A result of 18 means nothing
        // changed, so shouldExecute gets false; if the composer is skipping, the group is skipped
        // and Unit is returned.
        if (!binder2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            binder2.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        StringKey localKey = refractionProcessor.anamorphic;
        // Width and height are read from the incoming constraints, so every size-dependent value
        // below is keyed on them.
        long constraints = LayoutPaddings.constraints(codec);
        float width = saturationPatch.anamorphicCollector(constraints);
        float height = saturationPatch.anamorphicCodec(constraints);
        Modifier modifier = Modifier.Companion;
        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        Modifier fillModifier = modifier.then(fill);
        gammaPoint gammapoint = gammaProcessor.Companion;
        // Gradient center packed as two float bits: x in the high word, y in the low word.
        long center = ((long) Float.floatToRawIntBits(0.7f * width) << 32) | (Float.floatToRawIntBits(0.2f * height) & 0xffffffffL);
        Modifier clip = FoundationModifiers.background(fillModifier,
                gammaPoint.anamorphicCell(gammapoint, this.colors, center, width * 1.2f, 8), null, 6);
        // The first handler is keyed on width, height, the color setter, haptic feedback and the
        // start setter.
        boolean within = binder2.changed(width) | binder2.changed(height);
        ValueSetter setter = this.colorSetter;
        boolean box = within | binder2.changed(setter);
        HapticFeedback hapticView = this.hapticView;
        boolean box2 = box | binder2.changedInstance(hapticView);
        ValueSetter startSetter = this.startSetter;
        boolean within5 = box2 | binder2.changed(startSetter);
        Object pressHandler = binder2.rememberedValue();
        ValueSetter endSetter = this.endSetter;
        oz0 empty = refractionNode.anamorphicArray;
        // Even when no key has changed, the handler is rebuilt if the remembered slot still equals
        // empty, the marker a fresh slot holds on first composition.
        if (!within5) {
            Composer.Companion.getClass();
            within5 = pressHandler == empty;
        }
        if (within5) {
            pressHandler = new ToneColor2DPadKt$ToneColor2DPad$1$1$1(width, height, setter, hapticView, endSetter, startSetter);
            binder2.updateRememberedValue(pressHandler);
        }
        // pointerInput is keyed on width and height, so its gesture coroutine restarts whenever
        // the box size changes.
        Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(clip, width, height,
                (PointerInputEventHandler) pressHandler);
        // The second handler uses the same five keys. Its cache slot is the next one in
        // composition order, so the rememberedValue calls must stay in this sequence.
        boolean within2 = binder2.changed(startSetter) | binder2.changed(width) | binder2.changed(height)
                | binder2.changed(setter) | binder2.changedInstance(hapticView);
        Object pointerHandler = binder2.rememberedValue();
        if (!within2) {
            Composer.Companion.getClass();
            within2 = pointerHandler == empty;
        }
        if (within2) {
            ToneColor2DPadKt$ToneColor2DPad$1$2$1 dragHandler = new ToneColor2DPadKt$ToneColor2DPad$1$2$1(startSetter, width,
                    height, setter, hapticView, endSetter);
            binder2.updateRememberedValue(dragHandler);
            pointerHandler = dragHandler;
        }
        Modifier pointerModifier2 = SuspendingPointerInputFilterKt.pointerInput(pointerModifier, width, height,
                (PointerInputEventHandler) pointerHandler);

        // Layout node holding the gradient and pointer modifiers.
        Alignment.Companion.getClass();
        // The measure policy uses top-start alignment with propagateMinConstraints set to false.
        // It is written into the node below along with the locals and the materialized modifier.
        zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                false);
        int hashCode = Long.hashCode(binder2.getCompositeKeyHashCode());
        tr4 localMap = binder2.getCurrentCompositionLocalMap();
        Modifier nodeModifier = ComposedModifierKt.materializeModifier(binder2, pointerModifier2);
        refractionKernel.Companion.getClass();
        Supplier2 update = refractionIndex.anamorphicArray;
        // On recomposition the existing layout node is reused; a new one is built through update
        // only while inserting.
        binder2.startReusableNode();
        if (binder2.getInserting()) {
            binder2.createNode(update);
        } else {
            binder2.useNode();
        }
        gq6.anamorphicKernel(binder2, refractionIndex.anamorphicCell, measurePolicy);
        gq6.anamorphicKernel(binder2, refractionIndex.anamorphicBuffer, localMap);
        gq6.anamorphicKernel(binder2, refractionIndex.anamorphicChannel, Integer.valueOf(hashCode));
        gq6.anamorphicHolder(binder2, refractionIndex.anamorphicCodec);
        gq6.anamorphicKernel(binder2, refractionIndex.anamorphicBlock, nodeModifier);

        Modifier canvasModifier = modifier.then(fill);
        float startValue = this.startValue;
        // The draw callback depends only on the two float values, so it is rebuilt only when
        // either of them changes.
        boolean box3 = binder2.changed(startValue);
        float f = this.endValue;
        boolean within3 = box3 | binder2.changed(f);
        Object valueArray = binder2.rememberedValue();
        if (!within3) {
            Composer.Companion.getClass();
            within3 = valueArray == empty;
        }
        if (within3) {
            valueArray = new DrawCallback(startValue, f, (byte) 3);
            binder2.updateRememberedValue(valueArray);
        }
        // The canvas is emitted before endNode, so it becomes the box's child and is drawn over
        // the gradient background.
        ComposeGraphicsUtils.canvas(6, canvasModifier, binder2, (UnaryFunction) valueArray);
        binder2.endNode();
        return UnitValue.INSTANCE;
    }
}
