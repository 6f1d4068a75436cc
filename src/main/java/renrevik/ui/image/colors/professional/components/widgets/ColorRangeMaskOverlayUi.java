/*
 * Draws an overlay for a ColorRange mask state as a Compose Box that fills its parent. The Box can
 * hold a tinted, semi-transparent preview bitmap and a circular marker at the picker position.
 * drawColorRangeMaskOverlay keeps a remembered size state and passes it, with the mask state and
 * the caller's callback, to two pointer-input handlers keyed on the picking flag. It then emits
 * the Box node and its children. drawPickerPosition is called inside that Box after the preview
 * image, so the marker is laid over it. Both functions register a restart object with their own
 * arguments so Compose can re-run either one alone.
 */
package renrevik.ui.image.colors.professional.components.widgets;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.SizeStateWriter;
import com.evrimex.colors.oppo.engine.PickerLayerFunction;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.PackedSize;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.ThrowableFormatter;
import com.evrimex.colors.oppo.engine.MaskOverlayRestart;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ArgbColor;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ImageFilters;
import com.evrimex.colors.oppo.engine.ImageFilter;
import com.evrimex.colors.oppo.engine.PickerRestart;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.ComposerSlots;
import com.evrimex.colors.oppo.engine.ComposeKeys;
import com.evrimex.colors.oppo.engine.UiLocals;
import com.evrimex.colors.oppo.engine.ScaleModes;
import com.evrimex.colors.oppo.engine.ScaleMode;
import com.evrimex.colors.oppo.engine.BitmapConversions;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.u94;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.zd3;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import renrevik.ui.image.colors.core.utils.UtilsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.layout.ContentScale;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.ColorValue;

public abstract class ColorRangeMaskOverlayUi {
    /**
     * The int parameter carries Compose change flags with three bits per argument: mask 14 for
     * colorRange, where 4 means changed and 2 unchanged, and mask 112 for the callback, where 32
     * means changed and 16 unchanged. When the caller leaves a group at zero, this function works
     * the bits out itself with changed and changedInstance.
     */
    public static final void drawColorRangeMaskOverlay(ColorProcessType.Mask.ColorRange colorRange, BinaryLambda binaryLambda, Composer composer, int i) {
        // Throws a NullPointerException at once if the callback is null.
        binaryLambda.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every start call below must be matched by its end call in the same nesting order, and
        // the fixed key lets the slot table recognise this call on later compositions.
        composerImpl.startRestartGroup(-1110083172);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(colorRange) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(binaryLambda) ? 32 : 16;
        }
        // With both arguments flagged unchanged, i2 & 19 is 2 + 16 = 18 and the first argument is
        // false, so the body is skipped unless bit 0 forces it. If only colorRange changed, i2 is
        // 4 | 16 = 20, and 20 & 19 = 16, which is not 18, so the body runs.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // Remembered slots are read back by position, so the order of rememberedValue calls
            // here must stay the same on every pass. An empty marker means the slot is new and
            // gets filled once.
            Object sizeState = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            Object obj = emptyMarker38;
            if (sizeState == emptyMarker38) {
                PackedSize.Companion.getClass();
                // The size state starts as PackedSize(0L) and survives recomposition. The size
                // callback and both pointer handlers share this one state object.
                sizeState = StateFactory.stateOf(new PackedSize(0L));
                composerImpl.updateRememberedValue(sizeState);
            }
            ValueSetter valueSetter = (ValueSetter) sizeState;
            Modifier.Companion companion = Modifier.Companion;
            // fillElement is reused for the preview image below, so the Box and the image both
            // fill the available space.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = companion.then(fillElement);
            Object sizeWriter = composerImpl.rememberedValue();
            if (sizeWriter == obj) {
                // Created only when the slot is empty and never replaced, since its inputs are the
                // remembered state and a constant.
                sizeWriter = new SizeStateWriter(valueSetter, (byte) 13);
                composerImpl.updateRememberedValue(sizeWriter);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(filledModifier, (UnaryFunction) sizeWriter);
            Boolean picking = colorRange.isPicking();
            // True when colorRange was flagged changed (bits equal 4) or the callback was (bits
            // equal 32), and then the handler is rebuilt so it does not hold a stale mask state or
            // callback. Unchanged flags (2 and 16) keep the remembered handler.
            boolean z = ((i2 & 14) == 4) | ((i2 & 112) == 32);
            Object pointerHandler = composerImpl.rememberedValue();
            if (z || pointerHandler == obj) {
                pointerHandler = new ColorRangeMaskOverlayKt$ColorRangeMaskOverlay$2$1(colorRange, binaryLambda, valueSetter);
                composerImpl.updateRememberedValue(pointerHandler);
            }
            // Keyed on the picking flag, so this pointer-input block is restarted whenever
            // isPicking changes value.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, picking, (PointerInputEventHandler) pointerHandler);
            Boolean picking2 = colorRange.isPicking();
            // Same test as above with the operands swapped. The second handler has its own slot
            // and is rebuilt under the same conditions.
            boolean z2 = ((i2 & 112) == 32) | ((i2 & 14) == 4);
            Object pointerHandler2 = composerImpl.rememberedValue();
            if (z2 || pointerHandler2 == obj) {
                pointerHandler2 = new ColorRangeMaskOverlayKt$ColorRangeMaskOverlay$3$1(colorRange, binaryLambda, valueSetter);
                composerImpl.updateRememberedValue(pointerHandler2);
            }
            // The second handler wraps the first modifier, so both receive pointer events on the
            // same Box and both restart when isPicking changes.
            Modifier pointerModifier2 = SuspendingPointerInputFilterKt.pointerInput(pointerModifier, picking2, (PointerInputEventHandler) pointerHandler2);
            Alignment.Companion.getClass();
            // Children are placed from the top-start corner, and the Box does not pass its minimum
            // constraints on to them.
            zd3 measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier2);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeFactory = UiNodeSetters.factory;
            // Between startReusableNode and endNode the layout node is created on first insertion
            // and reused after that. It is then given its measure policy, locals, key hash and
            // modifier, and any composable emitted before endNode becomes a child of this Box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setLocals, locals);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setKeyHash, Integer.valueOf(keyHash));
            ComposeUtils.applyToNode(composerImpl, UiNodeSetters.applyHook);
            ComposeUtils.updateNode(composerImpl, UiNodeSetters.setModifier, materialized);
            // A null preview still opens and closes a replace group, which keeps the slot table's
            // group structure aligned whichever branch ran last.
            Bitmap previewBitmap = colorRange.getPreviewBitmap();
            if (previewBitmap == null) {
                composerImpl.startReplaceGroup(-221450772);
                composerImpl.endReplaceGroup();
            } else {
                AndroidImageBitmap imageBitmap = BitmapConversions.toImageBitmap(composerImpl, -221450771, previewBitmap);
                ScaleMode.Companion.getClass();
                ContentScale fillBounds = ContentScale.Companion.getFillBounds();
                // The image uses the same fill element as the Box and stretches the bitmap to its
                // bounds with fillBounds, so the aspect ratio is not kept. It also applies an
                // alpha and a tint filter taken from the UtilsKt constants.
                FoundationModifiers.image(imageBitmap, null, ThrowableFormatter.withAlpha(companion.then(fillElement), UtilsKt.getMASK_PREVIEW_ALPHA()), null, fillBounds, ImageFilters.tint(ImageFilter.Companion, UtilsKt.getMASK_PREVIEW_COLOR()), composerImpl, 24624, 168);
                composerImpl.endReplaceGroup();
            }
            // The picker marker is only drawn when a picker position is set
            if (ColorValue.isEqual(colorRange.getPickerPosition_F1C5BW0(), 9205357640488583168L)) {
                // Each branch uses its own group key, so switching the marker on or off replaces
                // the group rather than reusing it.
                composerImpl.startReplaceGroup(-220814868);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-220954213);
                // Passes 0 as change flags, and drawPickerPosition compares the position and
                // target color itself.
                drawPickerPosition(colorRange.getPickerPosition_F1C5BW0(), colorRange.getTargetColor_0d7_KjU(), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Closes the Box node. The preview image and the picker marker above are its only
            // possible children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A scope is returned only if this call can be recomposed on its own, and only then is a
        // restart object needed.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the original arguments and the incoming flags i rather
            // than i2, so a re-run starts from the same flags the caller gave.
            MaskOverlayRestart restart = new MaskOverlayRestart(colorRange, binaryLambda, i, (byte) 1);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }

