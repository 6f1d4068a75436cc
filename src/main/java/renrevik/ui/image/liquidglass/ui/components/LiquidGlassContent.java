/*
 * Lays out a source image with a watermark overlay inside a box-with-constraints scope. It reads
 * the scope's constraints, fits the bitmap's aspect ratio into them, and emits a box of exactly
 * that size. That box carries a pointer-input handler built from the shape, the fitted size and
 * holders for the current watermark state and change callback. Inside the box, a view-interop
 * child fills the space; it is created and updated by two function objects that carry the bitmap,
 * shape, params, watermark state, style and metadata. Each of these objects lives in a remembered
 * slot and is rebuilt only when one of its inputs changes.
 */
package renrevik.ui.image.liquidglass.ui.components;

import android.graphics.Bitmap;

import com.evrimex.colors.oppo.engine.LayoutPaddings;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.unit.Density;

import com.evrimex.colors.oppo.engine.ValueSetter;
import com.evrimex.colors.oppo.engine.UnaryFunction;
import com.evrimex.colors.oppo.engine.UnitValue;
import com.evrimex.colors.oppo.engine.ComposeUtils;
import com.evrimex.colors.oppo.engine.AnyPair;
import com.evrimex.colors.oppo.engine.PointerEvent2;
import com.evrimex.colors.oppo.engine.GestureHandler;
import com.evrimex.colors.oppo.engine.UiNodeOps;
import androidx.compose.runtime.ProvidableCompositionLocal;
import com.evrimex.colors.oppo.engine.CompositionLocals;
import androidx.compose.runtime.Composer;
import com.evrimex.colors.oppo.engine.PackedSize;
import androidx.compose.runtime.CompositionLocalMap;
import com.evrimex.colors.oppo.engine.WatermarkFunction;
import com.evrimex.colors.oppo.engine.StringKey;
import com.evrimex.colors.oppo.engine.Supplier2;
import com.evrimex.colors.oppo.engine.IntrinsicMeasurePolicy;
import com.evrimex.colors.oppo.engine.StateFactory;

import renrevik.ui.image.liquidglass.model.LiquidGlassParams;
import renrevik.ui.image.liquidglass.model.LiquidGlassShape;
import renrevik.ui.image.liquidglass.model.TemplateStyle;
import renrevik.ui.image.liquidglass.model.WatermarkMetadata;
import renrevik.ui.image.liquidglass.model.WatermarkPositionState;
import com.evrimex.colors.oppo.engine.LayoutSizes;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerKt;

public final class LiquidGlassContent implements Function3 {
    public final Bitmap sourceBitmap;
    public final WatermarkPositionState watermarkState;
    public final UnaryFunction onWatermarkChange;
    public final LiquidGlassShape shape;
    public final LiquidGlassParams params;
    public final TemplateStyle style;
    public final WatermarkMetadata watermarkData;

    public LiquidGlassContent(Bitmap sourceBitmap, WatermarkPositionState watermarkState, UnaryFunction onWatermarkChange,
            LiquidGlassShape shape, LiquidGlassParams params, TemplateStyle style, WatermarkMetadata watermarkData) {
        this.sourceBitmap = sourceBitmap;
        this.watermarkState = watermarkState;
        this.onWatermarkChange = onWatermarkChange;
        this.shape = shape;
        this.params = params;
        this.style = style;
        this.watermarkData = watermarkData;
    }

