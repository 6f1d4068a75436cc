/*
 * Holds a URI, a selection filter, an item list and a completion action, and runs one of two
 * bodies chosen by the id that the constructor sets. Id 0 builds the export result screen directly
 * in the Composer. Its outer full-size box stacks a blurred image loaded from the URI, a vertical
 * gradient overlay, a padded centered column and a trailing spacer. The column holds a title, a
 * subtitle, an animated card of the filtered items and a pill button that runs the action. Any
 * other id passes the same four values to ImageCuttingScreenKt.Content. Each layout node follows
 * one emit sequence, and the nested startReusableNode and endNode calls must pair up in reverse
 * order.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.net.Uri;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Brush;

// Composable lambda: id 0 draws the export result screen, id 1 restarts the cutting screen content.
public final class ExportScreenContent implements BinaryLambda {
    /**
     * Selects the branch in invoke: the first constructor sets 0 and the second sets 1, and every
     * value other than 0 takes the default branch.
     */
    public final byte id;
    public final Uri uri;
    public final SelectionFilter filter;
    public final List items;
    /**
     * Run by the clickable pill button in branch 0 and passed on unchanged to the cutting screen
     * in the default branch.
     */
    public final Supplier2 action;

    /**
     * Builds the id-0 variant, which draws the export result layout itself.
     */
    public ExportScreenContent(Uri uri, SelectionFilter selectionFilter, List list, Supplier2 onComplete) {
        this.id = 0;
        this.uri = uri;
        this.filter = selectionFilter;
        this.items = list;
        this.action = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // With Compose changed flags, low bits equal to 2 mean no argument changed. For
                // example, changed 2 gives skip false and lets the composer skip, while changed 0,
                // 1 or 3 forces the body to run.
                boolean skip = (changed & 3) != 2;
                int mask = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skip, mask)) {
                    boolean processorKey = ComposerKt.isTraceInProgress();
                    Modifier.Companion companion = Modifier.Companion;
                    // This full-size element is reused for the outer box, the overlay, the content
                    // column and the trailing spacer, so all four fill the same bounds.
                    Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    Modifier fillMaxWidth = companion.then(fillElement);
                    Alignment.Companion.getClass();
                    // Top-start alignment with propagation off means the stacked children are
                    // placed from the corner and keep their own minimum constraints.
                    IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(),
                            false);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                    ProcessorKernel.Companion.getClass();
                    // The same node factory and the setters fetched below are reused for all five
                    // nodes this branch emits.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit a layout node: measure policy, locals, key hash and modifier.
                    composerImpl.startReusableNode();
                    // While inserting, the composer has no node yet and must create one; on
                    // recomposition it reuses the existing node at this position.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
                    Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUtils.set(composerImpl, setLocalScope, localScope);
                    Integer valueOf = hashCode;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUtils.set(composerImpl, setCompositeKeyHash, valueOf);
                    Function1 slotRange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposeUtils.slot(composerImpl, slotRange);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUtils.set(composerImpl, setModifier, boxModifier);
                    // The image request reads the Android context from the composition local, so
                    // it must be built inside composition.
                    ImageEditorStateBuilder raw = new ImageEditorStateBuilder((Context) composerImpl.consume(LocalContextKeys.LOCAL_CONTEXT));
                    raw.data = uri;
                    // The source is decoded at an inexact 150 by 150 size and then stretched by
                    // the crop scale and the 1.2 scale below.
                    SizeValue sizeValue = Codec.size(150, 150);
                    raw.size = new ScalarHolder(sizeValue);
                    raw.precision = Precision.INEXACT;
                    ImageRequest request = raw.build();
                    Color.Companion.getClass();
                    // The background modifier applies a rectangle background, the shared fill
                    // size, a 60 blur and a 1.2 scale on both axes, in that order.
                    Modifier backgroundModifier = ScaleKt.scale(Blur.blur(FoundationModifiers.background(companion,
                            -72057594037927936L, ShapeHolder.RECTANGLE).then(fillElement), 60.0f), 1.2f, 1.2f);
                    ScaleMode.Companion.getClass();
                    // The image is emitted first among the box children, so the overlay and the
                    // column that follow are drawn above it.
                    coil3.compose.anamorphicEstimator.anamorphic(request, null, backgroundModifier, null,
                            ContentScale.Companion.getCrop(), null, composerImpl, 1573296, 1976);
                    Modifier overlayModifier = companion.then(fillElement);
                    GradientBrushFactory brush = Brush.Companion;
                    Color[] overlayColors = new Color[2];
                    // The overlay goes from the base color at 0.3 alpha at the top to 0.9 alpha at
                    // the bottom of the vertical gradient.
                    long overlayStart = Color.withAlpha(0.3f, -72057594037927936L);
                    overlayColors[0] = new Color(overlayStart);
                    long overlayEnd = Color.withAlpha(0.9f, -72057594037927936L);
                    overlayColors[1] = new Color(overlayEnd);
                    androidx.compose.foundation.layout.BoxKt.Box(FoundationModifiers.background(overlayModifier,
                            GradientBrushFactory.verticalGradient(brush, ColorStops.of(overlayColors),
                            0.0f, 0.0f, 14), null, 6), composerImpl, 6);
                    // Two mapper modifiers are chained onto the fill size, and padding 32 is then
                    // applied with mask 2, so the column content sits inset inside the full-size
                    // area.
                    Modifier contentModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(androidx.compose.foundation.layout.anamorphic.anamorphicMapper(companion.then(fillElement),
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                            androidx.compose.foundation.layout.anamorphic.anamorphicArray), 32.0f, 0.0f, 2);
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    // The content column stacks its children from the top and centers them
                    // horizontally; the same horizontal alignment is reused for the button column.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicy.column(Arrangement.Top,
                            horizontalAlignment, composerImpl, 54);
                    int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                    ComposeUtils.set(composerImpl, setLocalScope, localScope1);
                    // Applies the composite key hash and the slot function in one call, where the
                    // outer box set them one at a time.
                    Updater.updateSlot(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, slotRange);
                    ComposeUtils.set(composerImpl, setModifier, columnModifier);
                    TextStyle titleStyle = ChannelSenderKt.raster(composerImpl).textStyle;
                    FontWeight.Companion.getClass();
                    // The title reuses the theme text style, copied with bold weight and a value
                    // from Codec.weight(2); the mask passed to copy decides which arguments
                    // override the style.
                    ButtonDefaults.Text("Great Work!", null, -4294967296L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            TextStyleSpec.copy(titleStyle, 0L, 0L, FontWeight.Companion.getBold(), null,
                            Codec.weight(2), null, null, 0L, null, null, 16777083), composerImpl, 390, 0, 131066);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                            8.0f), composerImpl, 0);
                    // The subtitle uses the theme's disabled style at 0.6 alpha of the title
                    // color, with fixed spacers of 8 and 24 around it.
                    TextStyle disabledStyle = ChannelSenderKt.raster(composerImpl).disabledStyle;
                    ButtonDefaults.Text("\u6240\u6709\u5207\u7247\u5df2\u4fdd\u5b58\u81f3\u76f8\u518c", null,
                            Color.withAlpha(0.6f, -4294967296L), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, disabledStyle, composerImpl, 390, 0, 131066);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                            24.0f), composerImpl, 0);
                    // Remembered slots are read in call order, so this boolean state must come
                    // before the effect lambda. On first composition the slot is empty and a false
                    // state is stored, and later compositions get the same state back.
                    Object obj5 = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    Object empty = Composer.Companion.getEmpty();
                    if (obj5 == empty) {
                        obj5 = StateFactory.create(Boolean.FALSE);
                        composerImpl.updateRememberedValue(obj5);
                    }
                    ValueSetter valueSetter = (ValueSetter) obj5;
                    Object obj6 = composerImpl.rememberedValue();
                    if (obj6 == empty) {
                        // The effect lambda captures the state setter, and keeping it in a
                        // remembered slot keeps the same instance across recompositions.
                        obj6 = new AttributeSetCoroutine(valueSetter, null, (byte) 0);
                        composerImpl.updateRememberedValue(obj6);
                    }
                    // The effect is keyed on the constant unit value, so its key stays the same
                    // across recompositions.
                    Effects.sideEffect(composerImpl, (BinaryLambda) obj6, unitValue);
                    // The card scale targets 1.0 while the remembered flag is true and 0.85 while
                    // it is false, so flipping the flag animates the card between these sizes.
                    FloatAnimation animate = FloatAnimations.animate(((Boolean) valueSetter.getValue())
                            .booleanValue() ? 1.0f : 0.85f, StreamCloser.spec(0.5f, 0.0f, null, 6), null, null,
                            composerImpl, 48, 28);
                    RoundedCornerShape cardShape = RoundedShapes.rounded(24.0f);
                    IndexState cardElevation = SurfaceDefaults.index(0.0f);
                    FilterState cardColors = SurfaceDefaults.filter(0L, 0L, composerImpl, 24582, 14);
                    Modifier weighted = Updater.weight(1.0f, false, companion);
                    FilterKind defaultKind = FilterKind.DEFAULT;
                    SelectionFilter selectionFilter = this.filter;
                    // For example, the default filter kind gives a 1.5 aspect ratio and any other
                    // filter gives 1.0; the ratio is applied to a modifier already weighted 1.0
                    // inside the column.
                    Modifier aspectModifier = LayoutPaddings.aspectRatio(Intrinsics.areEqual(selectionFilter,
                            defaultKind) ? 1.5f : 1.0f, weighted, false);
                    float scaleValue = ((Number) animate.getValue()).floatValue();
                    Modifier scaled = ScaleKt.scale(aspectModifier, scaleValue, scaleValue);
                    RoundedCornerShape shadowShape = RoundedShapes.rounded(24.0f);
                    long spotColor = Color.withAlpha(0.5f, -72057594037927936L);
                    // A 40 shadow, with both shadow colors at 0.5 alpha of the base color, is
                    // applied after the animated scale, so the shadow scales with the card.
                    Modifier shadowed = StringResolver.shadow(scaled, 40.0f, shadowShape,
                            Color.withAlpha(0.5f, -72057594037927936L), spotColor, 4);
                    Color[] borderColors = new Color[3];
                    long borderStart = Color.withAlpha(0.6f, -4294967296L);
                    borderColors[0] = new Color(borderStart);
                    long borderMiddle = Color.withAlpha(0.1f, -4294967296L);
                    borderColors[1] = new Color(borderMiddle);
                    long borderEnd = Color.withAlpha(0.4f, -4294967296L);
                    borderColors[2] = new Color(borderEnd);
                    // The two longs pack an x and y float into the high and low 32 bits, forming
                    // offsets. The infinite end offset makes the linear gradient span the whole
                    // bordered bounds, from the top-left corner to the far corner. The 1.5 border
                    // is drawn in three stops at 0.6, 0.1 and 0.4 alpha.
                    CardSurface.render(StreamCloser.border(shadowed, 1.5f,
                            GradientBrushFactory.linearGradient(brush, ColorStops.of(borderColors),
                            (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32
                            | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL, 8),
                            RoundedShapes.rounded(24.0f)), cardShape,
                            cardColors, cardElevation, null,
                            ComposableLambdaKt.rememberComposableLambda(1926219732, true,
                            new FilteredItemsContent(selectionFilter, items, (byte) 13), composerImpl, 54), composerImpl, 196608,
                            16);
                    // The button area gets a box helper with a value of 24, and padding 32 with
                    // mask 7 leaves only the bottom side padded.
                    Modifier buttonAreaModifier = LayoutPaddings.padding(CanvasPathHelpers.box(companion,
                            24.0f, composerImpl, companion, 1.0f), 0.0f, 0.0f, 0.0f, 32.0f, 7);
                    // Children of the button column are spaced 32 apart, using an arrangement
                    // built with a selector instance of kind 25.
                    ColumnMeasurePolicy buttonColumnPolicy = ColumnPolicy.column(new ArrangementSpec(32.0f, true,
                            new DbCodecSelector((byte) 25)), horizontalAlignment, composerImpl, 54);
                    int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier buttonColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonAreaModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, buttonColumnPolicy);
                    ComposeUtils.set(composerImpl, setLocalScope, localScope2);
                    Updater.updateSlot(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, slotRange);
                    ComposeUtils.set(composerImpl, setModifier, buttonColumnModifier);
                    Modifier buttonHeight = LayoutSizes.height(companion,
                            56.0f);
                    RoundedCornerShape buttonShape = RoundedCornerShapeKt.getCircleShape();
                    // The button is 56 high, shadowed in the palette's main color, then clipped to
                    // a circle shape so the gradient and click area follow the pill outline.
                    Modifier clipped = ClipShapes.clip(StringResolver.shadow(buttonHeight, 16.0f,
                            buttonShape, 0L, ChannelSenderKt.palette(composerImpl).color, 12), buttonShape);
                    Color[] buttonColors = new Color[2];
                    long buttonStart = ChannelSenderKt.palette(composerImpl).color;
                    buttonColors[0] = new Color(buttonStart);
                    long buttonEnd = ChannelSenderKt.palette(composerImpl).disabledColor;
                    buttonColors[1] = new Color(buttonEnd);
                    // The horizontal gradient runs from the palette color to its disabled color.
                    // The click handler runs action, and padding 48 with mask 2 insets the label
                    // from the pill's edges.
                    Modifier buttonModifier = LayoutPaddings.padding(FoundationModifiers.clickable(FoundationModifiers.background(clipped,
                            GradientBrushFactory.horizontalGradient(brush, ColorStops.of(buttonColors), 0.0f,
                            0.0f, 14), null, 6), false, null, null, action, 15), 48.0f, 0.0f, 2);
                    IntrinsicMeasurePolicy buttonBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                            false);
                    int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier buttonBoxModifier = ComposedModifierKt.materializeModifier(composerImpl, buttonModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, buttonBoxPolicy);
                    ComposeUtils.set(composerImpl, setLocalScope, localScope3);
                    Updater.updateSlot(hashCode3, composerImpl, setCompositeKeyHash, composerImpl, slotRange);
                    ComposeUtils.set(composerImpl, setModifier, buttonBoxModifier);
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    // The label row puts a 20-size icon, a 12-wide spacer and the semi-bold label
                    // text side by side, centered vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, verticalAlignment,
                            composerImpl, 48);
                    int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localScope4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
                    ComposeUtils.set(composerImpl, setLocalScope, localScope4);
                    Updater.updateSlot(hashCode4, composerImpl, setCompositeKeyHash, composerImpl, slotRange);
                    ComposeUtils.set(composerImpl, setModifier, rowModifier);
                    ButtonRow.render(IconHolder.icon(), null,
                            LayoutSizes.size(companion, 20.0f),
                            -4294967296L, composerImpl, 3504, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                            12.0f), composerImpl, 0);
                    ButtonDefaults.Text("\u5b8c\u6210", null, -4294967296L, 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            TextStyleSpec.copy(ChannelSenderKt.raster(composerImpl).secondaryStyle, 0L, 0L, FontWeight.Companion.getSemiBold(),
                            null, 0L, null, null, 0L, null, null, 16777211), composerImpl, 390, 0, 131066);
                    // These four calls close the row, the button box, the button column and the
                    // content column, innermost first.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // The spacer is still inside the outer box, after the content column, and
                    // fills the same full size.
                    Spacers.spacer(companion.then(fillElement), null, composerImpl, 6, 2);
                    // Closes the outer box opened first; a missing or extra endNode would break
                    // the nesting of every node emitted above.
                    composerImpl.endNode();
                } else {
                    // Skipping keeps the previously emitted nodes in place and moves the composer
                    // past this whole group.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed argument is only checked for null here; a fixed flag value is passed
                // on instead of the incoming one.
                int flags = RecomposeScopeImplKt.updateChangedFlags(513);
                ImageCuttingScreenKt.Content(uri, items, this.filter, action, composer2, flags);
                return unitValue;
        }
    }

    /**
     * Builds the id-1 variant. Note the argument order is list before filter, the reverse of the
     * first constructor; the trailing int is not stored.
     */
    public ExportScreenContent(Uri uri, List list, SelectionFilter selectionFilter, Supplier2 supplier2, int i) {
        this.id = 1;
        this.uri = uri;
        this.items = list;
        this.filter = selectionFilter;
        this.action = supplier2;
    }
}
