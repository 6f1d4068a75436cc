package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt$RectangleShape$1;
import androidx.compose.ui.layout.ContentScale$Companion$Crop$1;
import androidx.compose.ui.layout.ContentScale$Companion$Fit$1;
import androidx.compose.ui.text.font.GenericFontFamily;

import java.util.List;

import renrevik.ui.image.editor.layers.model.LayerType;
import renrevik.ui.image.editor.layers.model.UiMarkupLayer;

// Composable lambda shared by several screens; mode selects which body runs.
public final class ColorComposableBlock implements BinaryLambda {
    /**
     * Selects the body run by invoke. The dedicated constructors fix it at 0, 1 or 3, while the
     * byte constructor takes any value.
     */
    public final byte mode;
    public final long color;
    public final Object second;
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
    @Override
    public final Object invoke(Object p1, Object p2) {
        // In every branch the fields are cast to the types that branch expects, so a mode paired
        // with the wrong field types throws ClassCastException.
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0:
                {
                    List items = (List) first;
                    UnaryFunction itemContent = (UnaryFunction) second;
                    ComposerApi composer = (ComposerApi) p1;
                    ((Integer) p2).getClass();
                    int msk = ScalarUtils.scalar(1);
                    ListRenderer.render(items, color, itemContent, composer, msk);
                    return unit;
                }
            case 1:
                {
                    UnaryFunction itemContent = (UnaryFunction) second;
                    Supplier2 content = (Supplier2) first;
                    ComposerApi composer = (ComposerApi) p1;
                    ((Integer) p2).getClass();
                    int msk = ScalarUtils.scalar(385);
                    StreamRenderer.render(color, itemContent, content, composer, msk);
                    return unit;
                }
            case 2:
                {
                    TextStyleSpec specs = (TextStyleSpec) first;
                    ComposableContent second2 = (ComposableContent) second;
                    ComposerApi composer = (ComposerApi) p1;
                    int mask = (Integer) p2;
                    // The low two bits of the mask carry the caller's change state, and 2 means
                    // the parameters are reported unchanged. So 2 gives false, 0, 1 and 3 give
                    // true, and mask 6 gives 6 & 3 = 2, which allows skipping.
                    boolean needsCompose = (mask & 3) != 2;
                    int flag = mask & 1;
                    ComposerApiImpl h = (ComposerApiImpl) composer;
                    if (h.shouldExecute(flag, needsCompose)) {
                        StringKey key = ProcessorKeys.key;
                        ComposableContent composableContent = StateFlowFactory.rememberComposable(-1767363041, new ChipLayoutAction(second2, (byte) 1), h);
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
                    ComposerApi composer = (ComposerApi) p1;
                    int mask = (Integer) p2;
                    boolean needsCompose = (mask & 3) != 2;
                    ComposerApiImpl h = (ComposerApiImpl) composer;
                    if (h.shouldExecute(mask & 1, needsCompose)) {
                        StringKey key = ProcessorKeys.key;
                        androidx.compose.ui.anamorphicBinder.Companion.getClass();
                        BiasAlignment biasAlignment = androidx.compose.ui.anamorphicArray.anamorphicCell;
                        Modifier composed = Modifier.Companion;
                        IntrinsicMeasurePolicy boxPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(biasAlignment, false);
                        int hash = Long.hashCode(h.compositeKeyHash);
                        ChannelResampler channelResampler = h.currentCompositionLocalScope();
                        Modifier composed2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(composed, h);
                        ComposeKernel.Companion.getClass();
                        Supplier2 content = ComposeKeys.contentKey;
                        // Every layout node here follows the same fixed order. First start, then
                        // create the node on first insertion or reuse it afterwards. Then write
                        // the measure policy, the composition locals, the composite key hash and
                        // the modifier.
                        h.startDefaults();
                        if (h.inserting) {
                            h.createNode(content);
                        } else {
                            h.useNode();
                        }
                        KeyHolder alignmentKey = ComposeKeys.alignmentKey;
                        ComposeUtils.updateRemembered(h, alignmentKey, boxPolicy);
                        KeyHolder localsKey = ComposeKeys.localsKey;
                        ComposeUtils.updateRemembered(h, localsKey, channelResampler);
                        KeyHolder hashKey = ComposeKeys.hashKey;
                        ComposeUtils.updateRemembered(h, hashKey, Integer.valueOf(hash));
                        CodecKey codecKey = ComposeKeys.codecKey;
                        ComposeUtils.updateCached(h, codecKey);
                        KeyHolder modifierKey = ComposeKeys.modifierKey;
                        ComposeUtils.updateRemembered(h, modifierKey, composed2);
                        // Each layer type opens its own replaceable group with a distinct key, so
                        // switching types replaces the subtree instead of reusing slots from
                        // another branch. Each group is matched by endGroup(false).
                        LayerType type = layer.getType();
                        if (type instanceof LayerType.Picture.Image) {
                            h.startReplaceableGroup(-835945179);
                            ImageEditorStateBuilder builder = new ImageEditorStateBuilder((Context) h.consume(ContextKeys.localContext));
                            builder.imageData = ((LayerType.Picture.Image) type).getImageData();
                            ColorSettingsHolder2.configure(builder);
                            ImageLoadRequest request = builder.build();
                            ImagePipeline.Companion companion2 = ImagePipeline.Companion;
                            companion2.getClass();
                            ContentScale$Companion$Crop$1 scale = ContentScales.crop;
                            // Images are cropped to fill the bounds.
                            coil3.compose.anamorphicEstimator.anamorphic(request, null, composed.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), null, scale, null, h, 1573296, 1976);
                            h.endGroup(false);
                        } else {
                            if (type instanceof LayerType.Picture.Sticker) {
                                h.startReplaceableGroup(-835228397);
                                ImageEditorStateBuilder builder2 = new ImageEditorStateBuilder((Context) h.consume(ContextKeys.localContext));
                                LayerType.Picture.Sticker sticker = (LayerType.Picture.Sticker) type;
                                builder2.imageData = sticker.getImageData();
                                builder2.label = sticker.getImageData().toString();
                                ColorSettingsHolder2.configure(builder2);
                                ImageLoadRequest request2 = builder2.build();
                                ImagePipeline.Companion companion22 = ImagePipeline.Companion;
                                companion22.getClass();
                                ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                                // Stickers are scaled to fit and, unlike images, also get a label
                                // built from their image data.
                                coil3.compose.anamorphicEstimator.anamorphic(request2, null, composed.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), null, fit, null, h, 1573296, 1976);
                                h.endGroup(false);
                            } else {
                                if (type instanceof LayerType.Text) {
                                    h.startReplaceableGroup(-834523271);
                                    // Text layers show the rendered surface once one is available.
                                    // Until then they show a "T" placeholder in the theme label
                                    // style, using this block's color.
                                    if (((PixelSurface) pixelSurface.getValue()) != null) {
                                        h.startReplaceableGroup(-834411330);
                                        PixelSurface surface = (PixelSurface) pixelSurface.getValue();
                                        surface.getClass();
                                        ImagePipeline.Companion companionObject2 = ImagePipeline.Companion;
                                        companionObject2.getClass();
                                        ContentScale$Companion$Fit$1 fit = ContentScales.fit;
                                        androidx.compose.foundation.anamorphicLookup.anamorphicArray(surface, null, composed.then(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBinder_2), null, fit, null, h, 25008, 232);
                                        h.endGroup(false);
                                    } else {
                                        h.startReplaceableGroup(-834043546);
                                        TextStyleSpec specs = ((ThemeValues) h.consume(SelectionComposableKt.key)).textStyles.labelStyle;
                                        TextWeight.Companion.getClass();
                                        TextWeight weightPreset = TextWeight.preset;
                                        TextLabels.label("T", null, color, 0L, null, weightPreset, null, 0L, null, null, 0L, 0, false, 0, 0, specs, h, 1572870, 0, 131002);
                                        h.endGroup(false);
                                    }
                                    h.endGroup(false);
                                } else {
                                    // Any other layer type throws instead of producing an empty
                                    // box.
                                    throw ResourceUtils.invalidStateError(h, -1550990306, false);
                                }
                            }
                        }
                        // Closes the layout node opened by startDefaults above.
                        h.endGroup(true);
                    } else {
                        h.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ExportState state = (ExportState) first;
                    Supplier2 onImport = (Supplier2) second;
                    ComposerApi composer = (ComposerApi) p1;
                    int mask = (Integer) p2;
                    boolean needsCompose = (mask & 3) != 2;
                    int flag = mask & 1;
                    ComposerApiImpl h = (ComposerApiImpl) composer;
                    if (h.shouldExecute(flag, needsCompose)) {
                        StringKey key = ProcessorKeys.key;
                        Modifier.Companion modifier = Modifier.Companion;
                        Modifier composed = androidx.compose.foundation.layout.anamorphicGrid.anamorphicHolder(modifier, 320.0F);
                        RectangleShapeKt$RectangleShape$1 shape = ShapeHolder.shape;
                        // This color is still the field, because the local of the same name is
                        // only declared on the next line. Both hold the same value.
                        Modifier composed2 = StringResolver.border(composed, 20.0F, shape, 0L, color, 12);
                        long color = this.color;
                        // The background is the theme outline color at 95% alpha.
                        long background = ColorOps.withAlpha(0.95F, ChannelSenderKt.themeColors(h).outline);
                        Modifier composed3 = androidx.compose.foundation.anamorphicArray.anamorphicArray(composed2, background, shape);
                        boolean changed = h.changed(color);
                        Object rememberedValue = h.rememberedValue();
                        EmptyMarker emptyMarker = ComposerSlots.empty;
                        // Reuse the cached value unless the key changed or the slot is still empty.
                        if (!changed) {
                            ComposerApi.Companion.getClass();
                        }
                        // The ColorBinding is rebuilt only on first composition or when the color
                        // changes, so recompositions with the same color reuse one instance.
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new ColorBinding(color, (byte) 8);
                            h.updateRememberedValue(rememberedValue);
                        }
                        Modifier composed4 = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.ui.draw.anamorphicBinder.anamorphicArray(StreamCloser.border(composed3, 1.0F, color, shape), (UnaryFunction) rememberedValue), 24.0F);
                        androidx.compose.ui.anamorphicBinder.Companion.getClass();
                        // Opens the outer box node. The column below is its child, and both are
                        // closed together after the state branches.
                        IntrinsicMeasurePolicy tlPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
                        int hash = Long.hashCode(h.compositeKeyHash);
                        ChannelResampler channelResampler = h.currentCompositionLocalScope();
                        Modifier tlComposed = androidx.compose.ui.anamorphicCell.anamorphicBinder(composed4, h);
                        ComposeKernel.Companion.getClass();
                        Supplier2 nodeContent = ComposeKeys.contentKey;
                        h.startDefaults();
                        if (h.inserting) {
                            h.createNode(nodeContent);
                        } else {
                            h.useNode();
                        }
                        KeyHolder alignmentKey = ComposeKeys.alignmentKey;
                        ComposeUtils.updateRemembered(h, alignmentKey, tlPolicy);
                        KeyHolder localsKey = ComposeKeys.localsKey;
                        ComposeUtils.updateRemembered(h, localsKey, channelResampler);
                        KeyHolder localKey4 = ComposeKeys.hashKey;
                        ComposeUtils.updateRemembered(h, localKey4, Integer.valueOf(hash));
                        CodecKey hashKey = ComposeKeys.codecKey;
                        ComposeUtils.updateCached(h, hashKey);
                        KeyHolder modifierKey = ComposeKeys.modifierKey;
                        ComposeUtils.updateRemembered(h, modifierKey, tlComposed);
                        Modifier layoutModifier = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0F);
                        BiasAlignment.Horizontal start = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                        ColumnMeasurePolicy colPolicy = ColumnPolicy.measurePolicy(ArrangementHolder.top, start, h, 48);
                        int vHash = Long.hashCode(h.compositeKeyHash);
                        ChannelResampler vChannelResampler = h.currentCompositionLocalScope();
                        Modifier vComposed = androidx.compose.ui.anamorphicCell.anamorphicBinder(layoutModifier, h);
                        h.startDefaults();
                        if (h.inserting) {
                            h.createNode(nodeContent);
                        } else {
                            h.useNode();
                        }
                        ComposeUtils.updateRemembered(h, alignmentKey, colPolicy);
                        ComposeUtils.updateRemembered(h, localsKey, vChannelResampler);
                        ComposeHelpers.updateCompositeKey(vHash, h, localKey4, h, hashKey);
                        ComposeUtils.updateRemembered(h, modifierKey, vComposed);
                        long onSurface = ChannelSenderKt.themeColors(h).primary;
                        TextWeight.Companion.getClass();
                        TextWeight weightPreset = TextWeight.preset;
                        long fontSize = Codec.fontSize(14);
                        FontFamilies.Companion.getClass();
                        GenericFontFamily fontFamily = FontFamilies.Monospace;
                        long newValue = Codec.fontSize(1);
                        BiasAlignment.Horizontal centerHorizontally = androidx.compose.ui.anamorphicArray.anamorphicFilter;
                        TextLabels.label("[ 光学列阵.烘焙进程 ]", modifier.then(new HorizontalAlignElement(centerHorizontally)), onSurface, fontSize, null, weightPreset, fontFamily, newValue, null, null, 0L, 0, false, 0, 0, null, h, 102260742, 0, 261672);
                        androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier, 24.0F), h);
                        if (state instanceof ProgressState) {
                            h.startReplaceableGroup(127731693);
                            // The progress action is re-created whenever the state compares as
                            // changed, so it always reads the current state object.
                            boolean changed2 = h.changed(state);
                            Object rememberedValue2 = h.rememberedValue();
                            if (!changed2) {
                                ComposerApi.Companion.getClass();
                            }
                            if (changed2 || rememberedValue2 == emptyMarker) {
                                rememberedValue2 = new ProgressAction(state, (byte) 21);
                                h.updateRememberedValue(rememberedValue2);
                            }
                            ArcDrawer.draw((Supplier2) rememberedValue2, androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(modifier, 1.0F), 4.0F), ChannelSenderKt.themeColors(h).primary, ColorOps.withAlpha(0.1F, ChannelSenderKt.themeColors(h).secondary), 0, 0.0F, null, h, 48, 112);
                            androidx.compose.foundation.layout.anamorphic.anamorphicBinder(androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(modifier, 16.0F), h);
                            // The fraction is scaled to percent and truncated toward zero, so
                            // 0.456 shows 45. A fraction above 1 shows more than 100.
                            String statusText = EngineHelpers.formatPercent((int) (((ProgressState) state).progress * 100.0f), "> 正在重组影像帧序列... ", "%");
                            ColorOps.Companion colorCompanion = ColorOps.Companion;
                            colorCompanion.getClass();
                            long textColor1 = ColorOps.withAlpha(0.7F, -4294967296L);
                            long textSize4 = Codec.fontSize(12);
                            GenericFontFamily monoFont1 = FontFamilies.Monospace;
                            TextLabels.label(statusText, modifier.then(new HorizontalAlignElement(centerHorizontally)), textColor1, textSize4, null, null, monoFont1, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24960, 0, 261992);
                            h.endGroup(false);
                        } else if (state instanceof UriDoneResult) {
                            h.startReplaceableGroup(128713959);
                            ColorOps.Companion.getClass();
                            long textSize5 = Codec.fontSize(13);
                            GenericFontFamily monoFont2 = FontFamilies.Monospace;
                            TextLabels.label("> 影像结构已封存 [导出成功]", modifier.then(new HorizontalAlignElement(centerHorizontally)), -4294967296L, textSize5, null, null, monoFont2, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24966, 0, 261992);
                            Modifier borderModifier = StreamCloser.border(SpacedLayout.spacerThenFillWidth(modifier, 24.0F, h, modifier, 1.0F), 1.0F, ChannelSenderKt.themeColors(h).primary, shape);
                            // changedInstance compares by identity, so a new onImport instance
                            // rebuilds the click action even if it behaves the same.
                            boolean changed3 = h.changedInstance(onImport);
                            Object rememberedValue3 = h.rememberedValue();
                            if (!changed3) {
                                ComposerApi.Companion.getClass();
                            }
                            if (changed3 || rememberedValue3 == emptyMarker) {
                                rememberedValue3 = new ClickAction(onImport, (byte) 7);
                                h.updateRememberedValue(rememberedValue3);
                            }
                            // The done button and the error button both invoke onImport. Only the
                            // byte tag given to ClickAction differs: 7 here and 8 in the error
                            // branch.
                            Modifier clickableModifier = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.anamorphicCell.anamorphicArray(borderModifier, false, null, null, (Supplier2) rememberedValue3, 15), 12.0F);
                            IntrinsicMeasurePolicy centerPolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                            int centerHash = Long.hashCode(h.compositeKeyHash);
                            ChannelResampler centerScope = h.currentCompositionLocalScope();
                            Modifier centerModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(clickableModifier, h);
                            h.startDefaults();
                            if (h.inserting) {
                                h.createNode(nodeContent);
                            } else {
                                h.useNode();
                            }
                            ComposeUtils.updateRemembered(h, alignmentKey, centerPolicy);
                            ComposeUtils.updateRemembered(h, localsKey, centerScope);
                            ComposeHelpers.updateCompositeKey(centerHash, h, localKey4, h, hashKey);
                            ComposeUtils.updateRemembered(h, modifierKey, centerModifier);
                            long color3 = ChannelSenderKt.themeColors(h).primary;
                            TextLabels.label("解除挂载 (Acknowledge)", null, color3, 0L, null, weightPreset, FontFamilies.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, h, 1572870, 0, 261946);
                            // Closes the button's box node first, then the replaceable group of
                            // this state.
                            h.endGroup(true);
                            h.endGroup(false);
                        } else if (state instanceof ErrorMessage2) {
                            h.startReplaceableGroup(129950115);
                            // String.concat throws on a null message.
                            String errorMessage = "> 渲染管线遭遇致命异常\n> ".concat(((ErrorMessage2) state).message);
                            long fontSize2 = ChannelSenderKt.themeColors(h).error;
                            long textSize2 = Codec.fontSize(13);
                            GenericFontFamily monoFont = FontFamilies.Monospace;
                            TextLabels.label(errorMessage, modifier.then(new HorizontalAlignElement(centerHorizontally)), fontSize2, textSize2, null, null, monoFont, 0L, null, null, 0L, 0, false, 0, 0, null, h, 24576, 0, 261992);
                            Modifier borderModifier2 = StreamCloser.border(SpacedLayout.spacerThenFillWidth(modifier, 24.0F, h, modifier, 1.0F), 1.0F, ChannelSenderKt.themeColors(h).error, shape);
                            boolean changed4 = h.changedInstance(onImport);
                            Object rememberedValue4 = h.rememberedValue();
                            if (!changed4) {
                                ComposerApi.Companion.getClass();
                            }
                            if (changed4 || rememberedValue4 == emptyMarker) {
                                rememberedValue4 = new ClickAction(onImport, (byte) 8);
                                h.updateRememberedValue(rememberedValue4);
                            }
                            Modifier clickableModifier2 = androidx.compose.foundation.layout.anamorphic.anamorphicFrame(androidx.compose.foundation.anamorphicCell.anamorphicArray(borderModifier2, false, null, null, (Supplier2) rememberedValue4, 15), 12.0F);
                            IntrinsicMeasurePolicy centerPolicy2 = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                            int centerHash2 = Long.hashCode(h.compositeKeyHash);
                            ChannelResampler centerScope2 = h.currentCompositionLocalScope();
                            Modifier centerModifier2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(clickableModifier2, h);
                            h.startDefaults();
                            if (h.inserting) {
                                h.createNode(nodeContent);
                            } else {
                                h.useNode();
                            }
                            ComposeUtils.updateRemembered(h, alignmentKey, centerPolicy2);
                            ComposeUtils.updateRemembered(h, localsKey, centerScope2);
                            ComposeHelpers.updateCompositeKey(centerHash2, h, localKey4, h, hashKey);
                            ComposeUtils.updateRemembered(h, modifierKey, centerModifier2);
                            long color4 = ChannelSenderKt.themeColors(h).error;
                            TextLabels.label("强制中止 (Terminate)", null, color4, 0L, null, weightPreset, FontFamilies.Monospace, 0L, null, null, 0L, 0, false, 0, 0, null, h, 1572870, 0, 261946);
                            h.endGroup(true);
                            h.endGroup(false);
                        } else {
                            if (state instanceof IdleState) {
                                h.startReplaceableGroup(131181652);
                                h.endGroup(false);
                                // Idle draws nothing but still has to close its own replaceable
                                // group, then the column node and the outer box node. The early
                                // return skips the two endGroup(true) calls after the branches, so
                                // dropping any of these three leaves the composer's groups
                                // unbalanced.
                                h.endGroup(true);
                                h.endGroup(true);
                                return unit;
                            }
                            // Any export state other than the four handled ones throws.
                            throw ResourceUtils.invalidStateError(h, -134426504, false);
                        }
                        h.endGroup(true);
                        h.endGroup(true);
                    } else {
                        h.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
