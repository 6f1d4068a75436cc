/*
 * Composes a background-removal editing surface and paints single brush strokes onto an Android
 * canvas. drawAnamorphic reads a RemoveBackgroundUiState and remembers a pointer position, a
 * shader, a layout size and several callback objects across recompositions. It emits a top-start
 * Box whose modifier chain clips, adds a magnifier, reports size changes to onLayout and routes
 * pointer gestures to the four gesture callbacks. When a preview or original image exists, it also
 * draws a background layer and a canvas sized from the canvas size and the mask, and it always
 * adds a quarter-width square ImageContent. applyStroke is a separate entry point that configures
 * one of two Paints from a Stroke2 and the state's display mode, then draws the stroke's path.
 */
package renrevik.ui.image.aigc.ui;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.SizeUtils;
import com.evrimex.colors.oppo.engine.RecomposeBlock;
import com.evrimex.colors.oppo.engine.ShaderFactory;
import com.evrimex.colors.oppo.engine.BitmapSource;
import com.evrimex.colors.oppo.engine.VectorSource;
import com.evrimex.colors.oppo.engine.ImageSource;
import com.evrimex.colors.oppo.engine.DrawCallback;
import com.evrimex.colors.oppo.engine.ValueSetter3;
import com.evrimex.colors.oppo.engine.SlotWriter;
import com.evrimex.colors.oppo.engine.GradientHelper;
import com.evrimex.colors.oppo.engine.RemoveBackgroundUiState;
import com.evrimex.colors.oppo.engine.ActionDispatcher3;
import com.evrimex.colors.oppo.engine.ErrorReporter2;
import androidx.compose.runtime.RecomposeScope;
import com.evrimex.colors.oppo.engine.ImageBitmap;
import com.evrimex.colors.oppo.engine.ModifierDefaults;
import com.evrimex.colors.oppo.engine.EmptyAnchor;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.PainterLambda;
import com.evrimex.colors.oppo.engine.MagnifierModifiers;
import com.evrimex.colors.oppo.engine.SlotKeys;
import com.evrimex.colors.oppo.engine.SlotKeysHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.evrimex.colors.oppo.engine.DensityKeys;
import androidx.compose.ui.graphics.Path;
import com.evrimex.colors.oppo.engine.PanelColors;
import com.evrimex.colors.oppo.engine.BrushMode2;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.Stroke2;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ModifierUtils;
import com.evrimex.colors.oppo.engine.ColorValue;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.FloatHasher;
import com.evrimex.colors.oppo.engine.ComposeModifiers;
import com.evrimex.colors.oppo.engine.SizeHolder;
import androidx.compose.runtime.ComposerKt;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.Alignment;
import com.evrimex.colors.oppo.engine.StateFactory2;
import com.evrimex.colors.oppo.engine.ImageContent;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import com.evrimex.colors.oppo.engine.FoundationModifiers;

/**
 * Both members are static; the class holds no instance state.
 */
