/*
 * Renders a photo viewport in Compose: an outer box sized by the caller's modifier holds either a
 * progress indicator or an inner box that is zoomed and panned through a graphics layer.
 * drawAtmosphere keeps several values in remembered state: zoom, pan, viewport size, brush
 * position, last point, a 512x512 paint bitmap with its Canvas, and a mask version counter. The
 * gesture handler, cursor canvas, launched effect and overlay all share this state. In MASK mode
 * the pan/zoom gesture is left off, and a separate full-size canvas above the inner box takes
 * brush input, while drawOverlay draws inside the zoomed box. mapToImage is pure arithmetic: it
 * undoes the same centre-based zoom and the Fit letterboxing to turn a touch into normalised image
 * coordinates.
 */
package renrevik.ui.image.atmosphere.ui.components;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.ui.Modifier;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.MaskViewer;
import com.evrimex.colors.oppo.engine.PreviewPacket;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.BitmapBlock;
import com.evrimex.colors.oppo.engine.ChannelParams;
import com.evrimex.colors.oppo.engine.CodecParams;
import com.evrimex.colors.oppo.engine.AtmosphereCollector;
import com.evrimex.colors.oppo.engine.OverlayDetector;
import kotlin.jvm.functions.Function1;
import com.evrimex.colors.oppo.engine.NodeUpdates;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.Sentinel3;
import com.evrimex.colors.oppo.engine.PackedSize;
import com.evrimex.colors.oppo.engine.TransformStates;
import com.evrimex.colors.oppo.engine.ArcDrawer;
import com.evrimex.colors.oppo.engine.AnyPair;
import com.evrimex.colors.oppo.engine.FloatRect2;
import com.evrimex.colors.oppo.engine.AngleHolder;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.FloatProperty2;
import com.evrimex.colors.oppo.engine.ChannelSenderKt;
import androidx.compose.runtime.ScopeUpdateScope;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import androidx.compose.runtime.RecomposeScopeImpl;
import com.evrimex.colors.oppo.engine.ViewportContents;
import kotlin.jvm.functions.Function2;
import com.evrimex.colors.oppo.engine.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.ComposerKeys;
import com.evrimex.colors.oppo.engine.ShapeHolder;
import com.evrimex.colors.oppo.engine.IntegerValueSource;
import kotlin.jvm.functions.Function4;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.ContentScaleType;
import com.evrimex.colors.oppo.engine.ImageBitmaps;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.ViewportModifiers;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.EngineHelpers;
import com.evrimex.colors.oppo.engine.CanvasPathHelpers;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.ShapedBoxes;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import com.evrimex.colors.oppo.engine.ColorSchemeRoles;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import com.evrimex.colors.oppo.engine.GraphicsLayers;

/**
 * Acts only as a holder of static functions; it declares no fields or instance members.
 */
abstract public class AtmosphereCanvas {

