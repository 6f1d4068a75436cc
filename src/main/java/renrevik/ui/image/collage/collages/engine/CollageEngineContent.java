/*
 * Composes a photo collage inside a box with size constraints. It fits a canvas of the given
 * aspect ratio into the box's maximum width and height, then paints a background: a blurred,
 * dimmed copy of the first image, a flat fill, or a fill with a pattern drawn over it. When the
 * image list matches the template's slot count, it places one animated, clipped cell for each
 * layout cell, and each cell has its own gesture handlers. The layout comes from
 * LayoutUtils.computeLayout and is cached in the composition until one of its inputs changes.
 * Three state holders are shared: the long-pressed slot, the last picked slot and the touch point.
 * They go to each cell's drag handler and are read back here to fade the pressed cell, shrink the
 * drop target and draw a floating copy under the finger.
 */
package renrevik.ui.image.collage.collages.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;

import com.evrimex.colors.oppo.engine.FoundationModifiers;
import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.anamorphicGrid;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.FixedScale;
import androidx.compose.ui.unit.Density;

import coil3.compose.anamorphicEstimator;

import com.evrimex.colors.oppo.engine.DensityAction;
import com.evrimex.colors.oppo.engine.PatternDrawLambda;
import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.EngineUtils;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import com.evrimex.colors.oppo.engine.AnimatedValue;
import com.evrimex.colors.oppo.engine.AnimateAsState;
import com.evrimex.colors.oppo.engine.PathProvider;
import com.evrimex.colors.oppo.engine.ComposeGraphicsUtils;
import com.evrimex.colors.oppo.engine.LayoutUtils;
import com.evrimex.colors.oppo.engine.ImageRequestBuilder;
import com.evrimex.colors.oppo.engine.DragLayerLambda;
import com.evrimex.colors.oppo.engine.ValueHolder4;
import com.evrimex.colors.oppo.engine.BlurModifiers;
import com.evrimex.colors.oppo.engine.ImageTransformLambda;
import com.evrimex.colors.oppo.engine.CornerClipLambda;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.Errors;
import com.evrimex.colors.oppo.engine.ImageRequest;
import com.evrimex.colors.oppo.engine.PointerMath;
import com.evrimex.colors.oppo.engine.IntOffsetLambda;
import com.evrimex.colors.oppo.engine.ImageLoadTask;
import com.evrimex.colors.oppo.engine.ImageFitTask;
import com.evrimex.colors.oppo.engine.MathUtils;
import com.evrimex.colors.oppo.engine.Effects;
import com.evrimex.colors.oppo.engine.BackgroundMode;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.SlotImage;
import com.evrimex.colors.oppo.engine.CollageCell;
import com.evrimex.colors.oppo.engine.CollageLayout;
import com.evrimex.colors.oppo.engine.PatternNone;
import com.evrimex.colors.oppo.engine.Pattern;
import com.evrimex.colors.oppo.engine.CircleCellShape;
import com.evrimex.colors.oppo.engine.HeartCellShape;
import com.evrimex.colors.oppo.engine.PolygonCellShape;
import com.evrimex.colors.oppo.engine.RoundedCellShape;
import com.evrimex.colors.oppo.engine.CellShape;
import com.evrimex.colors.oppo.engine.CollageTemplate;
import com.evrimex.colors.oppo.engine.Colors;
import com.evrimex.colors.oppo.engine.BinaryLambda;
import com.evrimex.colors.oppo.engine.Function3;
import com.evrimex.colors.oppo.engine.NodeSetters;
import com.evrimex.colors.oppo.engine.Slots;
import com.evrimex.colors.oppo.engine.KeyRegistry;
import com.evrimex.colors.oppo.engine.Codec;
import com.evrimex.colors.oppo.engine.PanelColors;
import com.evrimex.colors.oppo.engine.ConstraintsMath;
import com.evrimex.colors.oppo.engine.ContentScales;
import com.evrimex.colors.oppo.engine.ScalarHolder;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.draw.ClipKt;
import com.evrimex.colors.oppo.engine.ColorValue;
import androidx.compose.runtime.ComposerImpl;
import com.evrimex.colors.oppo.engine.TransitionSpec;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Action;
import com.evrimex.colors.oppo.engine.Alignment;
import com.evrimex.colors.oppo.engine.HapticView;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.collections.CollectionsKt;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import com.evrimex.colors.oppo.engine.RoundedShapes;
import androidx.compose.ui.draw.ScaleKt;

/**
 * Holds every input as a final field so that invoke(scope, composer, changed) can run as a
 * Function3 callback on each composition pass. The constructor sets each field once and nothing
 * reassigns it.
 */
