/*
 * Composes the body-reshape editing canvas: a full-size layout node holds an Android view for the
 * image, with an interactive overlay stacked above it for the active BodyToolMode. The state
 * argument is read as a MaskStyleState for the bitmap, pan offsets, scale and per-tool parameters.
 * From these and the measured canvas size it derives imageRect, the on-screen bounds of the
 * fitted, panned and scaled bitmap, which each overlay receives to place its handles. Gestures on
 * the canvas and edits from the overlays go back through onTransform, while createView, bindView
 * and onRefresh feed the embedded view's factory. Callbacks and derived values are cached in the
 * composer's remembered slots and rebuilt only when the inputs they close over change.
 */
package renrevik.ui.image.body.reshape.presentation.components;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.EventSolver;
import com.evrimex.colors.oppo.engine.ValueViewer;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ContentSynthesizer;
import com.evrimex.colors.oppo.engine.DragTarget;
import com.evrimex.colors.oppo.engine.ContentStream;
import com.evrimex.colors.oppo.engine.ContentSupplier;
import com.evrimex.colors.oppo.engine.ContentTable;
import com.evrimex.colors.oppo.engine.CanvasTarget;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.FloatRect2;
import com.evrimex.colors.oppo.engine.Effects;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.Keys;
import com.evrimex.colors.oppo.engine.KeyHolder;
import com.evrimex.colors.oppo.engine.Anchors;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.Processors;
import com.evrimex.colors.oppo.engine.CopyHelper;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.MaskStyleState;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.SixArgFunction;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.body.reshape.engine.BodyToolMode;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Holds the composable as a static function; the class itself has no state.
 */
public abstract class BodyReshapeCanvasKt {

