/*
 * Composes a full-size slider whose box size comes from the incoming constraints. The thumb radius
 * and the track bounds are derived from the display density. Two pointer-input handlers receive
 * the track bounds, haptic feedback, the setter and the integer value source. A canvas child draws
 * through a callback built from the size, the item list, the track bounds, the scale and the thumb
 * radius. Every derived value, handler and callback is cached in the composition and rebuilt only
 * when its keys change. The cached slots are read in a fixed order, so each call finds its own
 * value.
 */
package renrevik.ui.image.styles.components;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.HapticView;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import com.evrimex.colors.oppo.engine.SliderDrawCallback;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.gammaBuffer;
import com.evrimex.colors.oppo.engine.gq6;
import com.evrimex.colors.oppo.engine.oz0;
import com.evrimex.colors.oppo.engine.refractionIndex;
import com.evrimex.colors.oppo.engine.refractionKernel;
import com.evrimex.colors.oppo.engine.refractionNode;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.refractionProcessor;
import com.evrimex.colors.oppo.engine.resampleFactor;
import com.evrimex.colors.oppo.engine.s78;
import com.evrimex.colors.oppo.engine.saturationPatch;
import com.evrimex.colors.oppo.engine.tr4;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.zd3;

import java.util.List;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import kotlin.jvm.functions.Function3;

public final class ToneSliderContent implements Function3 {
    public final ValueSetter setter;
    public final HapticFeedback hapticView;
    public final IntegerValueSource valueSource;
    public final List items;
    public final float scale;