public final class CollageEngineContent implements Function3 {
    /**
     * Target ratio of width to height for the canvas. invoke shrinks one side of the available
     * space so that the drawn area has exactly this ratio.
     */
    public final float $aspectLimit;
    public final BinaryLambda $content;
    public final Density $density;
    public final BackgroundMode $layoutMode;
    /**
     * Uris indexed by slot. The first entry feeds the blurred background, and the list size must
     * equal the template's slot count before any cell is drawn.
     */
    public final List $items;
    /**
     * Passed as the fill of the background box when the mode is not blur, in the same argument
     * position where blur mode passes its scrim color.
     */
    public final long $padding;
    public final Pattern $patternKey;
    /**
     * Its slot count decides whether cells are drawn. It is also turned into a CollageLayout
     * together with the canvas size, spacing, radius and stacked flag.
     */
    public final CollageTemplate $layoutItems;
    public final float $spacing;
    public final float $cornerRadius;
    /**
     * When true, each cell gets an extra graphics layer built from its animated corner radius. It
     * is also one of the keys of the cached layout.
     */
    public final boolean $stacked;
    /**
     * One SlotImage per slot, looked up by the same index as the Uris. A cell is skipped when
     * either list has no entry for its slot.
     */
    public final List $selections;
    /**
     * All seven animations of a cell share this spec, so position, size, padding, radius and
     * drop-target scale move with the same timing.
     */
    public final TransitionSpec $transitionSpec;
    public final HapticFeedback $hapticView;
    public final BinaryLambda $onSelect;
    /**
     * The three holders that follow are read on each pass and are also handed to each cell's drag
     * handler. Values changed by gestures therefore drive the fade, shrink and floating copy drawn
     * here.
     */
    public final ValueSetter $lastPickedSlot$delegate;
    public final ValueSetter $longPressedSlot$delegate;
    public final ValueSetter $touchPoint$delegate;
    /**
     * Passed into each slot's ImageLoadTask. A change in this value rebuilds the remembered task
     * for every slot.
     */
    public final int $interacting;
    public final Context $context;

