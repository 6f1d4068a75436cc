/*
 * Draws an image canvas for a lighting effect, with a draggable light-anchor marker and an erase
 * overlay, as Compose composables that manage their own remembered slots and layout nodes by hand.
 * TyndallCanvas keeps view state in remembered snapshot states: canvas size, scale, pan offsets,
 * the marker position and several visibility flags. It rebuilds a ProjectionMapper from those
 * states whenever any of its inputs changes. The mapper is then passed to the launched anchor
 * effect, the pan/zoom gesture handler, the erase handler, the marker drag handler and the bitmap
 * view factories. TyndallLightAnchorGizmo draws the marker itself: a pulsing radial glow behind a
 * ringed dot, placed by an offset supplier and moved by a pointer-input drag handler.
 */
package renrevik.ui.image.tyndall.ui;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.ViewBinderAction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.MutableFloatValue;
import com.evrimex.colors.oppo.engine.ListFactory;
import com.evrimex.colors.oppo.engine.ValueSetter3;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.EasingPresets;
import com.evrimex.colors.oppo.engine.NodeInitializer;
import com.evrimex.colors.oppo.engine.LightAnchorGizmoRestarter;
import com.evrimex.colors.oppo.engine.LayoutNodeHelpers;
import com.evrimex.colors.oppo.engine.ObjectEquality;
import com.evrimex.colors.oppo.engine.RepeatMode;
import com.evrimex.colors.oppo.engine.GradientBrushFactory;
import androidx.compose.ui.graphics.Brush;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.StateReader;
import com.evrimex.colors.oppo.engine.MathUtils;
import com.evrimex.colors.oppo.engine.ProjectionMapper;
import com.evrimex.colors.oppo.engine.PackedSize;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.evrimex.colors.oppo.engine.FloatRect2;
import com.evrimex.colors.oppo.engine.BrushHaloKt;
import com.evrimex.colors.oppo.engine.StreamCloser;
import com.evrimex.colors.oppo.engine.TyndallViewFactory;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.TyndallCanvasRestarter;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.ColorValue;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.LightAnchorEffect;
import com.evrimex.colors.oppo.engine.NodePropertySetter;
import com.evrimex.colors.oppo.engine.UiNodeSetters;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.KeyRegistry;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.Offset;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.StringResolver;
import com.evrimex.colors.oppo.engine.DensityOffsetFunction;
import com.evrimex.colors.oppo.engine.SupplierOffsetFunction;
import androidx.compose.runtime.State;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.tyndall.engine.Point2D;
import renrevik.ui.image.tyndall.engine.TyndallPresetParams;
import renrevik.ui.image.tyndall.mask.EraseToolMode;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public abstract class TyndallCanvasKt {
    /**
     * Each parameter gets a three-bit change slot in $dirty or $dirty1. A set "changed" bit (the
     * larger constant in each pair, e.g. 256 for params) means the value differs from the last
     * composition, and the smaller constant means it is unchanged. The 0x30000000 and 6 terms mark
     * the trailing slots as fixed, so they never force recomposition.
     */
    public static final void TyndallCanvas(final Bitmap backgroundBitmap, final Bitmap eraseMask, final TyndallPresetParams params, final byte[] shadowMask, final EraseToolMode eraseTool, final float eraseBrushSize, final int eraseUndoCount, final int eraseRedoCount, final boolean eraseHasPendingChanges, final UnaryFunction onEraseBegin, final UnaryFunction onErasePoint, final Modifier modifier, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(731917467);
        // Change flags for the parameters, used to decide whether this group can be skipped
        int dirtyBase = $changed | ($composer2.changedInstance(backgroundBitmap) ? 4 : 2) | ($composer2.changed(params) ? 256 : 128);
        int $dirty = dirtyBase | ($composer2.changedInstance(shadowMask) ? 2048 : 1024)
                | ($composer2.changed(eraseTool.ordinal()) ? 16384 : 8192)
                | ($composer2.changed(eraseBrushSize) ? 131072 : 65536) | ($composer2.changed(eraseUndoCount) ? 1048576 : 524288)
                | ($composer2.changed(eraseHasPendingChanges) ? 67108864 : 33554432) | 0x30000000;
        int dirtyExtra = 6 | ($composer2.changedInstance(onEraseBegin) ? 32 : 16);
        int $dirty1 = ($composer2.changedInstance(onErasePoint) ? 256 : 128) | dirtyExtra | (!$composer2.changed(modifier) ? 1024 : 2048);
        // The body is skipped only when every tracked slot reports "unchanged" and the composer
        // allows skipping. For example, params unchanged leaves 128 in bits 0x380, which matches
        // the expected pattern; 256 there breaks the match and forces the body to run.
        if ($composer2.shouldExecute((0x12092483 & $dirty) != 302589058 || ($dirty1 & 0x493) != 1170, $dirty & 1)) {
            StringKey placement = KeyRegistry.defaultKey;
            // The density conversion result is one of the inputs checked for the ProjectionMapper,
            // so a density change rebuilds the mapper.
            float markerRadiusPx = ((Density) $composer2.consume(CompositionLocals.localDensity)).toPx_0680j_4(0.0F);
            // Every remember block follows the same order: read the next slot, compare it with the
            // empty sentinel, and store a new value only on first composition. The slot reads must
            // happen in the same order on every pass, or later slots would be matched to the wrong
            // values.
            Object physicsEngineValue = $composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (physicsEngineValue == emptyMarker) {
                // The coroutine scope is tied to this composition, so coroutines the gesture
                // handler launches in it are cancelled when the canvas leaves the composition.
                physicsEngineValue = Effects.rememberCoroutineScope($composer2);
                $composer2.updateRememberedValue(physicsEngineValue);
            }
            CoroutineScope physicsEngine = (CoroutineScope) physicsEngineValue;
            Object canvasSizeValue = $composer2.rememberedValue();
            if (canvasSizeValue == emptyMarker) {
                // Canvas size starts packed as 0 until the onSizeChanged callback, which is built
                // around this state, first reports a measured size.
                canvasSizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                $composer2.updateRememberedValue(canvasSizeValue);
            }
            ValueSetter canvasSize$delegate = (ValueSetter) canvasSizeValue;
            Object canvasScaleValue = $composer2.rememberedValue();
            if (canvasScaleValue == emptyMarker) {
                // Scale 1 with both offsets 0 is the starting view transform: no zoom and no pan.
                // The gesture handler receives these three states and is the code that can change
                // them.
                canvasScaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                $composer2.updateRememberedValue(canvasScaleValue);
            }
            MutableFloatValue canvasScaleState = (MutableFloatValue) canvasScaleValue;
            Object canvasOffsetXValue = $composer2.rememberedValue();
            if (canvasOffsetXValue == emptyMarker) {
                canvasOffsetXValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer2.updateRememberedValue(canvasOffsetXValue);
            }
            MutableFloatValue canvasOffsetXPx = (MutableFloatValue) canvasOffsetXValue;
            Object canvasOffsetYValue = $composer2.rememberedValue();
            if (canvasOffsetYValue == emptyMarker) {
                canvasOffsetYValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                $composer2.updateRememberedValue(canvasOffsetYValue);
            }
            MutableFloatValue canvasOffsetYPx = (MutableFloatValue) canvasOffsetYValue;
            // Reading the float states here subscribes this composable to them, so any pan or zoom
            // change recomposes it and feeds the new numbers into the mapper and view factories.
            float canvasScale = ((Number) canvasScaleState.boxedValue()).floatValue();
            float currentOffsetX = ((Number) canvasOffsetXPx.boxedValue()).floatValue();
            float currentOffsetY = ((Number) canvasOffsetYPx.boxedValue()).floatValue();
            // Non-short-circuit | is used so every changed() call runs on every composition. Each
            // call consumes a slot, and skipping one would shift the slot table.
            boolean mapperInputsChanged = $composer2.changed(((PackedSize) canvasSize$delegate.getValue()).packedValue) | $composer2.changed(backgroundBitmap)
                    | $composer2.changed(canvasScale) | $composer2.changed(currentOffsetX)
                    | $composer2.changed(currentOffsetY) | $composer2.changed(markerRadiusPx);
            Object projectionMapperValue = $composer2.rememberedValue();
            if (mapperInputsChanged || projectionMapperValue == emptyMarker) {
                // A null bitmap is given to the mapper as a 0 by 0 image rather than skipping the
                // mapper, so later code can always call imageRect().
                projectionMapperValue = new ProjectionMapper(((PackedSize) canvasSize$delegate.getValue()).packedValue, backgroundBitmap != null ? backgroundBitmap.getWidth() : 0,
                        backgroundBitmap != null ? backgroundBitmap.getHeight() : 0, canvasScale, currentOffsetX, currentOffsetY, markerRadiusPx);
                $composer2.updateRememberedValue(projectionMapperValue);
            }
            ProjectionMapper projectionMapper = (ProjectionMapper) projectionMapperValue;
            Object vertexPointValue = $composer2.rememberedValue();
            if (vertexPointValue == emptyMarker) {
                vertexPointValue = StateFactory.mutableStateOf(new Offset(0L));
                $composer2.updateRememberedValue(vertexPointValue);
            }
            ValueSetter vertexPoint$delegate = (ValueSetter) vertexPointValue;
            Object interactingValue = $composer2.rememberedValue();
            if (interactingValue == emptyMarker) {
                interactingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(interactingValue);
            }
            // This state holds whether the marker gizmo is shown. It is handed to
            // LightAnchorEffect and read in the gizmo condition further down.
            ValueHolder4 isInteractingWithMarker$delegate = (ValueSetter) interactingValue;
            Object eraseCursorVisibleValue = $composer2.rememberedValue();
            if (eraseCursorVisibleValue == emptyMarker) {
                eraseCursorVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(eraseCursorVisibleValue);
            }
            ValueSetter eraseCursorVisible$delegate = (ValueSetter) eraseCursorVisibleValue;
            // The image rect and the normalized light anchor are the keys of the launched effect
            // below, so the effect restarts when either the on-screen image area or the anchor in
            // params changes.
            FloatRect2 imageBitmapRectPx = projectionMapper.imageRect();
            Point2D normalizedLightAnchor = params.getLightAnchor();
            boolean mapperChanged = $composer2.changed(projectionMapper);
            // The params slot occupies bits 0x380. A value of 256 means params changed, so the
            // anchor effect object is rebuilt for new params as well as for a new mapper.
            int paramsDirty = $dirty & 0x380;
            boolean anchorEffectChanged = mapperChanged | paramsDirty == 256;
            Object anchorEffectValue = $composer2.rememberedValue();
            if (anchorEffectChanged || anchorEffectValue == emptyMarker) {
                // The effect receives the mapper, the params and three shared states (cursor flag,
                // marker position, interacting flag). Through those states it can move and show
                // the marker without any other wiring.
                anchorEffectValue = new LightAnchorEffect(projectionMapper, params, eraseCursorVisible$delegate, vertexPoint$delegate, isInteractingWithMarker$delegate, null, (byte) 3);
                $composer2.updateRememberedValue(anchorEffectValue);
            }
            Effects.launchedEffect(imageBitmapRectPx, normalizedLightAnchor, (BinaryLambda) anchorEffectValue, $composer2);
            Object gizmoVisibleValue = $composer2.rememberedValue();
            if (gizmoVisibleValue == emptyMarker) {
                gizmoVisibleValue = StateFactory.mutableStateOf(Boolean.FALSE);
                $composer2.updateRememberedValue(gizmoVisibleValue);
            }
            ValueSetter gizmoVisible$delegate = (ValueSetter) gizmoVisibleValue;
            Object gizmoSourceValue = $composer2.rememberedValue();
            if (gizmoSourceValue == emptyMarker) {
                gizmoSourceValue = StateFactory.mutableStateOf(new Offset(0L));
                $composer2.updateRememberedValue(gizmoSourceValue);
            }
            ValueSetter gizmoSource$delegate = (ValueSetter) gizmoSourceValue;
            Object trailValue = $composer2.rememberedValue();
            if (trailValue == emptyMarker) {
                trailValue = new SnapshotStateList();
                $composer2.updateRememberedValue(trailValue);
            }
            SnapshotStateList trail = (SnapshotStateList) trailValue;
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Modifier order: the caller's modifier comes first, then full size, then the theme
            // background color on a rectangle shape.
            Modifier backgroundModifier = FoundationModifiers.background(modifier.then(fillMaxSize),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme($composer2, 6)), ShapeHolder.rectangle);
            Object sizeListenerValue = $composer2.rememberedValue();
            if (sizeListenerValue == emptyMarker) {
                // The size callback is created once, because it only needs the stable size state
                // object and not the current size value.
                sizeListenerValue = new ValueSetter3(canvasSize$delegate, (byte) 15);
                $composer2.updateRememberedValue(sizeListenerValue);
            }
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(backgroundModifier, (UnaryFunction) sizeListenerValue);
            // Bits 0xe000 equal to 16384 mean eraseTool changed. The gesture handler is rebuilt
            // when the tool, any view state object, the scope or the mapper changes, so it never
            // holds a stale mapper.
            boolean gestureInputsChanged = ($dirty & 0xe000) == 16384 | $composer2.changedInstance(canvasScaleState) | $composer2.changedInstance(physicsEngine)
                    | $composer2.changedInstance(canvasOffsetXPx) | $composer2.changedInstance(canvasOffsetYPx) | $composer2.changed(projectionMapper);
            Object gestureHandlerValue = $composer2.rememberedValue();
            if (gestureInputsChanged || gestureHandlerValue == emptyMarker) {
                gestureHandlerValue = new TyndallCanvasKt$TyndallCanvas$3$1(eraseTool, canvasScaleState, physicsEngine, canvasOffsetXPx, canvasOffsetYPx, projectionMapper);
                $composer2.updateRememberedValue(gestureHandlerValue);
            }
            // Keying pointerInput on eraseTool restarts the pan/zoom gesture coroutine whenever
            // the tool changes.
            Modifier canvasGestureModifier = SuspendingPointerInputFilterKt.pointerInput(sizedModifier, eraseTool, (PointerInputEventHandler) gestureHandlerValue);
            // Emit the box layout node that holds the canvas layers
            IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compoundKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, canvasGestureModifier);
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setValue($composer2, UiNodeSetters.setMeasurePolicy, boxMeasurePolicy);
            ComposeUtils.setValue($composer2, UiNodeSetters.setCompositionLocals, localMap);
            Integer compoundKeyHashBoxed = compoundKeyHash;
            ComposeUtils.setValue($composer2, UiNodeSetters.setCompositeKeyHash, compoundKeyHashBoxed);
            ComposeUtils.initNode($composer2, UiNodeSetters.initNode);
            ComposeUtils.setValue($composer2, UiNodeSetters.setModifier, materializedModifier);
            // The bitmap view is only emitted for a non-null bitmap that has not been recycled,
            // since drawing a recycled Bitmap throws. Each branch opens its own replace group with
            // a distinct key, so switching branches replaces content instead of misaligning slots.
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                $composer2.startReplaceGroup(607852560);
                Modifier modifier2 = Modifier.Companion.then(fillMaxSize);
                boolean factoryInputsChanged = $composer2.changedInstance(backgroundBitmap) | paramsDirty == 256 | $composer2.changedInstance(shadowMask)
                        | $composer2.changed(canvasScale) | $composer2.changed(currentOffsetX)
                        | $composer2.changed(currentOffsetY);
                // Bits 0xe000000 equal to 67108864 mean eraseHasPendingChanges changed. It counts
                // as a rebuild trigger along with bitmap, params, shadow mask, scale and offsets.
                int pendingChangesDirty = $dirty & 0xe000000;
                boolean factoryChanged = factoryInputsChanged | pendingChangesDirty == 67108864;
                Object canvasFactoryValue = $composer2.rememberedValue();
                if (factoryChanged || canvasFactoryValue == emptyMarker) {
                    // Both factory objects capture the same values and differ only in the trailing
                    // mode byte, 0 here and 1 below. The first goes in as the creation argument of
                    // anamorphic and the second as its update argument.
                    canvasFactoryValue = new TyndallViewFactory(backgroundBitmap, params, shadowMask, canvasScale, currentOffsetX, currentOffsetY, eraseHasPendingChanges,
                            (byte) 0);
                    $composer2.updateRememberedValue(canvasFactoryValue);
                }
                UnaryFunction canvasDraw = (UnaryFunction) canvasFactoryValue;
                boolean updateChanged = $composer2.changedInstance(backgroundBitmap) | paramsDirty == 256 | $composer2.changedInstance(shadowMask) | $composer2.changed(canvasScale)
                        | $composer2.changed(currentOffsetX) | $composer2.changed(currentOffsetY) | pendingChangesDirty == 67108864;
                Object canvasUpdateValue = $composer2.rememberedValue();
                if (updateChanged || canvasUpdateValue == emptyMarker) {
                    canvasUpdateValue = new TyndallViewFactory(backgroundBitmap, params, shadowMask, canvasScale, currentOffsetX, currentOffsetY, eraseHasPendingChanges, (byte) 1);
                    $composer2.updateRememberedValue(canvasUpdateValue);
                }
                androidx.compose.ui.viewinterop.anamorphic.anamorphic(canvasDraw, modifier2, (UnaryFunction) canvasUpdateValue, $composer2, 48, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(608843661);
                $composer2.endReplaceGroup();
            }
            EraseToolMode noTool = EraseToolMode.NONE;
            // The erase overlay exists only while a tool other than NONE is selected and no erase
            // changes are pending. During pending changes, the overlay and its pointer handler are
            // removed from the tree.
            if (eraseTool != noTool && !eraseHasPendingChanges) {
                $composer2.startReplaceGroup(609012301);
                Modifier modifier3 = Modifier.Companion.then(fillMaxSize);
                // Bits 0x380 of $dirty1 equal to 256 mean onErasePoint changed, so a new callback
                // or a new mapper rebuilds the erase handler.
                boolean eraseInputChanged = $composer2.changed(projectionMapper) | ($dirty1 & 0x380) == 256;
                Object eraseHandlerValue = $composer2.rememberedValue();
                if (eraseInputChanged || eraseHandlerValue == emptyMarker) {
                    // The erase handler shares the trail list and the gizmo visibility/source
                    // states with the brush halo below. This shared state is how erase points
                    // reach the cursor drawing.
                    eraseHandlerValue = new TyndallCanvasKt$TyndallCanvas$4$3$1(trail, projectionMapper, gizmoVisible$delegate, gizmoSource$delegate, onErasePoint);
                    $composer2.updateRememberedValue(eraseHandlerValue);
                }
                // The overlay fills the canvas and is keyed on both the tool and the mapper, so
                // its gesture coroutine restarts when either changes.
                androidx.compose.foundation.layout.BoxKt.Box(SuspendingPointerInputFilterKt.pointerInput(modifier3, eraseTool, projectionMapper,
                        (PointerInputEventHandler) eraseHandlerValue), $composer2, 0);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(610734413);
                $composer2.endReplaceGroup();
            }
            FloatRect2 gizmoRect;
            // The marker is shown only with no tool selected, no pending changes, the interacting
            // flag set, and an image rect of positive width. The rect check means a zero-width
            // image, such as the 0 by 0 case from a null bitmap if the mapper yields zero width
            // for it, hides the gizmo.
            if (eraseTool == noTool && !eraseHasPendingChanges && (Boolean) isInteractingWithMarker$delegate.getValue()
                    && (gizmoRect = projectionMapper.imageRect()).right - gizmoRect.left > 0.0F) {
                $composer2.startReplaceGroup(610943012);
                Object anchorPositionValue = $composer2.rememberedValue();
                if (anchorPositionValue == emptyMarker) {
                    // The remembered reader is built around the marker position state. It is
                    // passed as the gizmo's first argument, so the gizmo reads the position lazily
                    // rather than as a composition-time value.
                    anchorPositionValue = new StateReader(vertexPoint$delegate, (byte) 23);
                    $composer2.updateRememberedValue(anchorPositionValue);
                }
                Supplier2 anchorPosition = (Supplier2) anchorPositionValue;
                // Each light color channel is clamped to 0..1 before it is packed, so a channel of
                // 1.3 becomes 1.0 and one of -0.2 becomes 0.0.
                long anchorColor = ObjectEquality.rgbColor(MathUtils.coerceIn(params.getLightColor().getR(),
                        0.0F, 1.0F), RangesKt.coerceIn(params.getLightColor().getG(), 0.0F, 1.0F),
                        RangesKt.coerceIn(params.getLightColor().getB(), 0.0F, 1.0F), 0.0F, 24);
                Object gizmoActiveValue = $composer2.rememberedValue();
                if (gizmoActiveValue == emptyMarker) {
                    gizmoActiveValue = new StateReader(eraseCursorVisible$delegate, (byte) 24);
                    $composer2.updateRememberedValue(gizmoActiveValue);
                }
                Supplier2 gizmoActive = (Supplier2) gizmoActiveValue;
                // Bits 0x70 of $dirty1 equal to 32 mean onEraseBegin changed. That callback is
                // captured by the anchor drag action together with the mapper and the marker
                // position state.
                boolean dragInputChanged = $composer2.changed(projectionMapper) | ($dirty1 & 0x70) == 32;
                Object anchorDragValue = $composer2.rememberedValue();
                if (dragInputChanged || anchorDragValue == emptyMarker) {
                    anchorDragValue = new ViewBinderAction(projectionMapper, onEraseBegin, vertexPoint$delegate, (byte) 28);
                    $composer2.updateRememberedValue(anchorDragValue);
                }
                UnaryFunction onAnchorDrag = (UnaryFunction) anchorDragValue;
                Object dragEndValue = $composer2.rememberedValue();
                if (dragEndValue == emptyMarker) {
                    dragEndValue = new StateReader(eraseCursorVisible$delegate, (byte) 25);
                    $composer2.updateRememberedValue(dragEndValue);
                }
                Supplier2 onDragEnd = (Supplier2) dragEndValue;
                Modifier.Companion companion = Modifier.Companion;
                // Top-start alignment pins the gizmo to the canvas origin, so its offset modifier
                // alone decides where it appears.
                BiasAlignment gizmoAlignment = (BiasAlignment) Alignment.Companion.getTopStart();
                TyndallLightAnchorGizmo(anchorPosition, anchorColor, gizmoActive, onAnchorDrag, onDragEnd,
                        androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion, gizmoAlignment), $composer2, 24966);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(611935725);
                $composer2.endReplaceGroup();
            }
            Object cursorPositionValue = $composer2.rememberedValue();
            if (cursorPositionValue == emptyMarker) {
                cursorPositionValue = new StateReader(gizmoSource$delegate, (byte) 26);
                $composer2.updateRememberedValue(cursorPositionValue);
            }
            // The cursor position reader is built around the gizmo source state that the erase
            // handler receives.
            Supplier2 zc$tyndallEraseCursor = (Supplier2) cursorPositionValue;
            boolean cursorVisible = (Boolean) gizmoVisible$delegate.getValue();
            boolean toolActive = eraseTool != noTool;
            // The brush size is multiplied by the current zoom, so a brush of 40 at scale 1.5
            // draws a 60-pixel halo.
            float brushDiameterPx = eraseBrushSize * canvasScale;
            Object canvasSizeReaderValue = $composer2.rememberedValue();
            if (canvasSizeReaderValue == emptyMarker) {
                canvasSizeReaderValue = new StateReader(canvasSize$delegate, (byte) 27);
                $composer2.updateRememberedValue(canvasSizeReaderValue);
            }
            // BrushHalo receives the undo count, and the change flags passed along are shifted
            // from this call's slot layout into the callee's.
            BrushHaloKt.BrushHalo(zc$tyndallEraseCursor, cursorVisible, toolActive, brushDiameterPx, eraseUndoCount, (Supplier2) canvasSizeReaderValue, null, $composer2, 0x180c06 | $dirty >> 3 & 0x70000);
            // This closes the root Box node opened above. The bitmap view, erase overlay, gizmo
            // and halo are all its children, in that drawing order.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // Register how to re-run this composable on recomposition
        ScopeUpdateScope endRestartGroup$iv = $composer2.endRestartGroup();
        // endRestartGroup returns null when nothing read state in this scope. Otherwise the
        // restarter captures every argument so the composable can be re-run on its own with the
        // same inputs.
        if (endRestartGroup$iv != null) {
            TyndallCanvasRestarter restarter = new TyndallCanvasRestarter(backgroundBitmap, eraseMask, params, shadowMask, eraseTool, eraseBrushSize, eraseUndoCount, eraseRedoCount, eraseHasPendingChanges, onEraseBegin, onErasePoint, modifier, $changed);
            ((RecomposeScopeImpl) endRestartGroup$iv).updateScope(restarter);
        }
    }

    /**
     * The first parameter is read through its supplier to position the marker, and the third is
     * passed on to the drag handler. The pointer handler below is remembered and rebuilt only when
     * onAnchorDrag's change bits report a change.
     */
    public static final void TyndallLightAnchorGizmo(final Supplier2 projectionMapper, final long anchorColor, final Supplier2 gizmoSource$delegate, final UnaryFunction onAnchorDrag, final Supplier2 onDragEnd, final Modifier modifier, Composer $composer, final int $changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-204879360);
        // Only anchorColor, onAnchorDrag and modifier are compared here. The suppliers are not, so
        // a change to those alone never forces this body to re-run.
        int $dirty = $changed | ($composer2.changed(anchorColor) ? 32 : 16) | ($composer2.changedInstance(onAnchorDrag) ? 2048 : 1024)
                | ($composer2.changed(modifier) ? 131072 : 65536);
        if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            StringKey placement = KeyRegistry.defaultKey;
            // 28 dp is half of the 56-dp marker box. This pixel value goes to the offset function
            // together with the position supplier and is its remember key.
            float markerRadiusPx = ((Density) $composer2.consume(CompositionLocals.localDensity)).toPx_0680j_4(28.0F);
            // The glow alpha factor loops from 0.55 to 0.95 over 1500 ms and then reverses,
            // forever, for as long as the gizmo stays composed.
            State animatedFloat = MathUtils.animateFloat(MathUtils.rememberInfiniteTransition("anchor_breathing", $composer2, 0), 0.55F, 0.95F,
                    StreamCloser.infiniteRepeatable(StreamCloser.tween(1500, 0, EasingPresets.defaultEasing, 2), RepeatMode.Reverse, 0L, 4),
                    "breathing_alpha", $composer2, 29112, 0);
            boolean radiusChanged = $composer2.changed(markerRadiusPx);
            Object markerOffsetValue = $composer2.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (radiusChanged || markerOffsetValue == emptyMarker) {
                // The offset is given as a function, so position updates from the supplier move
                // the marker without recomposing this composable.
                markerOffsetValue = new SupplierOffsetFunction(projectionMapper, markerRadiusPx, (byte) 1);
                $composer2.updateRememberedValue(markerOffsetValue);
            }
            Modifier markerModifier = LayoutSizes.size(androidx.compose.foundation.layout.OffsetKt.offset(modifier,
                    (UnaryFunction) markerOffsetValue), 56.0F);
            // Bits 0x1c00 equal to 2048 mean onAnchorDrag changed, which rebuilds the drag
            // handler.
            boolean dragChanged = ($dirty & 0x1c00) == 2048;
            Object dragHandlerValue = $composer2.rememberedValue();
            if (dragChanged || dragHandlerValue == emptyMarker) {
                dragHandlerValue = new TyndallCanvasKt$TyndallLightAnchorGizmo$2$1(gizmoSource$delegate, onDragEnd, onAnchorDrag);
                $composer2.updateRememberedValue(dragHandlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragHandlerValue;
            // Keying pointerInput on the constant Unit instance means the drag coroutine is not
            // restarted by any key change.
            Modifier effectiveMarkerModifier = SuspendingPointerInputFilterKt.pointerInput(markerModifier, UnitValue.instance, handler);
            BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
            // Outer box node holding the glow, ring and dot
            IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int compoundKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer2, effectiveMarkerModifier);
            Supplier2 nodeFactory = UiNodeSetters.nodeFactory;
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            NodePropertySetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            ComposeUtils.setValue($composer2, setMeasurePolicy, boxMeasurePolicy);
            NodePropertySetter setCompositionLocals = UiNodeSetters.setCompositionLocals;
            ComposeUtils.setValue($composer2, setCompositionLocals, localMap);
            Integer compoundKeyHashBoxed = compoundKeyHash;
            NodePropertySetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            ComposeUtils.setValue($composer2, setCompositeKeyHash, compoundKeyHashBoxed);
            Function1 initNode = UiNodeSetters.initNode;
            ComposeUtils.initNode($composer2, initNode);
            NodePropertySetter setModifier = UiNodeSetters.setModifier;
            ComposeUtils.setValue($composer2, setModifier, materializedModifier);
            Modifier.Companion companion = Modifier.Companion;
            Modifier outerSize = LayoutSizes.size(companion, 56.0F);
            RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
            Modifier outerCircle = ClipKt.clip(outerSize, circleShape);
            GradientBrushFactory gammaPointScope = Brush.Companion;
            Color[] gradientColors = new Color[3];
            // The inner glow alpha is the animated factor times 0.65, so it ranges from 0.3575
            // (0.55 × 0.65) to 0.6175 (0.95 × 0.65). It fades through a fixed 0.15 alpha to the
            // zero color at the rim.
            long innerGlowColor = ColorValue.withAlpha(((Number) animatedFloat.valueState.getValue())
                    .floatValue() * 0.65F, anchorColor);
            gradientColors[0] = ColorValue.box(innerGlowColor);
            long outerGlowColor = ColorValue.withAlpha(0.15F, anchorColor);
            gradientColors[1] = ColorValue.box(outerGlowColor);
            gradientColors[2] = EngineHelpers.colorOf(Color.Companion, 0L);
            // The glow is a separate 56-dp circular child drawn first, so the ring node emitted
            // after it sits on top.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(outerCircle,
                    GradientBrushFactory.radialGradient(gammaPointScope, CollectionsKt.listOf(gradientColors), 0L, 0.0F, 14),
                    null, 6), $composer2, 0);
            // The ring is a 28-dp circle with a 6-dp shadow. It is clipped to the circle after the
            // shadow so the shadow shape follows the circle.
            Modifier ringElement = ClipKt.clip(StringResolver.shadow(LayoutSizes.size(companion,
                    28.0F), 6.0F, circleShape, 0L, 0L, 28), circleShape);
            long ringFillColor = ColorValue.withAlpha(0.75F, -72057594037927936L);
            Shape rectangleShape = ShapeHolder.rectangle;
            // The ring gets a 75%-alpha fill and a 1.5-dp circular border; its contents are
            // centered by its own Box policy.
            Modifier ringModifier = StreamCloser.border(FoundationModifiers.background(ringElement, ringFillColor,
                    rectangleShape), 1.5F, -4294967296L, circleShape);
            // Inner box node for the ring and the center dot
            IntrinsicMeasurePolicy ringMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            int ringKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap ringLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier ringMaterializedModifier = ComposedModifierKt.materializeModifier($composer2, ringModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setValue($composer2, setMeasurePolicy, ringMeasurePolicy);
            ComposeUtils.setValue($composer2, setCompositionLocals, ringLocalMap);
            // This helper stands in for the separate setValue call the outer node uses for the key
            // hash, and is passed the same init function.
            LayoutNodeHelpers.applyCompositeKeyHash(ringKeyHash, $composer2, setCompositeKeyHash, $composer2, initNode);
            ComposeUtils.setValue($composer2, setModifier, ringMaterializedModifier);
            // The 8-dp center dot is the only child of the ring node.
            androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                    8.0F), circleShape), -4294967296L, rectangleShape), $composer2, 0);
            // The first endNode closes the ring node and the second closes the outer marker node.
            // Their order must match the two startReusableNode calls.
            $composer2.endNode();
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup$iv = $composer2.endRestartGroup();
        if (endRestartGroup$iv != null) {
            LightAnchorGizmoRestarter restarter = new LightAnchorGizmoRestarter(projectionMapper, anchorColor, gizmoSource$delegate, onAnchorDrag, onDragEnd, modifier, $changed);
            ((RecomposeScopeImpl) endRestartGroup$iv).updateScope(restarter);
        }
    }
}