    public ToneSliderContent(ValueSetter setter, HapticFeedback hapticView, IntegerValueSource valueSource, List items, float scale) {
        this.setter = setter;
        this.hapticView = hapticView;
        this.valueSource = valueSource;
        this.items = items;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        gammaBuffer codec = (gammaBuffer) obj;
        Composer binder = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // If the scope's change state arrives as unknown, it is resolved here: 4 means changed and
        // 2 means unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) binder).changed(codec) ? 4 : 2;
        }
        ComposerImpl binder2 = (ComposerImpl) binder;
        // With everything unchanged, the masked flags equal 18. The composer may then skip this
        // whole group and return Unit without emitting anything.
        if (!binder2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            binder2.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        StringKey localKey = refractionProcessor.anamorphic;
        long constraints = LayoutPaddings.constraints(codec);
        float width = saturationPatch.anamorphicCollector(constraints);
        float height = saturationPatch.anamorphicCodec(constraints);
        // Density is read from a composition local so the dp sizes below convert to pixels, and
        // this scope recomposes when it changes.
        Density density = (Density) binder2.consume(resampleFactor.anamorphicBuffer);
        // The geometry triple depends only on width and density; height plays no part in it.
        boolean within = binder2.changed(width) | binder2.changed(density);
        Object tempList = binder2.rememberedValue();
        oz0 empty = refractionNode.anamorphicArray;
        if (!within) {
            Composer.Companion.getClass();
            within = tempList == empty;
        }
        if (within) {
            // Thumb radius and the track's start and end in pixels.
            float radius = density.toPx_0680j_4(11.0f);
            // At density 2 and width 300, the radius is 22, the track start is 6 + 22 = 28 and the
            // track end is 300 - 22 - 6 = 272. This leaves a 3 dp gap plus one thumb radius at
            // each side.
            float startX = density.toPx_0680j_4(3.0f) + radius;
            float endX = width - radius - density.toPx_0680j_4(3.0f);
            tempList = new s78(radius, startX, endX);
            binder2.updateRememberedValue(tempList);
        }
        s78 tripleFloat = (s78) tempList;
        // The triple is unpacked by position, so these reads must match the construction order of
        // radius, start, end.
        float thumbRadius = ((Number) tripleFloat.attenuateCodec).floatValue();
        float trackStart = ((Number) tripleFloat.attenuateCollector).floatValue();
        float trackEnd = ((Number) tripleFloat.attenuateDetector).floatValue();
        Modifier modifier = Modifier.Companion;
        Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
        Modifier fillModifier = modifier.then(fill);
        // The first handler is keyed on the track end, the track start, the setter and haptic
        // feedback.
        boolean box = binder2.changed(trackEnd) | binder2.changed(trackStart);
        ValueSetter setter = this.setter;
        boolean box2 = box | binder2.changed(setter);
        HapticFeedback hapticView = this.hapticView;
        boolean codec2 = box2 | binder2.changedInstance(hapticView);
        Object pointerHandler = binder2.rememberedValue();
        IntegerValueSource valueSource = this.valueSource;
        if (!codec2) {
            Composer.Companion.getClass();
            codec2 = pointerHandler == empty;
        }
        if (codec2) {
            // The constructor takes the track end before the track start.
            pointerHandler = new IntensitySliderKt$IntensitySlider$1$2$1(trackEnd, trackStart, hapticView, setter, valueSource);
            binder2.updateRememberedValue(pointerHandler);
        }
        // The handler is keyed only on width, so a change in height alone leaves the running
        // gesture coroutine in place.
        Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(fillModifier, width,
                (PointerInputEventHandler) pointerHandler);
        boolean within5 = binder2.changed(trackEnd) | binder2.changed(trackStart)
                | binder2.changed(setter) | binder2.changedInstance(hapticView);
        Object pointerHandler2 = binder2.rememberedValue();
        if (!within5) {
            Composer.Companion.getClass();
            within5 = pointerHandler2 == empty;
        }
        if (within5) {
            // Same arguments as the first handler. SliderPointerHandler's mode 0 calls this
            // class's static onDrag.
            pointerHandler2 = new IntensitySliderKt$IntensitySlider$1$3$1(trackEnd, trackStart, hapticView, setter, valueSource);
            binder2.updateRememberedValue(pointerHandler2);
        }
        Modifier pointerModifier2 = SuspendingPointerInputFilterKt.pointerInput(pointerModifier, width,
                (PointerInputEventHandler) pointerHandler2);

        // Layout node holding the pointer modifiers.
        Alignment.Companion.getClass();
        zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                false);
        int hashCode = Long.hashCode(binder2.getCompositeKeyHashCode());
        tr4 localMap = binder2.getCurrentCompositionLocalMap();
        Modifier nodeModifier = ComposedModifierKt.materializeModifier(binder2, pointerModifier2);
        refractionKernel.Companion.getClass();
        Supplier2 update = refractionIndex.anamorphicArray;
        // Opens the box node; everything emitted before endNode becomes its child.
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
        boolean heightChanged = binder2.changed(height);
        List items = this.items;
        // items is compared by identity, so changing the same list in place does not rebuild the
        // draw callback.
        boolean within2 = heightChanged | binder2.changedInstance(items) | binder2.changed(width)
                | binder2.changed(trackStart);
        float scale = this.scale;
        // There are seven keys in all, so any change to size, items, scale or the derived geometry
        // rebuilds the callback.
        boolean within3 = binder2.changed(scale) | within2 | binder2.changed(trackEnd)
                | binder2.changed(thumbRadius);
        Object tempList2 = binder2.rememberedValue();
        if (!within3) {
            Composer.Companion.getClass();
            within3 = tempList2 == empty;
        }
        if (within3) {
            // The argument order is height, items, width, track start, scale, track end, radius,
            // which differs from the key order above.
            SliderDrawCallback drawCallback = new SliderDrawCallback(height, items, width, trackStart, scale, trackEnd, thumbRadius);
            binder2.updateRememberedValue(drawCallback);
            tempList2 = drawCallback;
        }
        ComposeGraphicsUtils.canvas(6, canvasModifier, binder2, (UnaryFunction) tempList2);
        // Closes the box opened above, once the canvas has been emitted as its child.
        binder2.endNode();
        return UnitValue.INSTANCE;
    }
}