    /**
     * Stores each argument in its field unchanged. The parameters take longPressedSlot before
     * lastPickedSlot, the reverse of the field order. Swapping them at a call site would swap
     * which slot is faded and which slot is shrunk.
     */
    public CollageEngineContent(float aspectLimit, Density density, BinaryLambda content, BackgroundMode layoutMode,
            List items, long padding, Pattern patternKey, CollageTemplate layoutItems, float spacing,
            float cornerRadius, boolean stacked, List selections, TransitionSpec transitionSpec,
            HapticFeedback hapticView, BinaryLambda onSelect, ValueSetter longPressedSlot, ValueSetter lastPickedSlot,
            ValueSetter touchPoint, int interacting, Context context) {
        this.$aspectLimit = aspectLimit;
        this.$density = density;
        this.$content = content;
        this.$layoutMode = layoutMode;
        this.$items = items;
        this.$padding = padding;
        this.$patternKey = patternKey;
        this.$layoutItems = layoutItems;
        this.$spacing = spacing;
        this.$cornerRadius = cornerRadius;
        this.$stacked = stacked;
        this.$selections = selections;
        this.$transitionSpec = transitionSpec;
        this.$hapticView = hapticView;
        this.$onSelect = onSelect;
        this.$longPressedSlot$delegate = longPressedSlot;
        this.$lastPickedSlot$delegate = lastPickedSlot;
        this.$touchPoint$delegate = touchPoint;
        this.$interacting = interacting;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) scope;
        Composer uiComposer = (Composer) composer;
        int flags = (Integer) changed;
        // When the caller has not yet reported whether the scope changed, this asks the composer
        // and merges the answer into flags before the skip decision.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) uiComposer).changed(constraintsScope) ? 4 : 2;
        }
        // The body runs unless the flags show nothing changed and the composer allows skipping.
        // Otherwise the else branch keeps the previous output.
        boolean shouldRun = (flags & 0x13) != 18;
        int skipFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) uiComposer;
        if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
            StringKey localKey = KeyRegistry.key;
            // The maximum width and height in pixels come from the box constraints.
            long constraints = LayoutPaddings.constraints(constraintsScope);
            float width = ConstraintsMath.maxWidth(constraints);
            float height = ConstraintsMath.maxHeight(constraints);
            // Only positive, finite sizes are drawn. NaN fails the greater-than-zero test and
            // infinity fails the MAX_VALUE bound, so an unbounded box falls through to an empty
            // group and shows nothing.
            if (width > 0.0F && Math.abs(width) <= Float.MAX_VALUE && height > 0.0F
                    && Math.abs(height) <= Float.MAX_VALUE) {
                composerImpl.startReplaceGroup(40873856);
                // Fit the canvas into the available space without exceeding the aspect limit.
                float aspectLimit = this.$aspectLimit;
                // With 1000 by 2000 pixels available and a limit of 1.0, the test 1.0 > 0.5 holds,
                // so height becomes 1000. With 2000 by 1000, the test 1.0 > 2.0 fails, so width
                // becomes 1000. Either way width/height equals the limit afterwards. A limit of 0
                // takes the else branch and sets width to 0.
                if (aspectLimit > width / height) {
                    height = width / aspectLimit;
                } else {
                    width = height * aspectLimit;
                }
                Density density = this.$density;
                // The dp sizes are used for the outer box. Width and height stay in pixels for the
                // layout math, the cache keys and the image scale.
                float heightDp = density.toDp_u2uoSUM_2(height);
                float widthDp = density.toDp_u2uoSUM_2(width);
                Float widthKey = width;
                BinaryLambda content = $content;
                // Uses | rather than || so that every changed call runs on each pass. Each call
                // reads and writes a slot in the composition, and skipping one would misalign
                // every remembered value after it.
                boolean sizeChanged = composerImpl.changed(content) | composerImpl.changed(width)
                        | composerImpl.changed(density);
                Object sizeEffect = composerImpl.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // The remember pattern used throughout: the cached object is rebuilt only when a
                // key changed, or when the slot is still empty on first composition.
                if (sizeChanged || sizeEffect == empty) {
                    sizeEffect = new DensityAction(content, width, density, null);
                    composerImpl.updateRememberedValue(sizeEffect);
                }
                // The remembered DensityAction is handed to Effects.launchedEffect with width and
                // density as its keys.
                Effects.launchedEffect(widthKey, density, (BinaryLambda) sizeEffect, composerImpl);
                Modifier.Companion companion = Modifier.Companion;
                // The box is sized to the fitted canvas in dp and clipped to its bounds, so cells
                // and the floating copy draw only inside the canvas.
                Modifier boxModifier = ClipKt.clipToBounds(LayoutSizes.size(companion,
                        widthDp, heightDp));
                // The outer Box uses a top-start alignment, so cell offsets are measured from the
                // canvas's top-left corner.
                Alignment measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                Action nodeFactory = NodeSetters.constructor;
                // Emits the outer layout node. A new node is created while inserting, otherwise
                // the existing one is reused. Measure policy, locals, key hash and modifier are
                // then applied in that order. The matching endNode follows after all children.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy);
                ComposeUtils.set(composerImpl, NodeSetters.setCompositionLocals, locals);
                Integer keyHashValue = keyHash;
                ComposeUtils.set(composerImpl, NodeSetters.setCompositeKeyHash, keyHashValue);
                ComposeUtils.init(composerImpl, NodeSetters.initBlock);
                ComposeUtils.set(composerImpl, NodeSetters.setModifier, materialized);
                BackgroundMode blurMode = BackgroundMode.BLUR;
                BackgroundMode layoutMode = this.$layoutMode;
                List items = this.$items;
                anamorphicChannel fillMax = anamorphicChannel.anamorphic;
                // The blur background needs BLUR mode and at least one image, because it loads
                // CollectionsKt.first(items), which requires a non-empty list. An empty list in
                // blur mode falls to the flat fill instead.
                if (layoutMode == blurMode && !items.isEmpty()) {
                    composerImpl.startReplaceGroup(2039077343);
                    ImageRequestBuilder requestBuilder = new ImageRequestBuilder(
                            (Context) composerImpl.consume(CompositionLocals.localContext));
                    requestBuilder.data = CollectionsKt.first(items);
                    // The background request is sized 200 by 200. The loaded image is then drawn
                    // through BlurModifiers.blur with 50 and MathUtils.alpha with 0.9, and cropped
                    // to fill.
                    coil3.size.Size requestSize = Codec.size(200, 200);
                    requestBuilder.sizeResolver = new ScalarHolder(requestSize);
                    ImageRequest request = requestBuilder.build();
                    ContentScale crop = ContentScales.crop;
                    anamorphicEstimator.anamorphic(request, null,
                            MathUtils.alpha(BlurModifiers.blur(fillMax.anamorphicArray(companion), 50.0F), 0.9F),
                            null, crop, null, composerImpl, 1572912, 1976);
                    // A second box with a 0.3-alpha color is laid over the blurred image as a
                    // scrim. It is built on the same base modifier as the image.
                    Modifier scrimModifier = fillMax.anamorphicArray(companion);
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(scrimModifier,
                            ColorValue.withAlpha(0.3F, -72057594037927936L), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2039855691);
                    // The flat fill is drawn first in every mode other than this blur case. Only
                    // PATTERN mode draws anything over it.
                    Modifier backgroundModifier = fillMax.anamorphicArray(companion);
                    Shape rectangleShape = RectangleShapeKt.getRectangleShape();
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(
                            backgroundModifier, $padding, rectangleShape), composerImpl, 0);
                    if (layoutMode == BackgroundMode.PATTERN) {
                        PatternNone noPattern = PatternNone.INSTANCE;
                        Pattern pattern = this.$patternKey;
                        // PatternNone draws nothing beyond the fill. The draw lambda is remembered
                        // per pattern instance, so it is rebuilt only when a different pattern
                        // object arrives.
                        if (!Intrinsics.areEqual(pattern, noPattern)) {
                            composerImpl.startReplaceGroup(2040218391);
                            Modifier patternModifier = fillMax.anamorphicArray(companion);
                            boolean patternChanged = composerImpl.changedInstance(pattern);
                            Object drawPattern = composerImpl.rememberedValue();
                            if (patternChanged || drawPattern == empty) {
                                drawPattern = new PatternDrawLambda(pattern, (byte) 12);
                                composerImpl.updateRememberedValue(drawPattern);
                            }
                            ComposeGraphicsUtils.canvas(0, patternModifier, composerImpl, (UnaryFunction) drawPattern);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Each branch opens its own group, even an empty one, so that a switch
                            // between branches across passes replaces a whole group.
                            composerImpl.startReplaceGroup(2040485549);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.startReplaceGroup(2040485549);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                }
                int itemCount = items.size();
                CollageTemplate layoutItems = this.$layoutItems;
                // Cells are drawn only when the number of Uris exactly matches the template's
                // slots. With any mismatch, for example 3 images on a 4-slot template, the canvas
                // shows only the background.
                if (itemCount == layoutItems.slots.size()) {
                    composerImpl.startReplaceGroup(2041052632);
                    // The layout cache keys are the template, pixel width and height, spacing,
                    // corner radius and stacked flag. Any change recomputes every cell at once.
                    boolean templateChanged = composerImpl.changed(layoutItems) | composerImpl.changed(width)
                            | composerImpl.changed(height);
                    float spacing = this.$spacing;
                    boolean spacingChanged = templateChanged | composerImpl.changed(spacing);
                    float cornerRadius = this.$cornerRadius;
                    boolean radiusChanged = spacingChanged | composerImpl.changed(cornerRadius);
                    boolean stacked = this.$stacked;
                    boolean layoutChanged = radiusChanged | composerImpl.changed(stacked);
                    Object layoutValue = composerImpl.rememberedValue();
                    if (layoutChanged || layoutValue == empty) {
                        layoutValue = LayoutUtils.computeLayout(layoutItems, width, height, spacing, cornerRadius,
                                stacked);
                        composerImpl.updateRememberedValue(layoutValue);
                    }
                    CollageLayout collageLayout = (CollageLayout) layoutValue;
                    composerImpl.startReplaceGroup(-1458162104);
                    // Cells are emitted one group each, in the order the layout lists them. Cells
                    // emitted later are later children of the outer Box.
                    Iterator cellIterator = collageLayout.cells.iterator();
                    List selections = this.$selections;
                    ValueSetter longPressedSlot = this.$longPressedSlot$delegate;
                    ValueSetter touchPoint = this.$touchPoint$delegate;
                    while (cellIterator.hasNext()) {
                        CollageCell cell = (CollageCell) cellIterator.next();
                        int slot = cell.slot;
                        RectF bounds = cell.bounds;
                        // getOrNull returns null for a slot past the end of either list. Such
                        // cells, like cells missing a Uri or SlotImage, produce an empty group
                        // instead of failing.
                        Uri uri = (Uri) CollectionsKt.getOrNull(items, slot);
                        SlotImage slotImage = (SlotImage) CollectionsKt.getOrNull(selections, slot);
                        // The raw bounds size is not animated. It serves as a key of the fit
                        // effect and has no effect on the cell's animated geometry.
                        float boundsWidth = bounds.width();
                        float boundsHeight = bounds.height();
                        if (uri != null && slotImage != null) {
                            composerImpl.startReplaceGroup(-828807765);
                            TransitionSpec transitionSpec = this.$transitionSpec;
                            // Each geometric value animates toward its new target whenever the
                            // layout changes. A template or spacing change therefore moves cells
                            // smoothly instead of jumping.
                            AnimatedValue xState = AnimateAsState.animateFloat(cell.x, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            AnimatedValue yState = AnimateAsState.animateFloat(cell.y, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            AnimatedValue widthState = AnimateAsState.animateFloat(cell.width, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            AnimatedValue heightState = AnimateAsState.animateFloat(cell.height, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            AnimatedValue paddingState = AnimateAsState.animateFloat(cell.padding, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            AnimatedValue radiusState = AnimateAsState.animateFloat(cell.cornerRadius, transitionSpec,
                                    null, null, composerImpl, 48, 28);
                            // The animated pixel values are converted through density into dp,
                            // because the offset, size and padding calls below take dp.
                            float cellWidthDp = density.toDp_u2uoSUM_2(((Number) widthState.getValue())
                                    .floatValue());
                            float cellHeightDp = density.toDp_u2uoSUM_2(((Number) heightState.getValue())
                                    .floatValue());
                            float xDp = density.toDp_u2uoSUM_2(((Number) xState.getValue()).floatValue());
                            float yDp = density.toDp_u2uoSUM_2(((Number) yState.getValue()).floatValue());
                            float paddingDp = density.toDp_u2uoSUM_2(((Number) paddingState.getValue())
                                    .floatValue());
                            float radiusDp = density.toDp_u2uoSUM_2(((Number) radiusState.getValue())
                                    .floatValue());
                            Integer pressedValue = (Integer) longPressedSlot.getValue();
                            // This is 1 only when the long-pressed slot is this cell's slot. That
                            // cell is then drawn at 0.3 alpha while the floating copy follows the
                            // finger.
                            int isPressed = pressedValue == null || pressedValue.intValue() != slot ? 0 : 1;
                            ValueSetter lastPickedSlot = this.$lastPickedSlot$delegate;
                            Integer pickedValue = (Integer) lastPickedSlot.getValue();
                            float imageScale = 1.0F;
                            float targetScale;
                            // Shrink the drop target while another slot is being dragged over it.
                            if (pickedValue != null && pickedValue.intValue() == slot
                                    && (Integer) longPressedSlot.getValue() != null) {
                                Integer pressedAgain = (Integer) longPressedSlot.getValue();
                                if (pressedAgain == null || pressedAgain.intValue() != slot) {
                                    targetScale = 0.95F;
                                } else {
                                    targetScale = 1.0F;
                                }
                            } else {
                                targetScale = 1.0F;
                            }
                            // For example, with slot 2 last picked and slot 0 long-pressed, cell 2
                            // targets 0.95 and cell 0 stays at 1.0. Once nothing is pressed, both
                            // return to 1.0 through the same animation.
                            AnimatedValue scaleState = AnimateAsState.animateFloat(targetScale, transitionSpec, null,
                                    null, composerImpl, 48, 28);
                            Modifier.Companion cellCompanion = Modifier.Companion;
                            // Places the cell with LayoutPaddings.offset at its animated x and y
                            // in dp, then gives it its animated width and height in dp.
                            Modifier sizedModifier = LayoutSizes.size(
                                    LayoutPaddings.offset(cellCompanion,
                                    xDp, yDp), cellWidthDp, cellHeightDp);
                            Modifier clipModifier;
                            // Stacked layouts add a graphics layer built from the animated radius.
                            // The lambda is remembered per radius value, so it is rebuilt on every
                            // frame in which the radius is still animating.
                            if (stacked) {
                                composerImpl.startReplaceGroup(-827297538);
                                boolean cornerChanged = composerImpl.changed(radiusDp);
                                Object cornerLayer = composerImpl.rememberedValue();
                                if (cornerChanged || cornerLayer == empty) {
                                    cornerLayer = new CornerClipLambda(radiusDp, (byte) 1);
                                    composerImpl.updateRememberedValue(cornerLayer);
                                }
                                clipModifier = GraphicsLayerModifierKt.graphicsLayer(cellCompanion,
                                        (UnaryFunction) cornerLayer);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(-826892430);
                                composerImpl.endReplaceGroup();
                                clipModifier = cellCompanion;
                            }
                            // The padding goes after offset, size and the optional layer, so it
                            // applies to the already placed and sized cell.
                            Modifier paddedModifier = LayoutPaddings.padding(
                                    sizedModifier.then(clipModifier), paddingDp);
                            float scale = ((Number) scaleState.getValue()).floatValue();
                            // Scale and alpha wrap the padded cell, so the drop-target shrink and
                            // the long-press fade apply to everything inside it.
                            Modifier fadedModifier = MathUtils.alpha(ScaleKt.scale(paddedModifier, scale,
                                    scale), isPressed != 0 ? 0.3F : 1.0F);
                            CellShape cellShape = cell.shape;
                            Shape shape;
                            // Rounded cells use the animated radius. Circle, heart and polygon
                            // cells use fixed shapes, and the polygon is built from the cell's own
                            // points.
                            if (cellShape instanceof RoundedCellShape) {
                                shape = RoundedShapes.rounded(radiusDp);
                            } else if (cellShape.equals(RoundedCellShape.RECTANGLE)) {
                                shape = RectangleShapeKt.getRectangleShape();
                            } else if (cellShape.equals(CircleCellShape.INSTANCE)) {
                                shape = RoundedCornerShapeKt.getCircleShape();
                            } else if (cellShape.equals(HeartCellShape.INSTANCE)) {
                                shape = HeartShape.INSTANCE;
                            } else {
                                // Any other CellShape subtype calls Errors.noWhenBranchMatched and
                                // then makes invoke return null. A new shape type therefore needs
                                // its own branch here.
                                if (!(cellShape instanceof PolygonCellShape)) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                shape = new PolygonShape(((PolygonCellShape) cellShape).points);
                            }
                            // Clipping comes after scale and alpha, so the shape cuts the final
                            // drawn cell together with the background painted beneath the image.
                            Modifier clippedModifier = ClipKt.clip(fadedModifier, shape);
                            Modifier cellBackground = FoundationModifiers.background(
                                    clippedModifier, 0L, RectangleShapeKt.getRectangleShape());
                            // The first pointer handler receives this SlotImage and the
                            // long-pressed holder. It is rebuilt when a different SlotImage
                            // instance arrives.
                            boolean imageChanged = composerImpl.changedInstance(slotImage);
                            Object gestureHandler = composerImpl.rememberedValue();
                            if (imageChanged || gestureHandler == empty) {
                                gestureHandler = new CanvasCollageKt$CanvasCollage$1$2$2$2$1(slotImage,
                                        longPressedSlot);
                                composerImpl.updateRememberedValue(gestureHandler);
                            }
                            // The pointer input is keyed on slotImage, so Compose restarts this
                            // handler whenever the slot gets a different image object.
                            Modifier gestureModifier = SuspendingPointerInputFilterKt.pointerInput(
                                    cellBackground, slotImage, (PointerInputEventHandler) gestureHandler);
                            Integer slotKey = slot;
                            HapticFeedback hapticView = this.$hapticView;
                            // Keys of the second handler are haptics, slot, cell, onSelect and the
                            // layout instance. A new layout after any template change rebuilds it
                            // with the new cells.
                            boolean handlerChanged = composerImpl.changedInstance(hapticView)
                                    | composerImpl.changed(slot) | composerImpl.changedInstance(cell);
                            BinaryLambda onSelect = this.$onSelect;
                            boolean selectChanged = handlerChanged | composerImpl.changed(onSelect)
                                    | composerImpl.changedInstance(collageLayout);
                            Object dragHandler = composerImpl.rememberedValue();
                            if (selectChanged || dragHandler == empty) {
                                dragHandler = new CanvasCollageKt$CanvasCollage$1$2$2$3$1(hapticView, slot, cell,
                                        longPressedSlot, touchPoint, onSelect, lastPickedSlot, collageLayout);
                                composerImpl.updateRememberedValue(dragHandler);
                            }
                            // The drag handler is keyed on the slot index, so its pointer input
                            // restarts only when the cell's slot changes.
                            Modifier dragModifier = SuspendingPointerInputFilterKt.pointerInput(
                                    gestureModifier, slotKey, (PointerInputEventHandler) dragHandler);
                            // Each cell is its own Box node with centered content. An image larger
                            // than the cell is therefore centered and cut by the shape clip.
                            BiasAlignment centerAlignment = (BiasAlignment) androidx.compose.ui.Alignment.Companion.getCenter();
                            Alignment cellMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
                            StringKey cellLocalKey = KeyRegistry.key;
                            int cellKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap cellLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composerImpl, dragModifier);
                            Action cellFactory = NodeSetters.constructor;
                            // Emits the cell node with the same create-or-reuse sequence as the
                            // outer box. endNode closes it after the image.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(cellFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeUtils.set(composerImpl, NodeSetters.setMeasurePolicy, cellMeasurePolicy);
                            ComposeUtils.set(composerImpl, NodeSetters.setCompositionLocals, cellLocals);
                            Integer cellKeyHashValue = cellKeyHash;
                            ComposeUtils.set(composerImpl, NodeSetters.setCompositeKeyHash, cellKeyHashValue);
                            ComposeUtils.init(composerImpl, NodeSetters.initBlock);
                            ComposeUtils.set(composerImpl, NodeSetters.setModifier, cellMaterialized);
                            int interacting = this.$interacting;
                            // The load task is rebuilt when interacting, the SlotImage, the
                            // context or the Uri changes. It is then passed to
                            // Effects.launchedEffectKeyed with the Uri as its key.
                            boolean loadChanged = composerImpl.changed(interacting)
                                    | composerImpl.changedInstance(slotImage);
                            Context context = this.$context;
                            boolean requestChanged = loadChanged | composerImpl.changedInstance(context)
                                    | composerImpl.changedInstance(uri);
                            Object loadTask = composerImpl.rememberedValue();
                            if (requestChanged || loadTask == empty) {
                                loadTask = new ImageLoadTask(interacting, slotImage, context, uri, null);
                                composerImpl.updateRememberedValue(loadTask);
                            }
                            Effects.launchedEffectKeyed(composerImpl, (BinaryLambda) loadTask, uri);
                            // No image is drawn inside the cell until the SlotImage's bitmap state
                            // holds a bitmap. The cell node, with its background and gestures, is
                            // still emitted.
                            Bitmap bitmap = (Bitmap) slotImage.bitmapState.getValue();
                            if (bitmap != null) {
                                composerImpl.startReplaceGroup(1728952676);
                                // The fit effect keys are the loaded flag, the bitmap, the raw
                                // cell width and height, and the canvas width.
                                Object[] keys = new Object[5];
                                Boolean loaded = (Boolean) slotImage.loadedState.getValue();
                                keys[0] = loaded;
                                keys[1] = bitmap;
                                // Unboxing the flag requires loadedState to hold a non-null
                                // Boolean; a null would throw here.
                                loaded.booleanValue();
                                keys[2] = boundsWidth;
                                keys[3] = boundsHeight;
                                keys[4] = width;
                                // The remembered ImageFitTask is keyed on the SlotImage, the cell
                                // bounds, the canvas width and the bitmap. The loaded flag is
                                // among the effect keys but not among these remember keys.
                                boolean fitChanged = composerImpl.changedInstance(slotImage)
                                        | composerImpl.changed(boundsWidth) | composerImpl.changed(boundsHeight);
                                boolean fitKeysChanged = fitChanged | composerImpl.changed(width)
                                        | composerImpl.changedInstance(bitmap);
                                Object fitTask = composerImpl.rememberedValue();
                                if (fitKeysChanged || fitTask == empty) {
                                    ImageFitTask task = new ImageFitTask(slotImage, boundsWidth, boundsHeight, width,
                                            bitmap, null);
                                    composerImpl.updateRememberedValue(task);
                                    fitTask = task;
                                }
                                Effects.launchedEffectKeys(keys, (BinaryLambda) fitTask, composerImpl);
                                // For example, zoom 1.5, canvas width 1080 and bitmap width 2160
                                // give 1.5 × 1080 / 2160 = 0.75. The guard leaves imageScale at 1
                                // when the canvas width is 0, as after a limit of 0, or when the
                                // bitmap reports no width, so the division never gets a zero
                                // divisor.
                                if (width > 0.0F && bitmap.getWidth() > 0) {
                                    imageScale = slotImage.zoomState.getFloatValue() * width / bitmap.getWidth();
                                }
                                // The bitmap's pixel width and height, converted to dp, go into
                                // the image's base modifier. With ContentScale none, any further
                                // sizing comes from the graphics layer built from imageScale and
                                // the SlotImage.
                                float bitmapWidthDp = density.toDp_u2uoSUM(bitmap.getWidth());
                                float bitmapHeightDp = density.toDp_u2uoSUM(bitmap.getHeight());
                                AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                                FixedScale noScale = ContentScales.none;
                                Modifier imageSizeModifier = anamorphicGrid.anamorphicCollector(cellCompanion,
                                        bitmapWidthDp, bitmapHeightDp);
                                // The transform layer is rebuilt only when the computed scale or
                                // the SlotImage instance changes.
                                boolean transformChanged = composerImpl.changed(imageScale)
                                        | composerImpl.changedInstance(slotImage);
                                Object transformLayer = composerImpl.rememberedValue();
                                if (transformChanged || transformLayer == empty) {
                                    transformLayer = new ImageTransformLambda(imageScale, slotImage, (byte) 1);
                                    composerImpl.updateRememberedValue(transformLayer);
                                }
                                FoundationModifiers.image(imageBitmap, null,
                                        GraphicsLayerModifierKt.graphicsLayer(imageSizeModifier,
                                        (UnaryFunction) transformLayer),
                                        centerAlignment, noScale, null, composerImpl, 27696, 224);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(1731986553);
                                composerImpl.endReplaceGroup();
                            }
                            // Closes the cell node, then the cell group. Both must match the
                            // startReusableNode and startReplaceGroup above on every path that
                            // reaches here.
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-817753382);
                            composerImpl.endReplaceGroup();
                        }
                    }
                    // The same holders are reused for the floating copy. It is emitted after every
                    // cell, so it is the last child of the outer Box.
                    ValueHolder4 touchState = touchPoint;
                    ValueHolder4 pressedState = longPressedSlot;
                    composerImpl.endReplaceGroup();
                    // Draw a floating copy of the long-pressed image under the finger.
                    if ((Integer) pressedState.getValue() != null) {
                        composerImpl.startReplaceGroup(2053292331);
                        // A linear search for the first cell whose slot equals the pressed slot.
                        // found stays null if the layout has no such cell.
                        Integer pressed = (Integer) pressedState.getValue();
                        int pressedSlot = pressed;
                        Iterator searchIterator = collageLayout.cells.iterator();
                        Object found;
                        do {
                            if (!searchIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = searchIterator.next();
                        } while (((CollageCell) found).slot != pressedSlot);
                        CollageCell pressedCell = (CollageCell) found;
                        // The floating copy needs both a matching cell and a bitmap for the
                        // pressed slot. If either is missing, only an empty group is emitted.
                        SlotImage pressedImage = (SlotImage) CollectionsKt.getOrNull(selections, pressedSlot);
                        Bitmap pressedBitmap;
                        if (pressedImage != null) {
                            pressedBitmap = (Bitmap) pressedImage.bitmapState.getValue();
                        } else {
                            pressedBitmap = null;
                        }
                        if (pressedCell != null) {
                            RectF pressedBounds = pressedCell.bounds;
                            if (pressedBitmap != null) {
                                composerImpl.startReplaceGroup(2053583793);
                                // The copy is sized to the pressed cell's raw bounds, not to its
                                // animated size.
                                float floatingWidthDp = density.toDp_u2uoSUM_2(pressedBounds.width());
                                float floatingHeightDp = density.toDp_u2uoSUM_2(pressedBounds.height());
                                // touchPoint holds x as float bits in the high 32 bits and y in
                                // the low 32 bits. Subtracting half the bounds centers the copy on
                                // the finger. For example, a touch at (500, 300) pixels with 200
                                // by 100 bounds gives left 400 and top 250.
                                float left = Float.intBitsToFloat((int) (ColorValue.unbox(touchState.getValue()) >> 32))
                                        - pressedBounds.width() / 2.0F;
                                float top = Float.intBitsToFloat((int) (ColorValue.unbox(touchState.getValue())
                                        & 0xffffffffL)) - pressedBounds.height() / 2.0F;
                                // The position is rounded to whole pixels for an int offset. The
                                // offset lambda is remembered per x and y pair, so it is rebuilt
                                // each time the finger crosses a pixel.
                                int offsetX = MathKt.roundToInt(left);
                                int offsetY = MathKt.roundToInt(top);
                                AndroidImageBitmap floatingBitmap = new AndroidImageBitmap(pressedBitmap);
                                ContentScale floatingCrop = ContentScales.crop;
                                Modifier.Companion floatingCompanion = Modifier.Companion;
                                boolean offsetChanged = composerImpl.changed(offsetX)
                                        | composerImpl.changed(offsetY);
                                Object offsetLambda = composerImpl.rememberedValue();
                                if (offsetChanged || offsetLambda == empty) {
                                    offsetLambda = new IntOffsetLambda(offsetX, offsetY, (byte) 0);
                                    composerImpl.updateRememberedValue(offsetLambda);
                                }
                                // The lambda offset comes first, then the cell-sized box, then
                                // PointerMath.shadow with 10.
                                Modifier floatingModifier = PointerMath.shadow(LayoutSizes.size(
                                        androidx.compose.foundation.layout.OffsetKt.offset(
                                        floatingCompanion, (UnaryFunction) offsetLambda), floatingWidthDp,
                                        floatingHeightDp), 10.0F);
                                // The drag layer has no keys, so it is created on first
                                // composition and then reused for every later press.
                                Object floatingLayer = composerImpl.rememberedValue();
                                if (floatingLayer == empty) {
                                    floatingLayer = new DragLayerLambda((byte) 17);
                                    composerImpl.updateRememberedValue(floatingLayer);
                                }
                                // The copy is cropped to fill its box, unlike the in-cell image,
                                // which uses ContentScale none.
                                FoundationModifiers.image(floatingBitmap, null,
                                        GraphicsLayerModifierKt.graphicsLayer(floatingModifier,
                                        (UnaryFunction) floatingLayer),
                                        null, floatingCrop, null, composerImpl, 24624, 232);
                                composerImpl.endReplaceGroup();
                            } else {
                                composerImpl.startReplaceGroup(2055271309);
                                composerImpl.endReplaceGroup();
                            }
                        } else {
                            composerImpl.startReplaceGroup(2055271309);
                            composerImpl.endReplaceGroup();
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2055293133);
                        composerImpl.endReplaceGroup();
                    }
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(2055310989);
                    composerImpl.endReplaceGroup();
                }
                // Closes the outer canvas node after the background, the cells and the floating
                // copy, then its replace group.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(57983500);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Nothing relevant changed and skipping is allowed, so the composer keeps the previous
            // output for this group.
            composerImpl.skipToGroupEnd();
        }
        // Every completed pass returns the unit instance that the Function3 caller expects.
        return UnitValue.INSTANCE;
    }
}