    /**
     * Вьюпорт фото: показывает исходник или готовое превью с зумом/сдвигом, в режиме MASK
     * даёт рисовать кистью по маске, во время обработки показывает индикатор.
     */
    public static final void drawAtmosphere(
        Bitmap photo,
        Bitmap previewBitmap,
        Bitmap maskBitmap,
        Bitmap displayBitmap,
        long packetSize,
        boolean displayPending,
        AtmosphereTool tool,
        BrushParams brushParams,
        boolean brushCleanMode,
        UnaryFunction onDrag,
        Supplier2 onBrushEnd,
        UnaryFunction onPacketSizeChange,
        UnaryFunction onPreviewSizeChange,
        Modifier changedParams,
        Composer composer,
        int $changed
    ) {
        // Calling getClass on tool, brushParams and onPreviewSizeChange makes a null value throw
        // NullPointerException at entry, before any composer group is opened, so these three are
        // required while the bitmaps may be null.
        tool.getClass();
        brushParams.getClass();
        onPreviewSizeChange.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup near the end on both the
        // executing path and the skipping path.
        $composer.startRestartGroup(395302272);
        // Each parameter owns a 3-bit slot of the flags, starting at bit 1, and the comparison
        // writes 4 (different) or 2 (same) shifted into that slot: photo uses 4/2, previewBitmap
        // 32/16, maskBitmap 256/128. Bitmaps and callbacks are compared by instance, plain values
        // such as packetSize and brushParams by equality.
        int changedBitmaps = $changed | ($composer.changedInstance(photo) ? 4 : 2)
                | ($composer.changedInstance(previewBitmap) ? 32 : 16)
                | ($composer.changedInstance(maskBitmap) ? 256 : 128);
        int changedDisplay = changedBitmaps | ($composer.changedInstance(displayBitmap) ? 2048 : 1024);
        int changedPacket = changedDisplay | ($composer.changed(packetSize) ? 16384 : 8192);
        // tool is compared through its ordinal, an int, and lands in bits 25–27 (33554432 same,
        // 67108864 different); brushParams sits in bits 28–30, displayPending in bits 16–18.
        int $dirty = changedPacket | ($composer.changed(displayPending) ? 131072 : 65536)
                | ($composer.changed(tool.ordinal()) ? 67108864 : 33554432)
                | ($composer.changed(brushParams) ? 536870912 : 268435456);
        // Callbacks and the modifier use a second word: onBrushEnd bits 7–9, onPacketSizeChange
        // bits 10–12, onPreviewSizeChange bits 13–15, modifier bits 16–18. The negated test on
        // onPreviewSizeChange still yields 8192 when unchanged and 16384 when changed.
        int $dirty1 = ($composer.changedInstance(onBrushEnd) ? 256 : 128)
                | ($composer.changedInstance(onPacketSizeChange) ? 2048 : 1024)
                | (!$composer.changedInstance(onPreviewSizeChange) ? 8192 : 16384)
                | ($composer.changed(changedParams) ? 131072 : 65536);
        // The mask 0x12492493 keeps bit 0 plus the "same" bit of each slot, and 306783378 is that
        // mask with bit 0 cleared. The body is therefore skipped only when bit 0 is clear and
        // every masked slot reports unchanged; $dirty1 is tested the same way with 0x12481 against
        // 74880. Example: a new photo instance writes 4 instead of 2 in bits 1–3, the comparison
        // differs, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || (0x12481 & $dirty1) != 74880, $dirty & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Each rememberedValue call reads the next slot of this group in order, so the
            // sequence of remembers below must stay identical on every composition. Inserting or
            // reordering one would hand a slot to the wrong variable and fail the casts. A slot
            // equal to the composer's empty marker means first composition.
            Object scaleValue = $composer.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Zoom starts at 1 and both pan offsets at 0; these three states feed the transform
            // gesture, the graphics layer, the brush handler and the cursor drawer.
            FloatProperty2 scale = (FloatProperty2) (scaleValue == empty ? CanvasPathHelpers.rememberFloatState(1.0F, $composer) : scaleValue);
            Object offsetXValue = $composer.rememberedValue();
            FloatProperty2 offsetX = (FloatProperty2) (offsetXValue == empty ? CanvasPathHelpers.rememberFloatState(0.0F, $composer) : offsetXValue);
            Object offsetYValue = $composer.rememberedValue();
            FloatProperty2 offsetY = (FloatProperty2) (offsetYValue == empty ? CanvasPathHelpers.rememberFloatState(0.0F, $composer) : offsetYValue);
            Object viewportSizeValue = $composer.rememberedValue();
            if (viewportSizeValue == empty) {
                PackedSize.Companion.getClass();
                // Viewport size starts as PackedSize(0L), width and height both zero, which keeps
                // the layout on the progress indicator until a positive size is stored.
                viewportSizeValue = StateFactory.mutableStateOf(new PackedSize(0L));
                $composer.updateRememberedValue(viewportSizeValue);
            }
            ValueSetter viewportSize = (ValueSetter) viewportSizeValue;
            Object brushPositionValue = $composer.rememberedValue();
            if (brushPositionValue == empty) {
                // brushPosition and lastPoint start as null; both go to the pointer handler, and
                // brushPosition also goes to the cursor drawing block.
                brushPositionValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(brushPositionValue);
            }
            ValueSetter brushPosition = (ValueSetter) brushPositionValue;
            Object lastPointValue = $composer.rememberedValue();
            if (lastPointValue == empty) {
                lastPointValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(lastPointValue);
            }
            ValueSetter lastPoint = (ValueSetter) lastPointValue;
            // Холст маски 512x512, изначально белый
            Object paintBitmapValue = $composer.rememberedValue();
            if (paintBitmapValue == empty) {
                // The paint bitmap is created once at a fixed 512x512 regardless of photo or
                // viewport size; it is shared by drawOverlay, the launched-effect block and the
                // pointer handler.
                Bitmap createdBitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
                paintBitmapValue = createdBitmap;
                createdBitmap.eraseColor(-1);
                $composer.updateRememberedValue(paintBitmapValue);
            }
            Bitmap paintBitmap = (Bitmap) paintBitmapValue;
            paintBitmap.getClass();
            // The Canvas wrapping the paint bitmap is recreated whenever the bitmap instance
            // changes, so strokes drawn through paintCanvas always land in the current
            // paintBitmap; with the bitmap remembered once, this normally builds the Canvas a
            // single time.
            boolean paintBitmapChanged = $composer.changed(paintBitmap);
            Object paintCanvasValue = $composer.rememberedValue();
            if (paintBitmapChanged || paintCanvasValue == empty) {
                paintCanvasValue = new Canvas(paintBitmap);
                $composer.updateRememberedValue(paintCanvasValue);
            }
            Canvas paintCanvas = (Canvas) paintCanvasValue;
            Object maskVersionValue = $composer.rememberedValue();
            // maskVersion starts at 0 and is shared with the effect block and the pointer handler;
            // its int value is what drawOverlay receives as packetSize, so a change recomposes the
            // overlay.
            IntegerValueSource maskVersion = (IntegerValueSource) (maskVersionValue == empty ? EngineHelpers.rememberIntState(0, $composer) : maskVersionValue);
            Long packetKey = packetSize;
            // The effect block is rebuilt when displayBitmap or paintBitmap changes instance,
            // while the effect itself is keyed on displayBitmap and packetSize (boxed to Long
            // here), so a new packetSize with the same bitmap restarts the effect with the
            // existing block.
            boolean effectChanged = $composer.changedInstance(displayBitmap) | $composer.changedInstance(paintBitmap);
            Object effectValue = $composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new BitmapBlock(displayBitmap, paintBitmap, maskVersion, null);
                $composer.updateRememberedValue(effectValue);
            }
            Effects.launchedEffect(displayBitmap, packetKey, (BinaryLambda) effectValue, $composer);
            Object transformValue = $composer.rememberedValue();
            if (transformValue == empty) {
                // Built only on first composition from the zoom, viewport-size and pan states;
                // those state objects are themselves remembered, so the same block stays valid and
                // is given to TransformStates.remember.
                transformValue = new ChannelParams(scale, viewportSize, offsetX, offsetY);
                $composer.updateRememberedValue(transformValue);
            }
            Sentinel3 transformState = TransformStates.remember((Function4) transformValue, $composer, 6);
            Bitmap shownBitmap;
            // While a display is pending, or when there is no maskBitmap, the original photo is
            // shown; otherwise maskBitmap is. previewBitmap is never the shownBitmap and is used
            // only by the MASK overlay below.
            if (displayPending || maskBitmap == null) {
                shownBitmap = photo;
            } else {
                shownBitmap = maskBitmap;
            }
            Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // The caller's modifier comes first, then full size and the theme background colour on
            // a rectangle shape, wrapped by ViewportModifiers.clip; the background therefore lies
            // behind both the image path and the spinner.
            Modifier backgroundModifier = ViewportModifiers.clip(FoundationModifiers.background(changedParams.then(fillMaxSize),
                    ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), ShapeHolder.rectangle));
            Object sizeCallback = $composer.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new MaskViewer(viewportSize, (byte) 2);
                $composer.updateRememberedValue(sizeCallback);
            }
            // The size callback is remembered once over viewportSize and attached with
            // onSizeChanged, so it runs whenever the outer box's measured size changes.
            Modifier sizedModifier = OnRemeasuredModifierKt.onSizeChanged(backgroundModifier, (UnaryFunction) sizeCallback);
            AtmosphereTool maskTool = AtmosphereTool.MASK;
            Modifier gestureModifier;
            Modifier emptyModifier;
            // Outside MASK mode, a gesture modifier built from transformState is added for pan and
            // zoom. In MASK mode no gesture modifier is added, so touches go to the brush canvas
            // and the view keeps its current zoom and pan.
            if (tool != maskTool) {
                emptyModifier = Modifier.Companion;
                gestureModifier = androidx.compose.foundation.gestures.anamorphic.anamorphicEstimator(emptyModifier, transformState, false, 6);
            } else {
                emptyModifier = Modifier.Companion;
                gestureModifier = emptyModifier;
            }
            // emptyModifier is the bare Modifier.Companion in both branches and serves as the base
            // for every child modifier below.
            Modifier boxModifier = sizedModifier.then(gestureModifier);
            Alignment.Companion.getClass();
            // The outer box centres its children, which positions the spinner and the inner box;
            // the inner box uses top-start alignment for its own content.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 nodeConstructor = NodeSetters.nodeConstructor;
            // A layout node is created on first composition and reused afterwards. The measure
            // policy, composition locals, key hash and modifier setters must run after
            // startReusableNode and before the matching endNode.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeUtils.set($composer, setMeasurePolicy, measurePolicy);
            Function2 setCompositionLocals = NodeSetters.setCompositionLocals;
            ComposeUtils.set($composer, setCompositionLocals, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeUtils.set($composer, setCompositeKeyHash, keyHash);
            Function1 applyNode = NodeSetters.applyNode;
            ComposeUtils.apply($composer, applyNode);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set($composer, setModifier, materializedModifier);
            // PackedSize holds width in the high 32 bits and height in the low 32 bits; the image
            // path runs only with a bitmap and both dimensions positive, otherwise the spinner
            // branch runs. Example: packedValue 0x0000043800000780 gives width 1080 and height
            // 1920.
            if (shownBitmap != null && ((int) (((PackedSize) viewportSize.getValue()).packedValue >> 32) > 0
                    && (int) (((PackedSize) viewportSize.getValue()).packedValue & 0xffffffffL) > 0)) {
                $composer.startReplaceGroup(1762123055);
                float viewWidth = (int) (((PackedSize) viewportSize.getValue()).packedValue >> 32);
                float viewHeight = (int) (((PackedSize) viewportSize.getValue()).packedValue & 0xffffffffL);
                float aspect = (float) shownBitmap.getWidth() / shownBitmap.getHeight();
                // Размер изображения, вписанного во вьюпорт (Fit)
                AnyPair fittedSize;
                // A bitmap relatively wider than the viewport fills the width, otherwise the
                // height. Example: viewport 1000x800 (ratio 1.25) with a 4000x2000 bitmap (aspect
                // 2) gives 1000x500; a 1000x2000 bitmap (aspect 0.5) gives 400x800.
                if (aspect > viewWidth / viewHeight) {
                    fittedSize = new AnyPair(viewWidth, viewWidth / aspect);
                } else {
                    fittedSize = new AnyPair(viewHeight * aspect, viewHeight);
                }
                float imageWidth = ((Number) fittedSize.first).floatValue();
                float imageHeight = ((Number) fittedSize.second).floatValue();
                // Centring splits the spare space equally: 1000x500 in 1000x800 gives left 0 and
                // top 150, and 400x800 gives left 300 and top 0. The rectangle is in unzoomed
                // viewport pixels, the same space mapToImage converts a touch into.
                float imageLeft = (viewWidth - imageWidth) * 0.5F;
                float imageTop = (viewHeight - imageHeight) * 0.5F;
                Modifier layerBase = emptyModifier.then(fillMaxSize);
                AngleHolder scaleState = (AngleHolder) scale;
                // The layer applies one zoom factor to both axes and the pan offsets as
                // translation to the inner box only. The image and the mask overlay therefore move
                // together, while the brush canvas added after this node stays untransformed.
                Modifier layerModifier = GraphicsLayers.graphicsLayer(layerBase,
                        scaleState.getFloatValue(), scaleState.getFloatValue(), 0.0F, ((AngleHolder) offsetX).getFloatValue(),
                        ((AngleHolder) offsetY).getFloatValue(), 0.0F, 0.0F, null, false, 0, 0, 1048548);
                IntrinsicMeasurePolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                int innerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
                Modifier innerModifier = ComposedModifierKt.materializeModifier($composer, layerModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeUtils.set($composer, setMeasurePolicy, innerPolicy);
                ComposeUtils.set($composer, setCompositionLocals, innerLocalMap);
                // For the inner node, the key-hash update and applyNode go through
                // NodeUpdates.updateKeyHash rather than the separate set and apply calls used for
                // the outer node.
                NodeUpdates.updateKeyHash(innerKeyHash, $composer, setCompositeKeyHash, $composer, applyNode);
                ComposeUtils.set($composer, setModifier, innerModifier);
                // The overlay needs a photo and at least one of previewBitmap or maskBitmap; its
                // second image is previewBitmap when present, else maskBitmap. drawOverlay also
                // receives paintBitmap, the current maskVersion and the fitted image rectangle.
                if (tool == maskTool && photo != null && (previewBitmap != null || maskBitmap != null)) {
                    $composer.startReplaceGroup(417004208);
                    drawOverlay(photo, previewBitmap == null ? maskBitmap == null ? photo : maskBitmap : previewBitmap, paintBitmap,
                            ((MutableIntState) maskVersion).getIntValue(), new FloatRect2(imageLeft, imageTop, imageLeft + imageWidth, imageTop + imageHeight),
                            emptyModifier.then(fillMaxSize), $composer, $dirty & 0xe | 0x30000);
                    $composer.endReplaceGroup();
                } else {
                    // Otherwise shownBitmap is turned into an image bitmap under its own key and
                    // drawn with Fit scaling across the full inner box, matching the rectangle
                    // computed above.
                    AndroidImageBitmap imageBitmap = ImageBitmaps.rememberImageBitmap($composer, 417556039, shownBitmap);
                    ContentScaleType.Companion.getClass();
                    ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                    FoundationModifiers.image(imageBitmap, null, emptyModifier.then(fillMaxSize), null,
                            fit, null, $composer, 25008, 232);
                    $composer.endReplaceGroup();
                }
                // Closing the inner node here makes the MASK touch canvas and the pending pill
                // below children of the outer box, outside the graphics layer.
                $composer.endNode();
                if (tool == maskTool) {
                    $composer.startReplaceGroup(1764604791);
                    long secondaryColor = ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                    long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                    long tertiaryColor = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                    Modifier touchModifier = emptyModifier.then(fillMaxSize);
                    // The handler captures the image rectangle, shared states, brushParams,
                    // paintCanvas, paintBitmap and both callbacks. It is rebuilt when any
                    // rectangle edge changes, when brushParams changed (bits 28–30 equal
                    // 536870912), or when the canvas or bitmap instance changes.
                    // onPacketSizeChange changing (bits 10–12 equal 2048) or onBrushEnd changing
                    // (bits 7–9 equal 256) also rebuilds it.
                    boolean rectChanged = $composer.changed(imageLeft) | $composer.changed(imageTop) | $composer.changed(imageWidth)
                            | $composer.changed(imageHeight);
                    int paramsBits = $dirty & 0x70000000;
                    boolean handlerChanged = rectChanged | paramsBits == 536870912 | $composer.changedInstance(paintCanvas) | $composer.changedInstance(paintBitmap)
                            | ($dirty1 & 0x1c00) == 2048 | ($dirty1 & 0x380) == 256;
                    Object handlerValue = $composer.rememberedValue();
                    Object handler;
                    ValueSetter brushPositionRef;
                    float drawWidth;
                    FloatProperty2 scaleRef;
                    // On reuse, the locals drawWidth, brushPositionRef and scaleRef are still
                    // filled, so the cursor block below sees the same values either way; drawWidth
                    // is the fitted image width in both branches.
                    if (!handlerChanged && handlerValue != empty) {
                        handler = handlerValue;
                        brushPositionRef = brushPosition;
                        drawWidth = imageWidth;
                        scaleRef = scale;
                    } else {
                        handler = new AtmosphereViewportKt$AtmosphereViewport$6$2$1(imageLeft, imageTop, drawWidth = imageWidth, imageHeight,
                                brushPositionRef = brushPosition, viewportSize, scaleRef = scale, offsetX, offsetY, brushParams, paintCanvas, lastPoint,
                                maskVersion, paintBitmap, onPacketSizeChange, onBrushEnd);
                        $composer.updateRememberedValue(handler);
                    }
                    // pointerInput is keyed on brushParams, so a new brush configuration restarts
                    // pointer handling.
                    Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(touchModifier,
                            brushParams, (PointerInputEventHandler) handler);
                    // The cursor block depends on brushPosition, brushParams, the fitted width,
                    // the three theme colours and zoom; it is rebuilt when brushParams, the width
                    // or any colour changes.
                    boolean cursorChanged = paramsBits == 536870912 | $composer.changed(drawWidth) | $composer.changed(secondaryColor)
                            | $composer.changed(primaryColor) | $composer.changed(tertiaryColor);
                    Object cursorValue = $composer.rememberedValue();
                    if (cursorChanged || cursorValue == empty) {
                        cursorValue = new CodecParams(brushPositionRef, brushParams, drawWidth, secondaryColor, primaryColor, tertiaryColor,
                                scaleRef);
                        $composer.updateRememberedValue(cursorValue);
                    }
                    // The cursor canvas carries the pointer modifier, so this one full-size layer
                    // both draws the brush cursor and receives brush touches.
                    ComposeGraphicsUtils.canvas(0, pointerModifier, $composer, (UnaryFunction) cursorValue);
                    $composer.endReplaceGroup();
                } else {
                    // Empty replace groups with distinct keys give each conditional branch its own
                    // group, so switching branches replaces content cleanly.
                    $composer.startReplaceGroup(1771663336);
                    $composer.endReplaceGroup();
                }
                $composer.startReplaceGroup(1772047240);
                $composer.endReplaceGroup();
                // While a display is pending, the photo stays visible (see shownBitmap), and a
                // pill-shaped primary-coloured surface holding ViewportContents.surfaceContent
                // sits top-centre with 16 of top padding.
                if (displayPending) {
                    $composer.startReplaceGroup(1772147463);
                    RoundedCornerShape shape = RoundedShapes.rounded(999.0F);
                    long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopCenter();
                    ShapedBoxes.surface(LayoutPaddings.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(emptyModifier,
                            alignment), 0.0F, 16.0F, 0.0F, 0.0F, 13), shape, primaryColor, 0L, 0.0F, 0.0F, null,
                            ViewportContents.surfaceContent, $composer, 12582912, 120);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(1772931112);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                // With nothing to show or no positive viewport size yet, a progress indicator of
                // size 36 in the primary colour is centred in the outer box.
                $composer.startReplaceGroup(1772989237);
                long primaryColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
                ArcDrawer.progressIndicator(LayoutSizes.size(emptyModifier, 36.0F), primaryColor, 0.0F, 0, 0.0F, $composer, 6,
                        60);
                $composer.endReplaceGroup();
            }
            // Closes the outer layout node, so both the image path and the spinner path end here.
            $composer.endNode();
        } else {
            // When nothing relevant changed, the whole body, including remembered values and child
            // nodes, is skipped.
            $composer.skipToGroupEnd();
        }
        // A non-null scope receives a collector holding every argument and $changed, so
        // updateScope can rerun drawAtmosphere on its own with the same inputs.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            AtmosphereCollector collector = new AtmosphereCollector(
                photo,
                previewBitmap,
                maskBitmap,
                displayBitmap,
                packetSize,
                displayPending,
                tool,
                brushParams,
                brushCleanMode,
                onDrag,
                onBrushEnd,
                onPacketSizeChange,
                onPreviewSizeChange,
                changedParams,
                $changed
            );
            ((RecomposeScopeImpl) scope).updateScope(collector);
        }
    }

    /**
     * Слой режима маски: Canvas на всю область контейнера, отрисовка по прямоугольнику
     * изображения.
     */
    public static final void drawOverlay(
        Bitmap photo,
        Bitmap maskBitmap,
        Bitmap displayBitmap,
        int packetSize,
        FloatRect2 previewPacketSize,
        Modifier changedParams,
        Composer composer,
        int $changed
    ) {
        // From drawAtmosphere, maskBitmap arrives as the preview-or-mask image and displayBitmap
        // as the 512x512 paint bitmap. packetSize arrives as the mask version and
        // previewPacketSize as the fitted image rectangle; one draw block is built over these and
        // handed to a canvas.
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(242200323);
        int $dirty;
        // A slot the caller already filled (non-zero bits) is used as is, and only empty slots are
        // compared here; drawAtmosphere fills the photo slot and the modifier slot, so those
        // comparisons are skipped on that path.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(photo) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(maskBitmap) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(displayBitmap) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(packetSize) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(previewPacketSize) ? 16384 : 8192;
        }
        int $dirtyAll = (0x30000 & $changed) == 0 ? $dirty | ($composer.changed(changedParams) ? 131072 : 65536) : $dirty;
        boolean defaultChanged = false;
        // 0x12493 keeps bit 0 and the "same" bit of all six slots, and 74898 is that mask without
        // bit 0, so the canvas is rebuilt unless every argument reports unchanged and bit 0 is
        // clear.
        if ($composer.shouldExecute((0x12493 & $dirtyAll) != 74898, $dirtyAll & 1)) {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // The rectangle counts as changed when its slot (bits 13–15) reads 16384. The block is
            // rebuilt when photo, the rectangle or either bitmap changes, the bitmaps compared by
            // instance; the int argument only decides whether this function reruns.
            boolean rectChanged = (0xe000 & $dirtyAll) == 16384 ? true : defaultChanged;
            boolean invalidate = $composer.changedInstance(photo) | rectChanged | $composer.changedInstance(maskBitmap) | $composer.changedInstance(displayBitmap);
            Object drawBlock = $composer.rememberedValue();
            remembered: {
                if (!invalidate) {
                    Composer.Companion.getClass();
                    if (drawBlock != Composer.Companion.getEmpty()) {
                        break remembered;
                    }
                }
                // PreviewPacket captures the rectangle and the three bitmaps; storing it lets
                // later compositions with unchanged inputs reuse the same draw block instance.
                PreviewPacket packet = new PreviewPacket(previewPacketSize, photo, maskBitmap, displayBitmap, (byte) 1);
                $composer.updateRememberedValue(packet);
                drawBlock = packet;
            }
            // $dirtyAll >> 15 & 0xe moves the modifier's slot from bits 16–18 down to bits 1–3,
            // the first parameter slot of the canvas call.
            ComposeGraphicsUtils.canvas($dirtyAll >> 15 & 0xe, changedParams, $composer, (UnaryFunction) drawBlock);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        // As in drawAtmosphere, the detector holds every argument and $changed so the scope can
        // rerun drawOverlay alone.
        if (scope != null) {
            OverlayDetector detector = new OverlayDetector(
                photo,
                maskBitmap,
                displayBitmap,
                packetSize,
                previewPacketSize,
                changedParams,
                $changed
            );
            ((RecomposeScopeImpl) scope).updateScope(detector);
        }
    }

    /**
     * Переводит screen-offset (относительно тач-зоны) в нормированные [0..1] координаты
     * ИСХОДНОГО изображения с учётом ContentScale.Fit и letterbox-оффсетов. Возвращает null
     * если точка в пустой зоне вне картинки.
     */
    public static final AnyPair mapToImage(
        long offset,
        long viewportSize,
        float imageLeft,
        float imageTop,
        float imageWidth,
        float imageHeight,
        float scale,
        float panX,
        float panY
    ) {
        // offset packs two float bit patterns (x high, y low), while viewportSize packs two ints,
        // hence intBitsToFloat for one and a plain cast for the other. A non-positive image width
        // or height returns null at once, avoiding division by zero.
        if (!(imageWidth <= 0.0f) && !(imageHeight <= 0.0f)) {
            float originX = (int) (viewportSize >> 32) * 0.5f;
            float originY = (int) (viewportSize & 4294967295L) * 0.5f;
            // Снимаем сдвиг и зум относительно центра вьюпорта
            float localX = (Float.intBitsToFloat((int) (offset >> 32)) - originX - panX) / scale + originX;
            float localY = (Float.intBitsToFloat((int) (offset & 4294967295L)) - originY - panY) / scale + originY;
            // With an image rectangle at left 0, top 150, size 1000x500, that point gives u = 550
            // / 1000 = 0.55 and v = (400 − 150) / 500 = 0.5.
            float u = (localX - imageLeft) / imageWidth;
            float v = (localY - imageTop) / imageHeight;
            // Bounds are inclusive, so exactly 0 or 1 still counts; a touch in the letterbox band,
            // such as localY 100 giving v = −0.1, falls through to null.
            if (0.0f <= u && u <= 1.0f && 0.0f <= v && v <= 1.0f) {
                return new AnyPair(u, v);
            }
        }
        // Callers get null both for an empty image rectangle and for a point outside it, with no
        // way to tell the two apart.
        return null;
    }
}
