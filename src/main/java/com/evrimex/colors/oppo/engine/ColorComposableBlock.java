/*
 * Implements a two-argument composable body: invoke takes the Composer and the changed-flags
 * Integer and runs the body picked by the mode byte. Modes 0 and 1 hand their fields to
 * ListRenderer and StreamRenderer, and mode 2 gives StyledContentHost a remembered lambda around
 * its content. Mode 3 previews an image, sticker or text markup layer in a centred box, and any
 * other mode draws the export dialog for idle, progress, done and error states. Mode 2, mode 3 and
 * the dialog compose only when shouldExecute allows, and every node and replaceable group they
 * open must be closed in reverse order.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.text.font.GenericFontFamily;

import java.util.List;

import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;

// Composable lambda shared by several screens; mode selects which body runs.
public final class ColorComposableBlock implements BinaryLambda {
    /**
     * Selects the body run by invoke. The dedicated constructors fix it at 0, 1 or 3, while the
     * byte constructor takes any value.
     */
    public final byte mode;
    /**
     * Used differently per mode: the colour passed to the renderers in modes 0 to 2, the
     * placeholder text colour in mode 3, and in the dialog the border colour and the key of the
     * remembered ColorBinding.
     */
    public final long color;
    /**
     * invoke reads it as a UnaryFunction in modes 0 and 1, a ComposableContent in mode 2, a
     * ValueSetter in mode 3 and a Supplier2 in the dialog, so the constructor used must have
     * stored a matching object.
     */
    public final Object second;
    /**
     * invoke reads it as a List in mode 0, a Supplier2 in mode 1, a TextStyle in mode 2, a
     * UiMarkupLayer in mode 3 and an ExportState in the dialog.
     */
    public final Object first;

    /**
     * Mode 0 renders a list through ListRenderer, and the trailing int is ignored.
     */
    public ColorComposableBlock(List first, long color, UnaryFunction second, int unused) {
        mode = 0;
        this.first = first;
        this.color = color;
        this.second = second;
    }
    /**
     * Mode 1 renders through StreamRenderer, and the trailing int is ignored.
     */
    public ColorComposableBlock(long color, UnaryFunction second, Supplier2 first, int unused) {
        mode = 1;
        this.color = color;
        this.second = second;
        this.first = first;
    }
    /**
     * The caller picks the mode. invoke treats 2 as the styled content host and every value
     * outside 0 to 3 as the export dialog.
     */
    public ColorComposableBlock(long color, Object second, ResultHolder4 first, byte mode) {
        this.mode = mode;
        this.color = color;
        // The arguments are stored crosswise. The parameter named second becomes field first, and
        // the parameter named first becomes field second, which is the layout invoke reads for
        // mode 2 and the default branch.
        this.first = second;
        this.second = first;
    }
    /**
     * Mode 3 previews a single markup layer. second supplies the rendered surface for text layers.
     */
    public ColorComposableBlock(UiMarkupLayer first, long color, ValueSetter second) {
        mode = 3;
        this.first = first;
        this.color = color;
        this.second = second;
    }
    /**
     * p1 must be the Composer and p2 the Integer changed mask; a null p2 throws when it is checked
     * or unboxed. Every branch that completes returns the Unit value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch the fields are cast to the types that branch expects, so a mode paired
        // with the wrong field types throws ClassCastException.
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        // The fields are copied to locals once, and each branch then casts them to its own types.
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    // Mode 0 passes the list, the colour and the item-content function straight to
                    // ListRenderer together with the composer.
                    List items = (List) first;
                    UnaryFunction itemContent = (UnaryFunction) second;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // The caller's mask is not handed on: ListRenderer gets updateChangedFlags
                    // applied to a fixed value, and p2 is only checked to be an Integer.
                    int msk = RecomposeScopeImplKt.updateChangedFlags(1);
                    ListRenderer.render(items, color, itemContent, composer, msk);
                    return unit;
                }
            case 1:
                {
                    UnaryFunction itemContent = (UnaryFunction) second;
                    Supplier2 content = (Supplier2) first;
                    Composer composer = (Composer) p1;
                    ((Integer) p2).getClass();
                    // As in mode 0, StreamRenderer gets a fixed value passed through
                    // updateChangedFlags instead of the caller's mask.
                    int msk = RecomposeScopeImplKt.updateChangedFlags(385);
                    StreamRenderer.render(color, itemContent, content, composer, msk);
                    return unit;
                }
            case 2:
                {
                    TextStyle specs = (TextStyle) first;
                    ComposableContent second2 = (ComposableContent) second;
                    Composer composer = (Composer) p1;
                    int mask = (Integer) p2;
                    // The low two bits of the mask carry the caller's change state, and 2 means
                    // the parameters are reported unchanged. So 2 gives false, 0, 1 and 3 give
                    // true, and mask 6 gives 6 & 3 = 2, which allows skipping.
                    boolean needsCompose = (mask & 3) != 2;
                    // Bit 0 goes to shouldExecute along with needsCompose; for mask 5,
                    // needsCompose is true (5 & 3 = 1) and the flag is 1.
                    int flag = mask & 1;
                    Composer h = (Composer) composer;
                    if (h.shouldExecute(needsCompose, flag)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        // The fixed key lets the composer find the same remembered lambda on every
                        // recomposition, so StyledContentHost keeps receiving one instance;
                        // ChipLayoutAction wraps the content taken from second.
                        ComposableContent composableContent = ComposableLambdaKt.rememberComposableLambda(-1767363041, true, new ChipLayoutAction(second2, (byte) 1), h, 54);
                        // StyledContentHost gets this block's colour, the TextStyle from first and
                        // the remembered lambda.
                        StyledContentHost.create(color, specs, composableContent, h, 384);
                    } else {
                        // Even when skipping, the composer must be moved past this group so its
                        // slots stay aligned for the next recomposition.
                        h.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiMarkupLayer layer = (UiMarkupLayer) first;
                    ValueHolder pixelSurface = (ValueSetter) second;
                    Composer composer = (Composer) p1;
                    int mask = (Integer) p2;
                    // Same skip test as mode 2: needsCompose is false only when the low two bits
                    // are 2.
                    boolean needsCompose = (mask & 3) != 2;
                    Composer h = (Composer) composer;
                    if (h.shouldExecute(needsCompose, mask & 1)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Alignment.Companion.getClass();
                        BiasAlignment biasAlignment = (BiasAlignment) Alignment.Companion.getCenter();
                        Modifier composed = Modifier.Companion;
                        // A cached box policy that centres the child; the false argument leaves
                        // the minimum constraints unpropagated to it.
                        IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR of its
                        // two halves: a key of 0x100000002 gives 1 ^ 2 = 3.
                        int hash = Long.hashCode(h.getCompositeKeyHashCode());
                        // The current composition locals are written to the node below, so the
                        // node resolves locals from this point in the tree.
                        CompositionLocalMap channelResampler = h.getCurrentCompositionLocalMap();
                        // Composed modifiers in the chain are expanded against this composer
                        // before the result is written to the node.
                        Modifier composed2 = ComposedModifierKt.materializeModifier(h, composed);
                        ComposeUiNode.Companion.getClass();
                        // The factory is called only when inserting; on later passes useNode
                        // reuses the node already in the tree.
                        Function0 content = ComposeUiNode.Companion.getConstructor();
                        // Every layout node here follows the same fixed order. First start, then
                        // create the node on first insertion or reuse it afterwards. Then write
                        // the measure policy, the composition locals, the composite key hash and
                        // the modifier.
                        h.startReusableNode();
                        if (h.getInserting()) {
                            h.createNode(content);
                        } else {
                            h.useNode();
                        }
                        Function2 alignmentKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.updateRemembered(h, alignmentKey, boxPolicy);
                        Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.updateRemembered(h, localsKey, channelResampler);
                        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.updateRemembered(h, hashKey, Integer.valueOf(hash));
                        Function1 codecKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.updateCached(h, codecKey);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.updateRemembered(h, modifierKey, composed2);
                        // Each layer type opens its own replaceable group with a distinct key, so
                        // switching types replaces the subtree instead of reusing slots from
                        // another branch. Each group is matched by endGroup(false).
                        LayerType type = layer.getType();
                        if (type instanceof LayerType.Picture.Image) {
                            h.startReplaceableGroup(-835945179);
                            // Consuming the context local ties this group to it, so a new Context
                            // recomposes the preview. The builder then gets the layer's image data
                            // before configure and build run.
                            ImageEditorStateBuilder builder = new ImageEditorStateBuilder((Context) h.consume(ContextKeys.localContext));
                            builder.imageData = ((LayerType.Picture.Image) type).getImageData();
                            ColorSettingsHolder2.configure(builder);
                            ImageLoadRequest request = builder.build();
                            ImagePipeline.Companion companion2 = ImagePipeline.Companion;
                            companion2.getClass();
                            ContentScale scale = ContentScales.crop;
                            // Images are cropped to fill the bounds.
                            coil3.compose.anamorphicEstimator.anamorphic(request, null, composed.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, scale, null, h, 1573296, 1976);
                            // Closes the image group before the shared endNode below, which keeps
                            // the group nested inside the box node.
                            h.endReplaceGroup();
                        } else {
                            if (type instanceof LayerType.Picture.Sticker) {
                                h.startReplaceableGroup(-835228397);
                                ImageEditorStateBuilder builder2 = new ImageEditorStateBuilder((Context) h.consume(ContextKeys.localContext));
                                LayerType.Picture.Sticker sticker = (LayerType.Picture.Sticker) type;
                                builder2.imageData = sticker.getImageData();
                                // The label is the image data's toString, so stickers whose image
                                // data prints the same share one label.
                                builder2.label = sticker.getImageData().toString();
                                ColorSettingsHolder2.configure(builder2);
                                ImageLoadRequest request2 = builder2.build();
                                ImagePipeline.Companion companion22 = ImagePipeline.Companion;
                                companion22.getClass();
                                // Fit keeps the whole sticker visible inside the box, whereas the
                                // crop used for images fills the box and cuts off the excess.
                                ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                                // Stickers are scaled to fit and, unlike images, also get a label
                                // built from their image data.
                                coil3.compose.anamorphicEstimator.anamorphic(request2, null, composed.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, fit, null, h, 1573296, 1976);
                                h.endReplaceGroup();
                            } else {
                                // Text layers never build an image request; they show either the
                                // rendered surface or a placeholder.
                                if (type instanceof LayerType.Text) {
                                    h.startReplaceableGroup(-834523271);
                                    // Text layers show the rendered surface once one is available.
                                    // Until then they show a "T" placeholder in the theme label
                                    // style, using this block's color.
                                    if (((PixelSurface) pixelSurface.getValue()) != null) {
                                        // This group nests inside the text group, and whichever of
                                        // the two inner groups runs closes itself before the text
                                        // group closes below.
                                        h.startReplaceableGroup(-834411330);
                                        PixelSurface surface = (PixelSurface) pixelSurface.getValue();
                                        surface.getClass();
                                        ImagePipeline.Companion companionObject2 = ImagePipeline.Companion;
                                        companionObject2.getClass();
                                        ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                                        // The rendered surface is drawn scaled to fit, filling the
                                        // whole box.
                                        FoundationModifiers.image(surface, null, composed.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, fit, null, h, 25008, 232);
                                        h.endReplaceGroup();
                                    } else {
                                        h.startReplaceableGroup(-834043546);
                                        // The placeholder takes labelStyle from the ThemeValues
                                        // consumed through SelectionComposableKt.key, so a theme
                                        // change recomposes it.
                                        TextStyle specs = ((ThemeValues) h.consume(SelectionComposableKt.key)).textStyles.labelStyle;
                                        FontWeight.Companion.getClass();
                                        TextWeight weightPreset = TextWeight.preset;
                                        TextLabels.label("T", null, color, 0L, null, weightPreset, null, 0L, null, null, 0L, 0, false, 0, 0, specs, h, 1572870, 0, 131002);
                                        h.endReplaceGroup();
                                    }
                                    // Closes the text group after its inner group, so the box node
                                    // is again the innermost open element.
                                    h.endReplaceGroup();
                                } else {
                                    // Any other layer type throws instead of producing an empty
                                    // box.
                                    throw ResourceUtils.invalidStateError(h, -1550990306, false);
                                }
                            }
                        }
                        // Closes the layout node opened by startDefaults above.
                        h.endNode();
                    } else {
                        // When skipped nothing above runs, so no node or group is opened and none
                        // has to be closed.
                        h.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // first holds the export state that picks the dialog's content, and second
                    // holds the action that both result buttons run.
                    ExportState state = (ExportState) first;
                    Supplier2 onImport = (Supplier2) second;
                    Composer composer = (Composer) p1;
                    int mask = (Integer) p2;
                    boolean needsCompose = (mask & 3) != 2;
                    int flag = mask & 1;
                    Composer h = (Composer) composer;
                    // The dialog uses the same skip test; when it runs, the frame, the column and
                    // the current state's content are all composed again.
                    if (h.shouldExecute(needsCompose, flag)) {
                        boolean key = ComposerKt.isTraceInProgress();
                        Modifier.Companion modifier = Modifier.Companion;
                        // The dialog is 320 wide. The modifiers chained onto this one apply
                        // outermost first: StringResolver.border, the background, a 1-wide
                        // outline, drawBehind and finally padding.
                        Modifier composed = LayoutSizes.width(modifier, 320.0F);
                        // One shape serves the whole dialog: both frame borders, the background
                        // and the button borders all use it.
                        Shape shape = ShapeHolder.shape;
                        // This color is still the field, because the local of the same name is
                        // only declared on the next line. Both hold the same value.
                        Modifier composed2 = StringResolver.border(composed, 20.0F, shape, 0L, color, 12);
                        long color = this.color;
                        // The background is the theme outline color at 95% alpha.
                        long background = ColorOps.withAlpha(0.95F, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(h, 6)));
                        Modifier composed3 = FoundationModifiers.background(composed2, background, shape);
                        // changed stores the colour in the composer's slot table and is true when
                        // it differs from the last composition, which rebuilds the ColorBinding
                        // below.
                        boolean changed = h.changed(color);
                        Object rememberedValue = h.rememberedValue();
                        // An unwritten slot holds the empty marker; comparing against it rather
                        // than null lets a stored null still count as remembered.
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // Reuse the cached value unless the key changed or the slot is still empty.
                        if (!changed) {
                            Composer.Companion.getClass();
                        }
                        // The ColorBinding is rebuilt only on first composition or when the color
                        // changes, so recompositions with the same color reuse one instance.
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ColorBinding(color, (byte) 8);
                            h.updateRememberedValue(rememberedValue);
                        }
                        // Padding comes last, so the outline and the ColorBinding painted by
                        // drawBehind cover the full padded area, while only the children are inset
                        // by 24.
                        Modifier composed4 = LayoutPaddings.padding(DrawModifierKt.drawBehind(StreamCloser.border(composed3, 1.0F, color, shape), (UnaryFunction) rememberedValue), 24.0F);
                        Alignment.Companion.getClass();
                        // Opens the outer box node. The column below is its child, and both are
                        // closed together after the state branches.
                        IntrinsicMeasurePolicy tlPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getTopStart(), false);
                        int hash = Long.hashCode(h.getCompositeKeyHashCode());
                        CompositionLocalMap channelResampler = h.getCurrentCompositionLocalMap();
                        Modifier tlComposed = ComposedModifierKt.materializeModifier(h, composed4);
                        ComposeUiNode.Companion.getClass();
                        Function0 nodeContent = ComposeUiNode.Companion.getConstructor();
                        // Same start, create-or-reuse and setter order as the mode 3 box; this
                        // node stays open until after the state branches.
                        h.startReusableNode();
                        if (h.getInserting()) {
                            h.createNode(nodeContent);
                        } else {
                            h.useNode();
                        }
                        Function2 alignmentKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUtils.updateRemembered(h, alignmentKey, tlPolicy);
                        Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUtils.updateRemembered(h, localsKey, channelResampler);
                        Function2 localKey4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeUtils.updateRemembered(h, localKey4, Integer.valueOf(hash));
                        Function1 hashKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposeUtils.updateCached(h, hashKey);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposeUtils.updateRemembered(h, modifierKey, tlComposed);
                        // The column spans the box's width, stacks its children from the top and
                        // centres them horizontally unless a child sets its own alignment.
                        Modifier layoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        BiasAlignment.Horizontal start = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                        ColumnMeasurePolicy colPolicy = ColumnPolicy.measurePolicy(ArrangementHolder.top, start, h, 48);
                        // The column is a second node nested in the box, with its own key hash,
                        // locals and modifier.
                        int vHash = Long.hashCode(h.getCompositeKeyHashCode());
                        CompositionLocalMap vChannelResampler = h.getCurrentCompositionLocalMap();
                        Modifier vComposed = ComposedModifierKt.materializeModifier(h, layoutModifier);
                        h.startReusableNode();
                        if (h.getInserting()) {
                            h.createNode(nodeContent);
                        } else {
                            h.useNode();
                        }
                        ComposeUtils.updateRemembered(h, alignmentKey, colPolicy);
                        ComposeUtils.updateRemembered(h, localsKey, vChannelResampler);
                        // One call that takes both the composite-key setter and the function the
                        // outer box passes to updateCached on its own.
                        ComposeHelpers.updateCompositeKey(vHash, h, localKey4, h, hashKey);
                        ComposeUtils.updateRemembered(h, modifierKey, vComposed);
                        // Despite its name, this is the theme primary colour, used for the title
                        // text.
                        long onSurface = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(h, 6));
                        FontWeight.Companion.getClass();
                        TextWeight weightPreset = TextWeight.preset;
                        long fontSize = Codec.fontSize(14);
                        FontFamilies.Companion.getClass();
                        GenericFontFamily fontFamily = FontFamilies.Monospace;
                        long newValue = Codec.fontSize(1);
                        // This holds Alignment's start, so every label wrapped in
                        // HorizontalAlignElement with it sits at the column's start edge instead
                        // of its centre.
                        BiasAlignment.Horizontal centerHorizontally = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // The title is the first child of the column and is drawn whatever the
                        // export state is.
                        TextLabels.label("[ 光学列阵.烘焙进程 ]", modifier.then(new HorizontalAlignElement(centerHorizontally)), onSurface, fontSize, null, weightPreset, fontFamily, newValue, null, null, 0L, 0, false, 0, 0, null, h, 102260742, 0, 261672);
                        // Puts 24 of vertical space between the title and the state's content.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier, 24.0F), h, 0);
                        // Each state opens a replaceable group with its own key, so moving between
                        // states swaps the content instead of reusing another state's slots.
                        if (state instanceof ProgressState) {
                            h.startReplaceableGroup(127731693);
                            // The progress action is re-created whenever the state compares as
                            // changed, so it always reads the current state object.
                            boolean changed2 = h.changed(state);
                            // Read on every composition so that the slot cursor advances in the
                            // same order whether or not the value is replaced.
                            Object rememberedValue2 = h.rememberedValue();
                            if (!changed2) {
                                Composer.Companion.getClass();
                            }
                            if (changed2 || rememberedValue2 == emptyMarker) {
                                rememberedValue2 = new ProgressAction(state, (byte) 21);
                                h.updateRememberedValue(rememberedValue2);
                            }
                            // ArcDrawer gets the remembered action, a full-width modifier 4 high
                            // and two colours: the theme primary and the theme secondary at 10%
                            // alpha.
                            ArcDrawer.draw((Supplier2) rememberedValue2, LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 4.0F), ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(h, 6)), ColorOps.withAlpha(0.1F, ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(h, 6))), 0, 0.0F, null, h, 48, 112);
                            androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier, 16.0F), h, 0);
                            // The fraction is scaled to percent and truncated toward zero, so
                            // 0.456 shows 45. A fraction above 1 shows more than 100.
                            String statusText = EngineHelpers.formatPercent((int) (((ProgressState) state).progress * 100.0f), "> 正在重组影像帧序列... ", "%");
                            ColorOps.Companion colorCompanion = ColorOps.Companion;
                            colorCompanion.getClass();
                            // The status text uses the same fixed packed colour as the done
                            // message, at 70% alpha.
                            long textColor1 = ColorOps.withAlpha(0.7F, -4294967296L);
                            long textSize4 = Codec.fontSize(12);
                            GenericFontFamily monoFont1 = FontFamilies.Monospace;
                            TextLabels.label(statusText, modifier.then(new HorizontalAlignElement(centerHorizontally)), textColor1, textSize4, null, null, monoFont1, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24960, 0, 261992);
                            // Closes only the progress group; the column and the box close after
                            // the if chain.
                            h.endReplaceGroup();
                        } else if (state instanceof UriDoneResult) {
                            h.startReplaceableGroup(128713959);
                            Color.Companion.getClass();
                            long textSize5 = Codec.fontSize(13);
                            GenericFontFamily monoFont2 = FontFamilies.Monospace;
                            TextLabels.label("> 影像结构已封存 [导出成功]", modifier.then(new HorizontalAlignElement(centerHorizontally)), -4294967296L, textSize5, null, null, monoFont2, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24966, 0, 261992);
                            // The button's modifier takes 24 of space and full width from
                            // spacerThenFillWidth, then a 1-wide border in the theme primary with
                            // the dialog's shape.
                            Modifier borderModifier = StreamCloser.border(SpacedLayout.spacerThenFillWidth(modifier, 24.0F, h, modifier, 1.0F), 1.0F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(h, 6)), shape);
                            // changedInstance compares by identity, so a new onImport instance
                            // rebuilds the click action even if it behaves the same.
                            boolean changed3 = h.changedInstance(onImport);
                            Object rememberedValue3 = h.rememberedValue();
                            if (!changed3) {
                                Composer.Companion.getClass();
                            }
                            if (changed3 || rememberedValue3 == emptyMarker) {
                                rememberedValue3 = new ClickAction(onImport, (byte) 7);
                                h.updateRememberedValue(rememberedValue3);
                            }
                            // The done button and the error button both invoke onImport. Only the
                            // byte tag given to ClickAction differs: 7 here and 8 in the error
                            // branch.
                            Modifier clickableModifier = LayoutPaddings.padding(FoundationModifiers.clickable(borderModifier, false, null, null, (Supplier2) rememberedValue3, 15), 12.0F);
                            // The button label is centred in its own box node, which is opened and
                            // filled in the same order as the outer nodes.
                            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                            int centerHash = Long.hashCode(h.getCompositeKeyHashCode());
                            CompositionLocalMap centerScope = h.getCurrentCompositionLocalMap();
                            Modifier centerModifier = ComposedModifierKt.materializeModifier(h, clickableModifier);
                            h.startReusableNode();
                            if (h.getInserting()) {
                                h.createNode(nodeContent);
                            } else {
                                h.useNode();
                            }
                            ComposeUtils.updateRemembered(h, alignmentKey, centerPolicy);
                            ComposeUtils.updateRemembered(h, localsKey, centerScope);
                            ComposeHelpers.updateCompositeKey(centerHash, h, localKey4, h, hashKey);
                            ComposeUtils.updateRemembered(h, modifierKey, centerModifier);
                            // The label uses the theme primary, matching the button's border.
                            long color3 = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(h, 6));
                            TextLabels.label("解除挂载 (Acknowledge)", null, color3, 0L, null, weightPreset, FontFamilies.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, h, 1572870, 0, 261946);
                            // Closes the button's box node first, then the replaceable group of
                            // this state.
                            h.endNode();
                            h.endReplaceGroup();
                        } else if (state instanceof ErrorMessage2) {
                            // Mirrors the done branch, except that the message, the button border
                            // and the button label use the theme error colour.
                            h.startReplaceableGroup(129950115);
                            // String.concat throws on a null message.
                            String errorMessage = "> 渲染管线遭遇致命异常\n> ".concat(((ErrorMessage2) state).message);
                            long fontSize2 = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(h, 6));
                            long textSize2 = Codec.fontSize(13);
                            GenericFontFamily monoFont = FontFamilies.Monospace;
                            TextLabels.label(errorMessage, modifier.then(new HorizontalAlignElement(centerHorizontally)), fontSize2, textSize2, null, null, monoFont, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24576, 0, 261992);
                            Modifier borderModifier2 = StreamCloser.border(SpacedLayout.spacerThenFillWidth(modifier, 24.0F, h, modifier, 1.0F), 1.0F, ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(h, 6)), shape);
                            // Keyed on the onImport instance, as in the done branch.
                            boolean changed4 = h.changedInstance(onImport);
                            Object rememberedValue4 = h.rememberedValue();
                            if (!changed4) {
                                Composer.Companion.getClass();
                            }
                            if (changed4 || rememberedValue4 == emptyMarker) {
                                rememberedValue4 = new ClickAction(onImport, (byte) 8);
                                h.updateRememberedValue(rememberedValue4);
                            }
                            // The click target and the 12 of inner padding match the done button.
                            Modifier clickableModifier2 = LayoutPaddings.padding(FoundationModifiers.clickable(borderModifier2, false, null, null, (Supplier2) rememberedValue4, 15), 12.0F);
                            IntrinsicMeasurePolicy centerPolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(), false);
                            int centerHash2 = Long.hashCode(h.getCompositeKeyHashCode());
                            CompositionLocalMap centerScope2 = h.getCurrentCompositionLocalMap();
                            Modifier centerModifier2 = ComposedModifierKt.materializeModifier(h, clickableModifier2);
                            h.startReusableNode();
                            if (h.getInserting()) {
                                h.createNode(nodeContent);
                            } else {
                                h.useNode();
                            }
                            ComposeUtils.updateRemembered(h, alignmentKey, centerPolicy2);
                            ComposeUtils.updateRemembered(h, localsKey, centerScope2);
                            ComposeHelpers.updateCompositeKey(centerHash2, h, localKey4, h, hashKey);
                            ComposeUtils.updateRemembered(h, modifierKey, centerModifier2);
                            long color4 = ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(h, 6));
                            TextLabels.label("强制中止 (Terminate)", null, color4, 0L, null, weightPreset, FontFamilies.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, h, 1572870, 0, 261946);
                            // Closes the button box node and then the error group, leaving the
                            // column and the outer box open for the closing calls below.
                            h.endNode();
                            h.endReplaceGroup();
                        } else {
                            if (state instanceof IdleState) {
                                h.startReplaceableGroup(131181652);
                                h.endReplaceGroup();
                                // Idle draws nothing but still has to close its own replaceable
                                // group, then the column node and the outer box node. The early
                                // return skips the two endGroup(true) calls after the branches, so
                                // dropping any of these three leaves the composer's groups
                                // unbalanced.
                                h.endNode();
                                h.endNode();
                                return unit;
                            }
                            // Any export state other than the four handled ones throws.
                            throw ResourceUtils.invalidStateError(h, -134426504, false);
                        }
                        // Progress, done and error all reach here; the first endNode closes the
                        // column and the second closes the outer box.
                        h.endNode();
                        h.endNode();
                    } else {
                        // Skipping leaves the previous dialog in place; nothing was opened, so
                        // nothing is closed.
                        h.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
