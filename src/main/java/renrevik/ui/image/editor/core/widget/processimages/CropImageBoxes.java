/*
 * Composes a crop editing surface. cropImageBox emits an outer top-start box that fills its space
 * and carries a positioning callback and three pointer-input handlers. Inside it, an inner box
 * sized from the crop size and transformed through a graphics layer draws the bitmap, and
 * cropImageOverlay then draws over the decode-size rectangle on a canvas. Both composables use the
 * composer's change masks: three bits per parameter starting at bit 1, where 1 means unchanged, 2
 * changed and 4 marks identity comparison, with bit 0 forcing execution. Remembered state holders
 * tie the pieces together, such as the Boolean flag shared by the crop handler and the offset
 * handler, and the four float states seeded from the overlay offset that the animation task and
 * the layer block both receive.
 */
package renrevik.ui.image.editor.core.widget.processimages;

import android.graphics.Bitmap;
import android.view.View;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.AndroidCompositionLocals;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeUiNode;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CompositionKeys;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.CropImageBoxRestart;
import com.evrimex.colors.oppo.engine.CropSizeCallback;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.EmptyMarker;
import com.evrimex.colors.oppo.engine.FloatRect2;
import androidx.compose.runtime.FloatState;
import com.evrimex.colors.oppo.engine.ImageTranslation;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.MeasurePolicy;
import com.evrimex.colors.oppo.engine.ModifierNode;
import com.evrimex.colors.oppo.engine.ModifierRectRestart;
import com.evrimex.colors.oppo.engine.NodeOperations;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeUpdater;
import com.evrimex.colors.oppo.engine.OffsetChangeHandler;
import com.evrimex.colors.oppo.engine.OverlayAnimationTask;
import com.evrimex.colors.oppo.engine.OverlayLayerBlock;
import com.evrimex.colors.oppo.engine.PackedSize;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.RectCallback;
import com.evrimex.colors.oppo.engine.StateCallback;
import com.evrimex.colors.oppo.engine.StateFactory;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.SupplierWrapper;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.ViewCallback;
import com.evrimex.colors.oppo.engine.ViewEffectTask;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public abstract class CropImageBoxes {
    /**
     * Draws the crop rectangle overlay with a canvas whose draw callback is remembered and rebuilt
     * only when the rectangle changes; i carries the caller's bits for both parameters.
     */
    public static final void cropImageOverlay(Modifier modifier, FloatRect2 cropRect, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-1685767926);
        // Each parameter owns a slot in the change mask.
        if ((i & 6) == 0) {
            // With no caller bits for the modifier, the composer compares it with its last value:
            // 4 means changed, 2 unchanged.
            i2 = i | (composerImpl2.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.changed(cropRect) ? 32 : 16;
        }
        // Runs the body unless bit 0 is clear and both slots read unchanged: modifier 2 plus
        // rectangle 16 gives 18, and 18 & 19 is 18, so it skips; a changed rectangle gives 2 | 32
        // = 34, and 34 & 19 is 2, so it runs.
        if (composerImpl2.shouldExecute((i2 & 1) != 0 ? 1 : 0, (i2 & 19) != 18)) {
            boolean strKey = ComposerKt.isTraceInProgress();
            // 112 masks the rectangle's slot, where 32 means changed.
            boolean rectChanged = (i2 & 112) == 32;
            Object nextSlot = composerImpl2.rememberedValue();
            if (rectChanged || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new RectCallback(cropRect, (byte) 19);
                composerImpl2.updateRememberedValue(nextSlot);
            }
            // i2 & 14 passes on only the modifier's slot.
            ComposeGraphicsUtils.canvas(i2 & 14, modifier, composerImpl2, (UnaryFunction) nextSlot);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl2.endRestartGroup();
        // When the composer returns a scope, it gets a lambda that reruns this function with the
        // same arguments and the caller's original i, not the computed mask.
        if (endRestartGroup != null) {
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            ModifierRectRestart normalizetransform = new ModifierRectRestart(modifier, cropRect, i, (byte) 2);
            recomposeScopeImpl.updateScope(normalizetransform);
        }
    }

    /**
     * Lays out the crop box; i covers the first ten parameters, while the last three are compared
     * afresh on each call.
     */
    public static final void cropImageBox(Modifier modifier, long j, Bitmap bitmap, FloatRect2 cropRect, FloatRect2 cropSize, FloatRect2 decodeSize, CropSizeCallback onCropSizeChange, ImageTranslation overlayOffset, boolean z, UnaryFunction onOverlayOffsetChange, Supplier2 codecFactory, Supplier2 detectorFactory, UnaryFunction onDecodeSizeChange, Composer composer, int i) {
        int i2;
        Bitmap image = bitmap;
        // getClass throws NullPointerException for each required object parameter; codecFactory
        // and detectorFactory are not checked here.
        modifier.getClass();
        image.getClass();
        cropRect.getClass();
        cropSize.getClass();
        decodeSize.getClass();
        onCropSizeChange.getClass();
        overlayOffset.getClass();
        // The packed scale is read once here and used only to seed the two scale float states
        // below.
        long overlayScale = overlayOffset.scale;
        onOverlayOffsetChange.getClass();
        onDecodeSizeChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1523731243);
        // Each parameter owns a slot in the change mask.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(image) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            i2 |= composerImpl.changed(cropRect) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= composerImpl.changed(cropSize) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(decodeSize) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            // When the caller sets 2097152, the callback is compared by identity with
            // changedInstance rather than by equality; 16777216 does the same for the offset
            // below.
            i2 |= ((2097152 & i) == 0 ? composerImpl.changed(onCropSizeChange) : composerImpl.changedInstance(onCropSizeChange)) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= ((16777216 & i) == 0 ? composerImpl.changed(overlayOffset) : composerImpl.changedInstance(overlayOffset)) ? 8388608 : 4194304;
        }
        if ((100663296 & i) == 0) {
            i2 |= composerImpl.changed(z) ? 67108864 : 33554432;
        }
        if ((805306368 & i) == 0) {
            i2 |= composerImpl.changedInstance(onOverlayOffsetChange) ? 536870912 : 268435456;
        }
        // The last three parameters get no caller bits, so their mask i5 is always built here with
        // slots of 4 or 2, 32 or 16 and 256 or 128.
        int i3 = composerImpl.changedInstance(codecFactory) ? 4 : 2;
        int i4 = i2;
        int i5 = i3 | (composerImpl.changedInstance(detectorFactory) ? 32 : 16) | (composerImpl.changedInstance(onDecodeSizeChange) ? 256 : 128);
        // 306783378 is 2·8^k summed over the ten slots of i4 and 146 is the same for the three
        // slots of i5, so the body is skipped only when every parameter reads unchanged and bit 0
        // is clear.
        if (composerImpl.shouldExecute((i4 & 1) != 0 ? 1 : 0, ((306783379 & i4) != 306783378) | ((i5 & 147) != 146))) {
            boolean strKey = ComposerKt.isTraceInProgress();
            int i6 = i4;
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            View view = (View) composerImpl.consume(AndroidCompositionLocals.localView);
            // Both dp values are converted to pixels with the current density and given only to
            // the crop pointer handler, which is rebuilt when either pixel value changes.
            float toPx = density.toPx_0680j_4(56.0F);
            float toPx2 = density.toPx_0680j_4(50.0F);
            Object nextSlot = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (nextSlot == emptyMarker) {
                // Holds a nullable node shared by the decode-size effect task and the positioning
                // callback; its current value also keys the decode-size effect.
                nextSlot = StateFactory.mutableStateOf(null);
                composerImpl.updateRememberedValue(nextSlot);
            }
            ValueSetter valueSetter = (ValueSetter) nextSlot;
            Object nextSlot2 = composerImpl.rememberedValue();
            if (nextSlot2 == emptyMarker) {
                // Boolean flag starting false, shared by the crop pointer handler and the offset
                // change handler.
                nextSlot2 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(nextSlot2);
            }
            ValueSetter valueSetter2 = (ValueSetter) nextSlot2;
            ModifierNode modifierNode = (ModifierNode) valueSetter.getValue();
            // 458752 masks the decodeSize slot and 131072 means changed; a new view instance also
            // rebuilds the task.
            boolean changed = (i6 & 458752) == 131072 | composerImpl.changedInstance(view);
            Object nextSlot3 = composerImpl.rememberedValue();
            if (changed || nextSlot3 == emptyMarker) {
                nextSlot3 = new ViewEffectTask(decodeSize, view, valueSetter, null, (byte) 8);
                composerImpl.updateRememberedValue(nextSlot3);
            }
            // Keyed on decodeSize and the node read from state, so a change to either restarts the
            // task.
            Effects.launchedEffect2(decodeSize, modifierNode, (BinaryLambda) nextSlot3, composerImpl);
            boolean changedInstance = composerImpl.changedInstance(view);
            Object nextSlot4 = composerImpl.rememberedValue();
            if (changedInstance || nextSlot4 == emptyMarker) {
                nextSlot4 = new ViewCallback(view, (byte) 0);
                composerImpl.updateRememberedValue(nextSlot4);
            }
            UnitValue unitKey = UnitValue.INSTANCE;
            // Keyed only on the constant unit value, not on the view, even though the callback is
            // rebuilt when the view instance changes.
            Effects.launchedEffect(unitKey, (UnaryFunction) nextSlot4, composerImpl);
            // decodeSize and the crop size callback are wrapped in state holders, which the crop
            // pointer handler receives instead of the raw values.
            ValueSetter rememberState = StateFactory.rememberState(decodeSize, composerImpl);
            ValueSetter rememberState2 = StateFactory.rememberState(onCropSizeChange, composerImpl);
            // This fill element is reused for the outer box, the image and the overlay.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier then = modifier.then(fillElement);
            Object nextSlot5 = composerImpl.rememberedValue();
            if (nextSlot5 == emptyMarker) {
                // Remembered once with no change check, since it captures only the state holder.
                nextSlot5 = new StateCallback(valueSetter, (byte) 15);
                composerImpl.updateRememberedValue(nextSlot5);
            }
            Modifier positionedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(then, (UnaryFunction) nextSlot5);
            // 7168 masks the cropRect slot with 2048 as changed, and 896 with 256 does the same
            // for onDecodeSizeChange in i5; | instead of || keeps every changed call, and so every
            // slot read, running.
            boolean changed2 = composerImpl.changed(rememberState) | composerImpl.changed(toPx) | composerImpl.changed(rememberState2) | composerImpl.changed(toPx2) | ((i6 & 7168) == 2048) | ((i5 & 896) == 256);
            // 112 masks the detectorFactory slot of i5; this flag also rebuilds the detector
            // wrapper below.
            boolean detectorChanged = (i5 & 112) == 32;
            boolean z1 = changed2 | detectorChanged;
            Object nextSlot6 = composerImpl.rememberedValue();
            if (z1 || nextSlot6 == emptyMarker) {
                nextSlot6 = new CropImageBoxKt$CropImageBox$6$1(toPx, toPx2, cropRect, onDecodeSizeChange, detectorFactory, rememberState, valueSetter2, rememberState2);
                composerImpl.updateRememberedValue(nextSlot6);
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(positionedModifier, unitKey, (PointerInputEventHandler) nextSlot6);
            // 14 masks the codecFactory slot of i5, where 4 means a new instance.
            boolean z2 = (i5 & 14) == 4;
            Object nextSlot7 = composerImpl.rememberedValue();
            if (z2 || nextSlot7 == emptyMarker) {
                nextSlot7 = new SupplierWrapper(codecFactory, (byte) 10);
                composerImpl.updateRememberedValue(nextSlot7);
            }
            Supplier2 supplier2 = (Supplier2) nextSlot7;
            int overlayBits = 29360128 & i6;
            // Rebuilds the offset handler when cropSize changes (mask 57344, changed 16384), when
            // overlayOffset changes or, with its identity bit set, is a new instance, or when
            // onOverlayOffsetChange changes (mask 1879048192, changed 536870912).
            boolean z3 = ((57344 & i6) == 16384) | (overlayBits == 8388608 || ((16777216 & i6) != 0 && composerImpl.changedInstance(overlayOffset))) | ((1879048192 & i6) == 536870912);
            Object nextSlot8 = composerImpl.rememberedValue();
            if (z3 || nextSlot8 == emptyMarker) {
                nextSlot8 = new OffsetChangeHandler(overlayOffset, cropSize, onOverlayOffsetChange, valueSetter2, (byte) 2);
                composerImpl.updateRememberedValue(nextSlot8);
            }
            Function4 quadFunction = (Function4) nextSlot8;
            Object nextSlot9 = composerImpl.rememberedValue();
            if (detectorChanged || nextSlot9 == emptyMarker) {
                nextSlot9 = new SupplierWrapper(detectorFactory, (byte) 11);
                composerImpl.updateRememberedValue(nextSlot9);
            }
            Supplier2 supplier3 = (Supplier2) nextSlot9;
            // Modifier order: caller modifier, fill, positioning callback, the crop handler, then
            // the two handlers added by CropGestureModifier, which receive the remembered factory
            // wrappers.
            Modifier gestureModifier = ComposedModifierKt.composed(pointerModifier, InspectableValueKt.getNoInspectorInfo(), new CropGestureModifier(supplier2, quadFunction, supplier3));
            Alignment.Companion.getClass();
            BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
            // Both boxes use top-start alignment without propagating minimum constraints.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, gestureModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = NodeOperations.constructor;
            // Opens the outer box node, creating it on first insertion and reusing the existing
            // node otherwise; it stays open until the final endNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeOperations.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are written onto the node in this
            // order; the inner box repeats the same steps.
            ComposeUtils.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = NodeOperations.setLocals;
            ComposeUtils.set(composerImpl, setLocals, currentCompositionLocalScope);
            Integer integer = hashCode;
            Function2 setKeyHash = NodeOperations.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, integer);
            Function1 applyKeyHash = NodeOperations.applyKeyHash;
            ComposeUtils.apply(composerImpl, applyKeyHash);
            Function2 setModifier = NodeOperations.setModifier;
            ComposeUtils.set(composerImpl, setModifier, materializedModifier);
            // Fall back to the given size when the crop rectangle is empty.
            float f = cropSize.right - cropSize.left;
            float overlayWidth;
            // For example right 300 and left 100 give 200 px, converted to dp with the current
            // density; right equal to left gives 0 and the width falls back to
            // PackedSize.width(j).
            if (f > 0.0F) {
                overlayWidth = density.toDp_u2uoSUM_2(f);
            } else {
                overlayWidth = PackedSize.width(j);
            }
            float f3 = cropSize.bottom - cropSize.top;
            // Same fallback for the height, from PackedSize.height(j).
            float overlayHeight = f3 > 0.0F ? density.toDp_u2uoSUM_2(f3) : PackedSize.height(j);
            Object nextSlot10 = composerImpl.rememberedValue();
            if (nextSlot10 == emptyMarker) {
                // The four float states take their values from overlayOffset only on first
                // composition; this code does not reset them afterwards.
                nextSlot10 = PrimitiveSnapshotStateKt.mutableFloatStateOf(overlayOffset.x);
                composerImpl.updateRememberedValue(nextSlot10);
            }
            FloatState contrastWeight = (FloatState) nextSlot10;
            Object nextSlot11 = composerImpl.rememberedValue();
            if (nextSlot11 == emptyMarker) {
                nextSlot11 = PrimitiveSnapshotStateKt.mutableFloatStateOf(overlayOffset.y);
                composerImpl.updateRememberedValue(nextSlot11);
            }
            FloatState contrastWeight2 = (FloatState) nextSlot11;
            // The scale is packed as two floats in one long.
            Object nextSlot12 = composerImpl.rememberedValue();
            if (nextSlot12 == emptyMarker) {
                // The high 32 bits hold the first scale float.
                nextSlot12 = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.intBitsToFloat((int) (overlayScale >> 32)));
                composerImpl.updateRememberedValue(nextSlot12);
            }
            FloatState contrastWeight3 = (FloatState) nextSlot12;
            Object nextSlot13 = composerImpl.rememberedValue();
            if (nextSlot13 == emptyMarker) {
                // The mask keeps the low 32 bits, the second scale float.
                nextSlot13 = PrimitiveSnapshotStateKt.mutableFloatStateOf(Float.intBitsToFloat((int) (overlayScale & 4294967295L)));
                composerImpl.updateRememberedValue(nextSlot13);
            }
            FloatState contrastWeight4 = (FloatState) nextSlot13;
            Object nextSlot14 = composerImpl.rememberedValue();
            if (nextSlot14 == emptyMarker) {
                nextSlot14 = StateFactory.mutableStateOf(overlayOffset);
                composerImpl.updateRememberedValue(nextSlot14);
            }
            // Holds the offset that the animation task and layer block receive, seeded with the
            // first overlayOffset.
            ValueSetter valueSetter3 = (ValueSetter) nextSlot14;
            Object nextSlot15 = composerImpl.rememberedValue();
            if (nextSlot15 == emptyMarker) {
                nextSlot15 = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(nextSlot15);
            }
            ValueSetter valueSetter4 = (ValueSetter) nextSlot15;
            // When z is true the stored offset follows overlayOffset and the flag is cleared; when
            // z is false it follows only while the flag is false, so once the flag is set the
            // stored offset stays fixed until z turns true again.
            if (z) {
                valueSetter3.setValue(overlayOffset);
                valueSetter4.setValue(Boolean.FALSE);
            } else if (!((Boolean) valueSetter4.getValue()).booleanValue()) {
                valueSetter3.setValue(overlayOffset);
            }
            Boolean zBoxed = z;
            int flagBits = i6 & 234881024;
            // 234881024 masks the z slot, where 67108864 means changed; new float-state instances
            // or a changed overlayOffset also rebuild the task.
            boolean z4 = (flagBits == 67108864) | composerImpl.changedInstance(contrastWeight) | composerImpl.changedInstance(contrastWeight2) | composerImpl.changedInstance(contrastWeight3) | composerImpl.changedInstance(contrastWeight4) | (overlayBits == 8388608 || ((16777216 & i6) != 0 && composerImpl.changedInstance(overlayOffset)));
            Object nextSlot16 = composerImpl.rememberedValue();
            if (z4 || nextSlot16 == emptyMarker) {
                nextSlot16 = new OverlayAnimationTask(z, contrastWeight, contrastWeight2, contrastWeight3, contrastWeight4, valueSetter3, valueSetter4, overlayOffset, null);
                composerImpl.updateRememberedValue(nextSlot16);
            }
            // Keyed on overlayOffset and z, so a change to either restarts the animation task.
            Effects.launchedEffect2(overlayOffset, zBoxed, (BinaryLambda) nextSlot16, composerImpl);
            // Sign factor from the flipped flag, given to the layer block together with the
            // constant 1.0.
            float f5 = overlayOffset.flipped ? -1.0f : 1.0f;
            Modifier companionModifier = Modifier.Companion;
            Modifier sizedModifier = LayoutSizes.size(companionModifier, overlayWidth, overlayHeight);
            boolean flagChanged = flagBits == 67108864;
            // Same triggers as the task above plus the two factors; changed(1.0f) still runs so
            // that its slot stays in step.
            boolean z5 = (overlayBits == 8388608 || ((16777216 & i6) != 0 && composerImpl.changedInstance(overlayOffset))) | flagChanged | composerImpl.changedInstance(contrastWeight) | composerImpl.changedInstance(contrastWeight2) | composerImpl.changedInstance(contrastWeight3) | composerImpl.changedInstance(contrastWeight4) | composerImpl.changed(f5) | composerImpl.changed(1.0f);
            Object nextSlot17 = composerImpl.rememberedValue();
            if (z5 || nextSlot17 == emptyMarker) {
                nextSlot17 = new OverlayLayerBlock(z, overlayOffset, contrastWeight, contrastWeight2, contrastWeight3, contrastWeight4, f5, 1.0f, valueSetter4, valueSetter3);
                composerImpl.updateRememberedValue(nextSlot17);
            }
            // The inner box takes the overlay size and applies the layer block as a graphics
            // layer.
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(sizedModifier, (UnaryFunction) nextSlot17);
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl, layerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, measurePolicy2);
            ComposeUtils.set(composerImpl, setLocals, currentCompositionLocalScope2);
            // Sets and applies the key hash in one call, in place of the separate set and apply
            // used for the outer box.
            NodeUpdater.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, materializedModifier2);
            // Draws the bitmap filling the inner box.
            FoundationModifiers.image(new AndroidImageBitmap(image), null, companionModifier.then(fillElement), null, null, null, composerImpl, 432, 248);
            // Closes the inner box before the overlay is emitted, so the overlay becomes its later
            // sibling and draws over the image.
            composerImpl.endNode();
            // Shifting right by 12 moves the decodeSize slot, bits 16 to 18, onto the overlay's
            // rectangle slot, bits 4 to 6, after masking with 112; a changed decodeSize, 131072,
            // becomes 32. The 6 fills the modifier slot so the overlay does not compare it.
            cropImageOverlay(companionModifier.then(fillElement), decodeSize, composerImpl, i6 >> 12 & 112 | 6);
            // Closes the outer box.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RecomposeScopeImpl recomposeScopeImpl = (RecomposeScopeImpl) endRestartGroup;
            // The restart lambda reruns cropImageBox with every argument and the caller's original
            // i.
            CropImageBoxRestart cropimageboxproperty = new CropImageBoxRestart(modifier, j, image, cropRect, cropSize, decodeSize, onCropSizeChange, overlayOffset, z, onOverlayOffsetChange, codecFactory, detectorFactory, onDecodeSizeChange, i);
            recomposeScopeImpl.updateScope(cropimageboxproperty);
        }
    }
}