    @Override
    public final Object invoke(Object $this$BoxWithConstraints, Object p1, Object boxConstraints) {
        BoxWithConstraintsScope $this$BoxWithConstraints2 = (BoxWithConstraintsScope) $this$BoxWithConstraints;
        Composer $composer = (Composer) p1;
        int $changed = (Integer) boxConstraints;
        // Bit 4 or bit 2 marks the scope as changed or unchanged; if the caller set neither, the
        // composer is queried and the result is merged in.
        if (($changed & 6) == 0) {
            $changed |= ((Composer) $composer).changed($this$BoxWithConstraints2) ? 4 : 2;
        }
        Composer composer = (Composer) $composer;
        // Runs the body unless the masked flags equal 18: scope unchanged, bit 16 set and bit 1
        // clear.
        if (!composer.shouldExecute(($changed & 19) != 18, 1 & $changed)) {
            composer.skipToGroupEnd();
        } else {
            boolean traceKey = ComposerKt.isTraceInProgress();
            // Constraints come packed in one long; the unpacked width and height are later
            // converted to dp through the local density.
            long containerSize = LayoutPaddings.constraints($this$BoxWithConstraints2);
            float containerWidth = PackedSize.width(containerSize);
            float containerHeight = PackedSize.height(containerSize);
            Bitmap sourceBitmap = this.sourceBitmap;
            // Both ratios divide by at least 1, so a zero height gives the raw width instead of
            // infinity or NaN.
            float imageAspect = sourceBitmap.getWidth() / Math.max(sourceBitmap.getHeight(), 1.0F);
            float containerAspect = containerWidth / Math.max(containerHeight, 1.0F);
            // Fit the image into the container while keeping its aspect ratio.
            AnyPair pair = imageAspect > containerAspect
                    ? new AnyPair(Float.valueOf(containerWidth), Float.valueOf(containerWidth / imageAspect))
                    : new AnyPair(Float.valueOf(imageAspect * containerHeight), Float.valueOf(containerHeight));
            // These three keys go to the pointer-input element, so its handler restarts when the
            // shape or the fitted size changes.
            Object[] keys = new Object[3];
            // For example, a 4000×3000 bitmap (ratio 1.333) in a 1080×1920 box (ratio 0.5625) is
            // the wider one, so it gets 1080 × 810; a 1000×2000 bitmap (ratio 0.5) in the same box
            // gets 960 × 1920.
            float fittedWidth = ((Number) pair.first).floatValue();
            float fittedHeight = ((Number) pair.second).floatValue();
            WatermarkPositionState watermarkState = this.watermarkState;
            // The gesture handler receives these holders rather than the raw state and callback
            // values.
            ValueSetter watermarkTransform = StateFactory.rememberUpdated(watermarkState, composer);
            ValueSetter currentOnWatermarkChange = StateFactory.rememberUpdated(this.onWatermarkChange, composer);
            Modifier modifier = Modifier.Companion;
            LiquidGlassShape shape = this.shape;
            keys[0] = shape;
            keys[1] = Float.valueOf(fittedWidth);
            keys[2] = Float.valueOf(fittedHeight);
            // The shape is compared by its ordinal; a change in any of the five inputs rebuilds
            // the handler.
            boolean invalid = composer.changed(watermarkTransform) | composer.changed(shape.ordinal())
                    | composer.changed(fittedHeight) | composer.changed(currentOnWatermarkChange)
                    | composer.changed(fittedWidth);
            Object gestureHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || gestureHandler == empty) {
                // Built from the shape, the fitted height and width, and both holders, so a resize
                // or a shape switch hands it new sizes.
                LiquidGlassViewportKt$LiquidGlassViewport$1$1$gestureModifier$1$1 newHandler = new LiquidGlassViewportKt$LiquidGlassViewport$1$1$gestureModifier$1$1(shape,
                        fittedHeight, 0.04F, fittedWidth, 0.04F, watermarkTransform, currentOnWatermarkChange);
                composer.updateRememberedValue(newHandler);
                gestureHandler = newHandler;
            }
            PointerInputEventHandler watermarkGestureHandler = (PointerInputEventHandler) gestureHandler;
            PointerEvent2 pointerInputDefaults = androidx.compose.ui.input.pointer.anamorphic.anamorphic;
            // Attached after the size modifier on the box, so gestures are received only over the
            // fitted area.
            Modifier watermarkGestureModifier = modifier
                    .then(new SuspendPointerInputElement(null, null, keys, watermarkGestureHandler, 3, null));
            ProvidableCompositionLocal localDensity = CompositionLocals.localDensity;
            // The fitted size is converted with the local density, so the box matches the computed
            // fit at any screen density.
            Modifier watermarkHost = LayoutSizes.size(modifier,
                    ((Density) composer.consume(localDensity)).toDp_u2uoSUM_2(fittedWidth),
                    ((Density) composer.consume(localDensity)).toDp_u2uoSUM_2(fittedHeight)).then(watermarkGestureModifier);
            // Children are aligned top-start, and the false argument keeps the box from passing
            // its minimum constraints down to them.
            IntrinsicMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, watermarkHost);
            Supplier2 factory = UiNodeOps.constructor;
            // Emit the layout node, creating it on first composition.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Node properties are pushed in order on each pass: measure policy, composition
            // locals, compound key hash, and finally the resolved modifier.
            ComposeUtils.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
            ComposeUtils.set(composer, UiNodeOps.setLocals, localMap);
            ComposeUtils.set(composer, UiNodeOps.setKeyHash, Integer.valueOf(compoundKeyHash));
            ComposeUtils.apply(composer, UiNodeOps.applyAssertion);
            ComposeUtils.set(composer, UiNodeOps.setModifier, resolvedModifier);
            // The interop child fills the whole fitted box.
            Modifier viewModifier = modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f));
            LiquidGlassParams params = this.params;
            TemplateStyle style = this.style;
            WatermarkMetadata watermarkData = this.watermarkData;
            // The bitmap is compared by identity through changedInstance, the shape and style by
            // ordinal, and the params, watermark state and metadata through changed.
            boolean factoryInvalid = composer.changedInstance(sourceBitmap) | composer.changed(shape.ordinal())
                    | composer.changed(params) | composer.changed(watermarkState)
                    | composer.changed(style.ordinal()) | composer.changed(watermarkData);
            // The factory and update functions take the same inputs but sit in separate remembered
            // slots, told apart by their trailing byte of 0 and 1.
            Object viewFactory = composer.rememberedValue();
            if (factoryInvalid || viewFactory == empty) {
                WatermarkFunction watermarkFunction = new WatermarkFunction(sourceBitmap, shape, params, watermarkState,
                        style, watermarkData, (byte) 0);
                composer.updateRememberedValue(watermarkFunction);
                viewFactory = watermarkFunction;
            }
            UnaryFunction factoryFunction = (UnaryFunction) viewFactory;
            boolean updateInvalid = composer.changedInstance(sourceBitmap) | composer.changed(shape.ordinal())
                    | composer.changed(params) | composer.changed(watermarkState)
                    | composer.changed(style.ordinal()) | composer.changed(watermarkData);
            Object viewUpdate = composer.rememberedValue();
            if (updateInvalid || viewUpdate == empty) {
                WatermarkFunction watermarkFunction = new WatermarkFunction(sourceBitmap, shape, params, watermarkState,
                        style, watermarkData, (byte) 1);
                composer.updateRememberedValue(watermarkFunction);
                viewUpdate = watermarkFunction;
            }
            // The factory is passed first and the update third; both are replaced together
            // whenever any of their shared inputs changes.
            androidx.compose.ui.viewinterop.anamorphic.anamorphic(factoryFunction, viewModifier, (UnaryFunction) viewUpdate,
                    composer, 48, 0);
            // Closes the box node opened above, once its child has been emitted.
            composer.endNode();
        }
        return UnitValue.INSTANCE;
    }
}