    /**
     * Takes the composer and changedFlags as its last two parameters, following the Compose
     * calling convention. changedFlags carries what the caller already knows about which arguments
     * are unchanged, and it is extended below with this call's own comparisons.
     */
    public static final void BodyReshapeCanvas(CopyHelper state, UnaryFunction onTransform, UnaryFunction createView,
            BinaryLambda bindView, Supplier2 onRefresh, boolean enabled, Modifier modifier,
            Composer composer, int changedFlags) {
        // Each getClass call throws NullPointerException at once if that argument is null, so
        // state and the four callbacks are required to be non-null; enabled and modifier are not
        // checked.
        state.getClass();
        onTransform.getClass();
        createView.getClass();
        bindView.getClass();
        onRefresh.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-416536091);
        // Each argument gets its own three-bit slot in dirty. The slot is set to the higher value
        // (4, 32, 256, 2048, 16384) when the argument differs from the previous call and to the
        // lower value when it matches. Later steps test these slots to decide which cached objects
        // to rebuild.
        int dirty = changedFlags | (composerImpl.changed(state) ? 4 : 2)
                | (composerImpl.changedInstance(onTransform) ? 32 : 16)
                | (composerImpl.changedInstance(createView) ? 256 : 128)
                | (composerImpl.changedInstance(bindView) ? 2048 : 1024)
                | (composerImpl.changedInstance(onRefresh) ? 16384 : 8192);
        // When the masked flags show nothing relevant changed, the whole body is skipped and the
        // composer jumps to the group end, reusing the previous output.
        if (composerImpl.shouldExecute((0x82493 & dirty) != 533650, dirty & 1)) {
            StringKey key = Processors.key;
            // Remembered slots are read strictly in call order, so every rememberedValue call
            // below must happen in the same sequence on each pass; inserting or reordering one
            // would hand a cached object to the wrong cast. This first slot holds the canvas size
            // state, created once with a packed zero size.
            Object sizeValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            if (sizeValue == empty) {
                PackedSize.Companion.getClass();
                sizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                composerImpl.updateRememberedValue(sizeValue);
            }
            // canvasSize packs width in the high 32 bits and height in the low 32 bits, as the
            // reads below unpack it.
            ValueSetter canvasSize = (ValueSetter) sizeValue;
            MaskStyleState styleState = (MaskStyleState) state;
            Bitmap bitmap = styleState.bitmap;
            BodyToolMode toolMode = styleState.toolMode;
            float offsetY = styleState.offsetY;
            float offsetX = styleState.offsetX;
            float scale = styleState.scale;
            // Scale and offsets are wrapped in updated-state holders so the gesture handler can
            // read the latest values through them without being rebuilt on every pan or zoom.
            ValueSetter scaleState = StateFactory.rememberUpdatedState(scale, composerImpl);
            ValueSetter offsetXState = StateFactory.rememberUpdatedState(offsetX, composerImpl);
            ValueSetter offsetYState = StateFactory.rememberUpdatedState(offsetY, composerImpl);
            Boolean effectKey = styleState.effectKey;
            // refreshBits isolates the onRefresh slot; it is compared against 16384 both here and
            // where the view factory is rebuilt.
            int refreshBits = dirty & 0xe000;
            int stateOrRefreshChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (refreshBits == 16384 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            // The effect object captures state and onRefresh, so it is recreated when either
            // argument changed; keyedEffect then runs it keyed on effectKey.
            if (stateOrRefreshChanged != 0 || effect == empty) {
                effect = new DragTarget(state, onRefresh, null, (byte) 2);
                composerImpl.updateRememberedValue(effect);
            }
            Effects.keyedEffect(composerImpl, (BinaryLambda) effect, effectKey);
            // The image rect depends on the canvas size, the bitmap, the scale and both offsets,
            // so a change in any of them recomputes it.
            boolean rectInputsChanged = composerImpl.changed(((PackedSize) canvasSize.getValue()).packedValue)
                    | composerImpl.changed(bitmap)
                    | composerImpl.changed(scale) | composerImpl.changed(offsetX)
                    | composerImpl.changed(offsetY);
            Object rectValue = composerImpl.rememberedValue();
            if (rectInputsChanged || rectValue == empty) {
                // Until the canvas has positive width and height and the bitmap is non-null with
                // positive dimensions, imageRect falls back to FloatRect2.ZERO. This also covers
                // the first pass, before any size has been reported.
                if ((int) (((PackedSize) canvasSize.getValue()).packedValue >> 32) > 0
                        && (int) (((PackedSize) canvasSize.getValue()).packedValue & 0xffffffffL) > 0 && bitmap != null
                        && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
                    // 将位图等比适配进画布并居中，再叠加平移与缩放，得到图像显示区域
                    float canvasWidth = (int) (((PackedSize) canvasSize.getValue()).packedValue >> 32);
                    float canvasHeight = (int) (((PackedSize) canvasSize.getValue()).packedValue & 0xffffffffL);
                    float bitmapWidth = bitmap.getWidth();
                    float bitmapHeight = bitmap.getHeight();
                    // fitScale is the largest uniform scale that keeps the whole bitmap inside the
                    // canvas. Example: a 1000 by 2000 canvas and a 500 by 500 bitmap give min(2,
                    // 4) = 2, so the fitted size is 1000 by 1000.
                    float fitScale = Math.min(canvasWidth / bitmapWidth, canvasHeight / bitmapHeight);
                    float fittedWidth = bitmapWidth * fitScale;
                    float fittedHeight = bitmapHeight * fitScale;
                    // The centre is the fitted image's centre inside the letterbox plus the pan
                    // offset; in the example with zero offsets, x = 500 + 0 = 500 and y = 500 +
                    // 500 = 1000. Both coordinates are packed as raw float bits into one long, x
                    // high and y low, and unpacked again below.
                    long centerXBits = Float.floatToRawIntBits(fittedWidth / 2.0F + (canvasWidth - fittedWidth) / 2.0F + offsetX);
                    long center = Float.floatToRawIntBits(fittedHeight / 2.0F + (canvasHeight - fittedHeight) / 2.0F + offsetY) & 0xffffffffL
                            | centerXBits << 32;
                    // The fitted size is multiplied by the user scale around that centre. With
                    // scale 1.5 in the example, both half extents are 750, giving left -250, top
                    // 250, right 1250 and bottom 1750, so the rect can extend past the canvas.
                    float halfWidth = fittedWidth * scale / 2.0F;
                    int centerYRaw = (int) (center & 0xffffffffL);
                    float halfHeight = fittedHeight * scale / 2.0F;
                    int centerXRaw;
                    rectValue = new FloatRect2(Float.intBitsToFloat(centerXRaw = (int) (center >> 32)) - halfWidth,
                            Float.intBitsToFloat(centerYRaw) - halfHeight,
                            Float.intBitsToFloat(centerXRaw) + halfWidth, Float.intBitsToFloat(centerYRaw) + halfHeight);
                } else {
                    FloatRect2.Companion.getClass();
                    rectValue = FloatRect2.ZERO;
                }
                composerImpl.updateRememberedValue(rectValue);
            }
            FloatRect2 imageRect = (FloatRect2) rectValue;
            // The same fill-max-size element is reused for the container, the embedded view and
            // each overlay, so all of them share the canvas bounds and coordinate space.
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Modifier filledModifier = modifier.then(fillElement);
            // The size listener is built once over canvasSize and attached through onSizeChanged,
            // linking the layout size back to the rect computation above.
            Object sizeListener = composerImpl.rememberedValue();
            if (sizeListener == empty) {
                sizeListener = new ValueViewer(canvasSize, (byte) 6);
                composerImpl.updateRememberedValue(sizeListener);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(filledModifier,
                    (UnaryFunction) sizeListener);
            // The gesture handler closes over onTransform and the three state holders, so it is
            // rebuilt when any holder or onTransform changed; a change in the held values alone
            // does not rebuild it.
            boolean gestureStatesChanged = composerImpl.changed(scaleState) | composerImpl.changed(offsetXState)
                    | composerImpl.changed(offsetYState);
            int transformBits = dirty & 0x70;
            boolean gestureInputsChanged = gestureStatesChanged | transformBits == 32;
            Object gestureHandler = composerImpl.rememberedValue();
            if (gestureInputsChanged || gestureHandler == empty) {
                gestureHandler = new BodyReshapeCanvasKt$BodyReshapeCanvas$3$1(onTransform, scaleState, offsetXState,
                        offsetYState);
                composerImpl.updateRememberedValue(gestureHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestureHandler;
            // Pointer input is keyed on a constant unit value, is applied after size tracking, and
            // covers the full canvas.
            Modifier inputModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, UnitValue.INSTANCE, handler);
            Alignment.Companion.getClass();
            // The layout node below uses a Box measure policy with top-start alignment and no
            // propagated min constraints, so children stack in the order they are emitted: the
            // Android view first, then any overlay above it.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, inputModifier);
            KeyHolder.Companion.getClass();
            Supplier2 nodeFactory = Keys.nodeFactory;
            // A new node is created only while inserting; on recomposition the existing node is
            // reused, and the setters below update its measure policy, composition locals, key
            // hash and modifier. The node stays open until endNode, so everything emitted in
            // between becomes its children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, Keys.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composerImpl, Keys.setLocals, locals);
            Integer keyHashValue = keyHash;
            ComposeUtils.set(composerImpl, Keys.setKeyHash, keyHashValue);
            ComposeUtils.init(composerImpl, Keys.keyHashInit);
            ComposeUtils.set(composerImpl, Keys.setModifier, materializedModifier);
            // The view factory captures createView, bindView and onRefresh, so a change to any of
            // the three rebuilds it.
            int viewInputsChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | (refreshBits == 16384 ? 1 : 0);
            Object viewFactory = composerImpl.rememberedValue();
            if (viewInputsChanged != 0 || viewFactory == empty) {
                viewFactory = new EventSolver(createView, bindView, onRefresh, (byte) 8);
                composerImpl.updateRememberedValue(viewFactory);
            }
            UnaryFunction factory = (UnaryFunction) viewFactory;
            Modifier base = Modifier.Companion;
            AndroidView_androidKt.AndroidView(factory, base.then(fillElement), null, composerImpl, 48, 4);
            // Each tool branch opens its own replace group, and each else branch opens an empty
            // group with a distinct key, which keeps the slot structure aligned when toolMode
            // switches between passes. Only the overlay whose mode matches is emitted.
            if (toolMode == BodyToolMode.STRETCH) {
                composerImpl.startReplaceGroup(-929503795);
                float stretchStart = styleState.stretchStart;
                float stretchEnd = styleState.stretchEnd;
                float stretchAmount = styleState.stretchAmount;
                // Both stretch callbacks wrap onTransform, so they are recreated only when
                // onTransform changed; the same pattern repeats for the slim-box and bloat-pinch
                // handlers.
                int changeHandlerStale = transformBits == 32 ? 1 : 0;
                Object changeHandler = composerImpl.rememberedValue();
                if (changeHandlerStale != 0 || changeHandler == empty) {
                    changeHandler = new ContentStream(onTransform, (byte) 0);
                    composerImpl.updateRememberedValue(changeHandler);
                }
                Function3 onStretchChange = (Function3) changeHandler;
                int endHandlerStale = transformBits == 32 ? 1 : 0;
                Object endHandler = composerImpl.rememberedValue();
                if (endHandlerStale != 0 || endHandler == empty) {
                    endHandler = new ContentSynthesizer(onTransform, (byte) 11);
                    composerImpl.updateRememberedValue(endHandler);
                }
                // The overlay gets the current stretch values and imageRect. It reports live edits
                // through the three-argument handler and the end of an edit through the supplier.
                StretchOverlayKt.StretchOverlay(stretchStart, stretchEnd, stretchAmount, imageRect, onStretchChange,
                        (Supplier2) endHandler, base.then(fillElement), composerImpl, 1572864);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-928898365);
                composerImpl.endReplaceGroup();
            }
            // The slim box is described by left, top, right, bottom, rotation and strength, which
            // matches the six-argument change handler.
            if (toolMode == BodyToolMode.SLIM_BOX) {
                composerImpl.startReplaceGroup(-928770428);
                float slimLeft = styleState.slimLeft;
                float slimTop = styleState.slimTop;
                float slimRight = styleState.slimRight;
                float slimBottom = styleState.slimBottom;
                float slimRotation = styleState.slimRotation;
                float slimStrength = styleState.slimStrength;
                int changeHandlerStale = transformBits == 32 ? 1 : 0;
                Object changeHandler = composerImpl.rememberedValue();
                if (changeHandlerStale != 0 || changeHandler == empty) {
                    changeHandler = new ContentSupplier(onTransform);
                    composerImpl.updateRememberedValue(changeHandler);
                }
                SixArgFunction onSlimChange = (SixArgFunction) changeHandler;
                int endHandlerStale = transformBits == 32 ? 1 : 0;
                Object endHandler = composerImpl.rememberedValue();
                if (endHandlerStale != 0 || endHandler == empty) {
                    endHandler = new ContentSynthesizer(onTransform, (byte) 12);
                    composerImpl.updateRememberedValue(endHandler);
                }
                SlimBoxOverlayKt.SlimBoxOverlay(slimLeft, slimTop, slimRight, slimBottom,
                        slimRotation, slimStrength, imageRect, onSlimChange, (Supplier2) endHandler,
                        base.then(fillElement), composerImpl, 805306368);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-928002589);
                composerImpl.endReplaceGroup();
            }
            // Bloat-pinch passes a centre, a radius and a strength, matching the four-argument
            // change handler.
            if (toolMode == BodyToolMode.BLOAT_PINCH) {
                composerImpl.startReplaceGroup(-927881131);
                float bloatCenterX = styleState.bloatCenterX;
                float bloatCenterY = styleState.bloatCenterY;
                float bloatRadius = styleState.bloatRadius;
                float bloatStrength = styleState.bloatStrength;
                int changeHandlerStale = transformBits == 32 ? 1 : 0;
                Object changeHandler = composerImpl.rememberedValue();
                if (changeHandlerStale != 0 || changeHandler == empty) {
                    changeHandler = new ContentTable(onTransform, (byte) 0);
                    composerImpl.updateRememberedValue(changeHandler);
                }
                Function4 onBloatChange = (Function4) changeHandler;
                int endHandlerStale = transformBits == 32 ? 1 : 0;
                Object endHandler = composerImpl.rememberedValue();
                if (endHandlerStale != 0 || endHandler == empty) {
                    endHandler = new ContentSynthesizer(onTransform, (byte) 13);
                    composerImpl.updateRememberedValue(endHandler);
                }
                BloatPinchOverlayKt.BloatPinchOverlay(bloatCenterX, bloatCenterY, bloatRadius, bloatStrength, imageRect,
                        onBloatChange, (Supplier2) endHandler, base.then(fillElement), composerImpl, 12582912);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-927221885);
                composerImpl.endReplaceGroup();
            }
            // Closes the layout node opened above, ending its child list.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the composer returns a restart scope, CanvasTarget captures all incoming arguments,
        // including the unmodified changedFlags, so this function can be re-invoked on its own
        // when its scope is invalidated.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            CanvasTarget target = new CanvasTarget(state, onTransform, createView, bindView, onRefresh, enabled,
                    modifier, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(target);
        }
    }
}