public abstract class AnamorphicRenderer {
    /**
     * Takes an explicit Composer and a changed bitmask; each of the nine other inputs adds a
     * three-bit field to the dirty mask. When the restart group closes, it registers a
     * RecomposeBlock carrying the same arguments so the call can be rerun on its own.
     */
    public static final void drawAnamorphic(RemoveBackgroundUiState state, float brushSize, float brushBlur,
            UnaryFunction onLayout, Function4 onGesture, Function2 onGestureStart,
            Function2 onGestureEnd, Action onGestureCancel, Modifier modifier, Composer composer,
            int changed) {
        // getClass() works as a null check: a null state or callback throws NullPointerException
        // before any composition group is started.
        state.getClass();
        ImageBitmap shaderImage = state.shaderImage;
        // Width is packed in the high 32 bits and height in the low 32 bits, as unpacked further
        // down.
        long canvasSize = state.canvasSize;
        onLayout.getClass();
        onGesture.getClass();
        onGestureStart.getClass();
        onGestureEnd.getClass();
        onGestureCancel.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end, so this call can
        // recompose independently.
        composerImpl.startRestartGroup(1199598965);
        // Per-parameter change flags
        int dirty = changed | (composerImpl.changedInstance(state) ? 4 : 2)
                | (composerImpl.changed(brushSize) ? 32 : 16)
                | (composerImpl.changed(brushBlur) ? 256 : 128)
                | (composerImpl.changedInstance(onLayout) ? 2048 : 1024)
                | (composerImpl.changedInstance(onGesture) ? 16384 : 8192)
                | (composerImpl.changedInstance(onGestureStart) ? 131072 : 65536)
                | (composerImpl.changedInstance(onGestureEnd) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onGestureCancel) ? 8388608 : 4194304)
                | (composerImpl.changed(modifier) ? 67108864 : 33554432);
        // The masked bits select the low "unchanged" bit of every parameter field plus bit 0; the
        // body is skipped only when that pattern matches exactly and shouldExecute agrees, meaning
        // no input reported a change.
        if (composerImpl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            Object rememberedPosition = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // An empty slot means first composition, so the position state is created once and
            // then shared by the magnifier lambdas and the gesture handler.
            if (rememberedPosition == empty) {
                ColorValue.Companion.getClass();
                // Packed pair of NaN floats: no position yet
                rememberedPosition = StateFactory2.mutableStateOf(ColorValue.box(9205357640488583168L));
                composerImpl.updateRememberedValue(rememberedPosition);
            }
            ValueSetter pointerPosition = (ValueSetter) rememberedPosition;
            // Keeps only the state parameter's three-bit field; the value 4 means the caller
            // flagged state as changed.
            int stateFlags = dirty & 0xe;
            // The holder always exposes the latest state argument, so the remembered gesture
            // handler can read the current state without being rebuilt for each new state
            // instance.
            ValueSetter currentState = StateFactory2.rememberUpdatedState(state, composerImpl);
            boolean shaderImageChanged = composerImpl.changed(shaderImage);
            Object rememberedShader = composerImpl.rememberedValue();
            // Rebuilt when shaderImage differs from the last pass; a null image stores null, which
            // still fills the slot, so later passes do not treat it as empty.
            if (shaderImageChanged || rememberedShader == empty) {
                if (shaderImage != null) {
                    ModifierDefaults.Companion.getClass();
                    rememberedShader = ShaderFactory.createImageShader(shaderImage, 0, 0);
                } else {
                    rememberedShader = null;
                }
                composerImpl.updateRememberedValue(rememberedShader);
            }
            Shader shader = (Shader) rememberedShader;
            // The caller's modifier is widened to fill the available width, and anything drawn
            // past the bounds is clipped.
            Modifier clippedModifier = ModifierUtils.clipToBounds(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F));
            Object rememberedStart = composerImpl.rememberedValue();
            if (rememberedStart == empty) {
                // Both ValueSetter3 instances are created once, bound to pointerPosition with tags
                // 5 and 6, and passed as the magnifier's two function arguments.
                rememberedStart = new ValueSetter3(pointerPosition, (byte) 5);
                composerImpl.updateRememberedValue(rememberedStart);
            }
            UnaryFunction positionSetter = (UnaryFunction) rememberedStart;
            Object rememberedEnd = composerImpl.rememberedValue();
            if (rememberedEnd == empty) {
                rememberedEnd = new ValueSetter3(pointerPosition, (byte) 6);
                composerImpl.updateRememberedValue(rememberedEnd);
            }
            Modifier magnifierModifier = MagnifierModifiers.magnifier(clippedModifier, positionSetter,
                    (UnaryFunction) rememberedEnd, 0L, 244);
            // Set only when onLayout's field holds the changed bit 2048, so the onSizeChanged
            // dispatcher is rebuilt only for a new onLayout instance.
            int layoutChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedLayout = composerImpl.rememberedValue();
            if (layoutChanged != 0 || rememberedLayout == empty) {
                rememberedLayout = new ActionDispatcher3(onLayout, (byte) 18);
                composerImpl.updateRememberedValue(rememberedLayout);
            }
            Modifier layoutModifier = OnRemeasuredModifierKt.onSizeChanged(magnifierModifier,
                    (UnaryFunction) rememberedLayout);
            // True if any of the four gesture callbacks is flagged changed or the updated-state
            // holder differs. The non-short-circuit | runs changed() every time, keeping the
            // composer's slot reads in the same order on each pass.
            boolean gestureChanged = (dirty & 0xe000) == 16384 | composerImpl.changed(currentState)
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608;
            Object rememberedHandler = composerImpl.rememberedValue();
            if (gestureChanged || rememberedHandler == empty) {
                RemoveBackgroundWorkspaceKt$RemoveBackgroundWorkspace$4$1 gestureHandler = new RemoveBackgroundWorkspaceKt$RemoveBackgroundWorkspace$4$1(
                        onGesture, onGestureStart, onGestureEnd, onGestureCancel, currentState, pointerPosition);
                composerImpl.updateRememberedValue(gestureHandler);
                rememberedHandler = gestureHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            // The key is the constant Unit instance, so the key alone never changes between
            // compositions.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(layoutModifier,
                    UnitValue.INSTANCE, handler);
            androidx.compose.ui.Alignment.Companion.getClass();
            // Despite the variable name, this is top-start alignment, used both for the outer Box
            // and for placing the image layer.
            BiasAlignment center = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart();
            Alignment measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            // The composite key hash is narrowed to an int with Long.hashCode before being stored
            // on the node.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, pointerModifier);
            SlotKeysHolder.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emit the layout node and set its properties
            composerImpl.startReusableNode();
            // A new node is created only while inserting; otherwise the existing node is reused
            // and only its setters run.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            SlotWriter.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            SlotWriter.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            SlotWriter.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            SlotWriter.applySetter(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            SlotWriter.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // Prefers the preview image and falls back to the original. If both are null, the
            // drawing branch is skipped and only the ImageContent overlay is emitted.
            ImageBitmap displayImage = state.previewImage;
            if (displayImage == null) {
                displayImage = state.originalImage;
            }
            anamorphicChannel boxScope = anamorphicChannel.anamorphic;
            if (displayImage != null) {
                composerImpl.startReplaceGroup(1116795104);
                ImageSource background = state.background;
                Modifier companion;
                // A bitmap background is drawn through ComposeModifiers.background; a vector
                // source paints its color on a rectangle.
                if (background instanceof BitmapSource) {
                    composerImpl.startReplaceGroup(1116542485);
                    companion = Modifier.Companion;
                    androidx.compose.foundation.layout.BoxKt.Box(ComposeModifiers.background(companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                            composerImpl), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any ImageSource that is neither bitmap nor vector ends composition with the
                    // exception from FloatHasher.invalidState.
                    if (!(background instanceof VectorSource)) {
                        throw FloatHasher.invalidState(composerImpl, 1698582689, false);
                    }
                    composerImpl.startReplaceGroup(1116802296);
                    companion = Modifier.Companion;
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            companion.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), ((VectorSource) background).color,
                            RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
                Density density = (Density) composerImpl.consume(DensityKeys.localDensity);
                Bitmap maskBitmap = state.maskBitmap;
                // Both changed() calls always run, so the remembered size is recomputed when
                // either the packed canvas size or the mask bitmap changes.
                boolean sizeChanged = composerImpl.changed(canvasSize) | composerImpl.changed(maskBitmap);
                Object rememberedSize = composerImpl.rememberedValue();
                if (sizeChanged || rememberedSize == empty) {
                    long dpSize;
                    if (maskBitmap != null) {
                        // Keep the mask's aspect ratio at the canvas height
                        float aspectRatio = (float) maskBitmap.getWidth() / maskBitmap.getHeight();
                        int height = (int) (canvasSize & 0xffffffffL);
                        dpSize = SizeUtils.dpSize(density.toDp_u2uoSUM_2(height * aspectRatio),
                                density.toDp_u2uoSUM(height));
                    } else {
                        // Without a mask, the packed canvas width and height are converted to dp
                        // unchanged.
                        dpSize = SizeUtils.dpSize(density.toDp_u2uoSUM((int) (canvasSize
                                >> 32)), density.toDp_u2uoSUM((int) (canvasSize & 0xffffffffL)));
                    }
                    rememberedSize = new SizeHolder(dpSize);
                    composerImpl.updateRememberedValue(rememberedSize);
                }
                long imageSize = ((SizeHolder) rememberedSize).value;
                // Built on Modifier.Companion rather than the caller's modifier, it places the
                // image layer at top-start in the Box at the remembered dp size.
                Modifier sizedModifier = LayoutSizes.size(boxScope.anamorphic(companion, center),
                        imageSize);
                // 1 when state's field reports changed (4) or changedInstance sees a different
                // state object; 0 keeps the existing PainterLambda.
                int stateChanged = stateFlags != 4 && !composerImpl.changedInstance(state) ? 0 : 1;
                Object rememberedLayer = composerImpl.rememberedValue();
                if (stateChanged != 0 || rememberedLayer == empty) {
                    rememberedLayer = new PainterLambda(state, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedLayer);
                }
                // Applies the remembered layer lambda to the sized modifier, then clips the result
                // so drawing stays inside the image bounds.
                Modifier layerModifier = ModifierUtils.clipToBounds(GraphicsLayerModifierKt.graphicsLayer(sizedModifier,
                        (UnaryFunction) rememberedLayer));
                boolean brushSizeChanged = (dirty & 0x70) == 32;
                // The draw callback captures brushSize, state, the chosen image and the mask, so a
                // change in any of them rebuilds it. brushSizeChanged tests the changed bit 32 in
                // the second field.
                boolean drawChanged = (stateFlags == 4 || composerImpl.changedInstance(state)) | brushSizeChanged
                        | composerImpl.changedInstance(displayImage)
                        | composerImpl.changedInstance(maskBitmap);
                Object rememberedDraw = composerImpl.rememberedValue();
                if (drawChanged || rememberedDraw == empty) {
                    rememberedDraw = new DrawCallback(brushSize, state, displayImage, maskBitmap);
                    composerImpl.updateRememberedValue(rememberedDraw);
                }
                // Draws through the remembered DrawCallback on the clipped, sized layer.
                ComposeGraphicsUtils.drawCanvas(0, layerModifier, composerImpl, (UnaryFunction) rememberedDraw);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group stands for the no-image branch, so the composer can tell the two
                // branches apart between passes.
                composerImpl.startReplaceGroup(1131163015);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(1131251736);
            composerImpl.endReplaceGroup();
            // Overlays a square whose width is a quarter of the Box width, centered. The flag
            // expression moves state's three-bit field from bits 1-3 into bits 4-6, the field of
            // ImageContent.show's second parameter, and ORs in 0x40.
            ImageContent.show(LayoutPaddings.aspectRatio(1.0F,
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(boxScope.anamorphic(Modifier.Companion,
                    (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter()), 0.25F), false), state, composerImpl,
                    dirty << 3 & 0x70 | 0x40);
            composerImpl.endNode();
        } else {
            // Nothing changed and skipping is allowed, so every child group stays as it was last
            // composed.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart block is registered only when the composer returns a scope.
        if (scope != null) {
            // Captures the original changed value rather than dirty, so a rerun computes the flags
            // again from scratch.
            RecomposeBlock recomposeBlock = new RecomposeBlock(state, brushSize, brushBlur, onLayout, onGesture,
                    onGestureStart, onGestureEnd, onGestureCancel, modifier, changed);
            ((RecomposeScopeImpl) scope).updateScope(recomposeBlock);
        }
    }

    /**
     * Draws one Stroke2 path with a Paint picked and configured by brush mode and by the state's
     * display mode. The Paint is changed in place: stroke width and color persist after the call,
     * while the mask filter and xfermode are reset to null only after a successful draw.
     */
    public static final void applyStroke(Paint restorePaint, Paint defaultPaint, RemoveBackgroundUiState state,
            Canvas canvas, Stroke2 stroke) {
        final BrushMode2 mode = stroke.mode;
        final float blurRadius = stroke.blurRadius;
        Paint paint = restorePaint;
        // restorePaint is used only for Restore strokes and only when non-null; every other case,
        // including Restore with a null restorePaint, falls back to defaultPaint.
        if (mode != BrushMode2.Restore || restorePaint == null) {
            paint = defaultPaint;
        }
        paint.setStrokeWidth(stroke.width);
        // A zero or negative radius clears any blur left on the shared Paint by an earlier stroke.
        if (blurRadius > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
        }
        else {
            paint.setMaskFilter(null);
        }
        final int ordinal = state.displayMode.ordinal();
        final BrushMode2 erase = BrushMode2.Erase;
        // Blend mode and color depend on the display mode and the brush mode
        switch (ordinal) {
            default: {
                // Ordinals other than 0, 1 and 2 reach unreachable(); if that call returns, the
                // stroke is not drawn.
                GradientHelper.unreachable();
                return;
            }
            // In this mode, Erase paints translucent red (alpha 102 of 255, about 40 percent) over
            // existing pixels, and every other brush mode clears pixels along the path.
            case 2: {
                if (mode == erase) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                    paint.setColor(Color.argb(102, 255, 0, 0));
                }
                else {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                }
                break;
            }
            // Erase paints opaque black (-16777216 is 0xFF000000) and other modes paint opaque
            // white (-1); both draw over existing pixels.
            case 1: {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                if (mode == erase) {
                    paint.setColor(-16777216);
                }
                else {
                    paint.setColor(-1);
                }
                break;
            }
            // Erase clears pixels along the path. Other modes draw with SRC_OVER in whatever color
            // the Paint already carries, since no color is set here.
            case 0: {
                if (mode == erase) {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    paint.setColor(0);
                }
                else {
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                }
                break;
            }
        }
        final Path path = stroke.path;
        // Only AndroidPath exposes the android.graphics.Path that Canvas.drawPath needs. Filter
        // and xfermode are reset right after the draw, so the next stroke on this Paint starts
        // without them.
        if (path instanceof AndroidPath) {
            canvas.drawPath(((AndroidPath) path).getInternalPath(), paint);
            paint.setMaskFilter(null);
            paint.setXfermode(null);
        }
        else {
            // Any other Path implementation goes to ErrorReporter2.fail, and the Paint keeps the
            // filter and xfermode set above.
            ErrorReporter2.fail("Unable to obtain android.graphics.Path");
        }
    }
}