    /**
     * Draws a 24 dp circular marker for the packed position j, filled with the color j2. Unlike
     * the caller, it always ORs in its own changed results instead of first checking the incoming
     * bits. i2 & 19 equals 18 only when both longs compare unchanged and bit 0 is clear.
     */
    public static final void drawPickerPosition(long j, long j2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1583898585);
        int i2 = i | (composerImpl.changed(j) ? 4 : 2) | (composerImpl.changed(j2) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // The 24 dp marker size is converted to pixels with the current density, for example
            // 72 px at a density of 3.0. This pixel value goes to the layer function together with
            // the position.
            float sizePx = ((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity())).toPx_0680j_4(24.0f);
            Modifier.Companion companion = Modifier.Companion;
            // The layer function is rebuilt when the position was flagged changed or the pixel
            // size changed, for example after a density change. A new target color alone keeps the
            // remembered function.
            boolean z = ((i2 & 14) == 4) | composerImpl.changed(sizePx);
            Object layerFunction = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptyMarker38 = Composer.Companion.getEmpty();
            if (z || layerFunction == emptyMarker38) {
                layerFunction = new PickerLayerFunction(j, sizePx, (byte) 1);
                composerImpl.updateRememberedValue(layerFunction);
            }
            // graphicsLayer comes first in the chain, so the layer function receives the position
            // and pixel size, and the fixed 24 dp size follows it.
            Modifier sizedModifier = LayoutSizes.size(GraphicsLayerModifierKt.graphicsLayer(companion, (UnaryFunction) layerFunction), 24.0f);
            ArgbColor.Companion.getClass();
            // Circular marker with two outlines, filled with the target color
            Modifier outlined = StreamCloser.outline(StreamCloser.outline(sizedModifier, 2.0f, -4294967296L, RoundedCornerShapeKt.getCircleShape()), 1.0f, ArgbColor.copyWithAlpha(0.5f, -72057594037927936L), RoundedCornerShapeKt.getCircleShape());
            // The background is painted in j2 on the same circle shape as the outlines, behind a
            // Box that has no children.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(outlined, j2, RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PickerRestart takes its arguments as (j, i, j2), which differs from this function's
            // order. A change to either signature must keep the two in step.
            PickerRestart restart = new PickerRestart(j, i, j2);
            ((RecomposeScopeImpl) scope).updateScope(restart);
        }
    }
}
