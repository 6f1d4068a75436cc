/*
 * Draws a popout layout of a source bitmap, its mask and a list of items inside two nested layout
 * nodes, sending gestures to a caller-supplied handler. The outer node is a centred, padded box
 * built on the caller's modifier; the inner one is a rounded box that takes pointer input and
 * hosts the drawing. A float state starting at 1.0 is shared by the pointer handler and the render
 * action. Remembered slots are read in a fixed order, and the function registers itself to restart
 * with its original arguments.
 */
package renrevik.ui.image.popoutgrid.ui;

import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.ui.Modifier;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.PopoutRenderAction;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.ComposeContentLambda;
import kotlin.ranges.ClosedFloatingPointRange;
import com.evrimex.colors.oppo.engine.ModifierHelper;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.KeyToken;
import com.evrimex.colors.oppo.engine.KeyRegistry;
import com.evrimex.colors.oppo.engine.RegistryKernel;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ShapeModifiers;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import renrevik.ui.image.popoutgrid.model.PopoutTransformState;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.BiasAlignment;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import kotlin.jvm.functions.Function3;

public abstract class PopoutGrid {
    public static final void PopoutCanvas(Bitmap sourceBitmap, Bitmap maskBitmap, List items, PopoutLayoutType layoutType, PopoutTransformState transformState, Function3 gestureHandler, MomentsBackgroundMode backgroundMode, Modifier modifier, RectF bounds, Composer c, int changed) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(layoutType, "layoutType");
        Intrinsics.checkNotNullParameter(transformState, "transformState");
        Intrinsics.checkNotNullParameter(gestureHandler, "gestureController");
        Intrinsics.checkNotNullParameter(backgroundMode, "backgroundMode");
        ComposerImpl composer = (ComposerImpl) c;
        composer.startRestartGroup(783576484);
        // Collect which parameters changed since the last composition
        int dirty = changed | (composer.changedInstance(sourceBitmap) ? 4 : 2) | (composer.changedInstance(maskBitmap) ? 32 : 16)
                | (composer.changed(items) ? 256 : 128) | (composer.changed(layoutType.ordinal()) ? 2048 : 1024)
                | (composer.changed(transformState) ? 16384 : 8192) | (composer.changedInstance(gestureHandler) ? 131072 : 65536)
                | (composer.changed(backgroundMode.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(bounds) ? 67108864 : 33554432);
        // Each parameter owns a three-bit slot in dirty: its second bit means unchanged and its
        // third means changed. For example, a new gesture handler adds 131072 (0x20000), and an
        // equal one adds 65536. The body is skipped only when the masked bits match the
        // all-unchanged pattern exactly; bit 0 is forwarded as the second argument.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            // These holders from StateFactory.anamorphicIndex, not the raw values, are what the
            // render action receives and what the draw-step change check compares.
            ValueSetter transformStateRef = StateFactory.anamorphicIndex(transformState, composer);
            ValueSetter sourceBitmapRef = StateFactory.anamorphicIndex(sourceBitmap, composer);
            ValueSetter maskBitmapRef = StateFactory.anamorphicIndex(maskBitmap, composer);
            ValueSetter boundsRef = StateFactory.anamorphicIndex(bounds, composer);
            ValueSetter itemsRef = StateFactory.anamorphicIndex(items, composer);
            // The first remembered slot reads the empty sentinel on first composition, so a
            // FloatProperty2 starting at 1.0 is built. The three rememberedValue reads here must
            // keep their order, because each read takes the next slot.
            Object remembered = composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            FloatProperty2 progress = (FloatProperty2) (remembered == empty ? CanvasPathHelpers.anamorphicChannel(1.0F, composer) : remembered);
            Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first in the chain, then full size, then the 16 and 8
            // padding.
            Modifier paddedModifier = LayoutPaddings.padding(modifier.then(fillElement), 16.0F, 8.0F);
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            RegistryKernel.Companion.getClass();
            Supplier2 nodeFactory = KeyRegistry.anamorphicArray;
            // Outer container node
            composer.startReusableNode();
            // Both nodes use the same factory: a node is created while inserting, and otherwise
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            KeyToken measurePolicyKey = KeyRegistry.anamorphicCell;
            // The measure policy, composition locals, key hash and materialized modifier are
            // written under their registry keys in this order; the inner node repeats the
            // sequence.
            ComposeUtils.anamorphicKernel(composer, measurePolicyKey, outerPolicy);
            KeyToken localMapKey = KeyRegistry.anamorphicBuffer;
            ComposeUtils.anamorphicKernel(composer, localMapKey, compositionLocalMap);
            Integer keyHash = compositeKeyHash;
            KeyToken keyHashKey = KeyRegistry.anamorphicChannel;
            ComposeUtils.anamorphicKernel(composer, keyHashKey, keyHash);
            ClosedFloatingPointRange keyHashUpdate = KeyRegistry.anamorphicCodec;
            ComposeUtils.anamorphicHolder(composer, keyHashUpdate);
            KeyToken modifierKey = KeyRegistry.anamorphicBlock;
            ComposeUtils.anamorphicKernel(composer, modifierKey, materialized);
            Modifier baseModifier = Modifier.Companion;
            // The inner chain starts from an empty Modifier rather than the caller's, fills the
            // outer box and is shaped with RoundedShapes.rounded(16) before pointer input is
            // appended.
            Modifier clippedModifier = ShapeModifiers.anamorphicCell(baseModifier.then(fillElement),
                    RoundedShapes.rounded(16.0F));
            // This is true only when the gesture handler's slot under mask 0x70000 holds 131072;
            // an unchanged handler gives 65536 and keeps the cached pointer handler.
            boolean gestureHandlerChanged = (dirty & 0x70000) == 131072;
            Object pointerHandler = composer.rememberedValue();
            // The second remembered slot is rebuilt on first composition or on a new gesture
            // handler. It captures both that handler and the shared progress state.
            if (gestureHandlerChanged || pointerHandler == empty) {
                pointerHandler = new PopoutCanvasKt$PopoutCanvas$1$1$1(gestureHandler, progress);
                composer.updateRememberedValue(pointerHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(clippedModifier,
                    UnitValue.anamorphic, handler);
            IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int compositeKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, pointerModifier);
            // Inner clipped node receiving pointer input
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.anamorphicKernel(composer, measurePolicyKey, innerPolicy);
            ComposeUtils.anamorphicKernel(composer, localMapKey, compositionLocalMap2);
            // The key hash and the keyHashUpdate range go to one helper here, where the outer node
            // used two calls.
            ModifierHelper.anamorphicModifier(compositeKeyHash2, composer, keyHashKey, composer, keyHashUpdate);
            ComposeUtils.anamorphicKernel(composer, modifierKey, materialized2);
            Modifier fillMaxSize = baseModifier.then(fillElement);
            // The render action is rebuilt when any wrapped input differs, or when layoutType or
            // backgroundMode changed by ordinal (2048 under 0x1c00, 1048576 under 0x380000). The
            // non-short-circuit | runs every changed() call, so each one consumes its slot.
            boolean inputsChanged = composer.changed(sourceBitmapRef) | composer.changed(maskBitmapRef)
                    | composer.changed(itemsRef) | (dirty & 0x1c00) == 2048
                    | composer.changed(transformStateRef) | composer.changed(boundsRef)
                    | (dirty & 0x380000) == 1048576;
            Object drawAction = composer.rememberedValue();
            if (inputsChanged || drawAction == empty) {
                // The third remembered slot holds this action, which bundles the layout type, the
                // wrapped inputs, the shared progress and the background mode; the trailing byte
                // is passed through as given.
                PopoutRenderAction renderAction = new PopoutRenderAction(layoutType, sourceBitmapRef, maskBitmapRef, itemsRef, transformStateRef, boundsRef, progress, backgroundMode, (byte) 1);
                composer.updateRememberedValue(renderAction);
                drawAction = renderAction;
            }
            ComposeGraphicsUtils.anamorphicArray(6, fillMaxSize, composer, (UnaryFunction) drawAction);
            // The inner node closes first, then the outer, matching the two startReusableNode
            // calls in reverse.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets a lambda holding every argument and the original changed flags, so
        // a later recomposition calls PopoutCanvas again with the same inputs.
        if (endRestartGroup != null) {
            ComposeContentLambda restart = new ComposeContentLambda(sourceBitmap, maskBitmap, items, layoutType, transformState, gestureHandler, backgroundMode, modifier, bounds, changed);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(restart);
        }
    }
}
