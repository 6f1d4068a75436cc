package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.motion.editor.cinemagraph.ui.components.ExportComponents;

/**
 * Abstract with only a static member, so it is never instantiated; it only holds the composable.
 */
public abstract class CinemagraphExportScreen {

    /**
     * Draws the export panel in order: header row, duration section with the top bar, one tile per
     * quality, then the footer action. changedFlags carries the caller's per-argument change bits
     * and is passed back unchanged when this function is rerun.
     */
    public static final void ExportScreen(
            final float headerHeight,
            final UnaryFunction onCloseAttempt,
            final int selectedQuality,
            final UnaryFunction onQualitySelected,
            final Supplier2 headerContent,
            final Supplier2 footerContent,
            final Modifier modifier,
            final Composer composer,
            final int changedFlags) {
        ComposerImpl g = (ComposerImpl) composer;
        // The group key must stay the same on every composition, or the stored slots no longer
        // line up with this call.
        g.startRestartGroup(-929677932);
        // Each argument owns a 3-bit slot starting at bit 1, and bit 0 is the forced flag.
        // "Unchanged" sets the slot's low bit and "changed" sets the next one: headerHeight gives
        // 2 or 4, onCloseAttempt gives 16 or 32. 1572864 is 3 << 19, both low bits of the
        // modifier's slot, so the modifier always reads as unchanged.
        int flags = changedFlags
                | (g.changed(headerHeight) ? 4 : 2)
                | (g.changedInstance(onCloseAttempt) ? 32 : 16)
                | (g.changed(selectedQuality) ? 256 : 128)
                | (g.changedInstance(onQualitySelected) ? 2048 : 1024)
                | (g.changedInstance(headerContent) ? 16384 : 8192)
                | (g.changedInstance(footerContent) ? 131072 : 65536)
                | 1572864;
        // Modifier handed to the restart lambda: the default one when composed, the caller's when skipped.
        Modifier resolvedModifier;
        // 599187 keeps bit 0 plus the low bit of each of the seven slots. The result equals 599186
        // only when nothing is forced and every argument reads unchanged, and that is the only
        // case that skips.
        if (g.shouldExecute(flags & 1, (599187 & flags) != 599186)) {
            Modifier m = Modifier.Companion;

            ColumnArrangement columnArrangement = ColumnArrangements.defaultArrangement;
            HapticView hapticView = (HapticView) g.consume(HapticLocals.view);

            Modifier modifierx$iv$iv = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(m, 1.0f);
            RoundedCornerShape shapex = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBuffer(32.0f, 32.0f, 0.0f, 0.0f, 12);

            Modifier modifier$iv = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    androidx.compose.foundation.layout.anamorphic.anamorphicIndex(
                            androidx.compose.foundation.anamorphicArray.anamorphicArray(ModifierExt.clip(modifierx$iv$iv, shapex), ThemeMerger.colors(g).surface, ShapeHolder.rectangle),
                            24.0f,
                            20.0f,
                            24.0f,
                            32.0f
                    ),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder
            );
            BiasAlignment.Horizontal biasAlignment = androidx.compose.ui.anamorphicArray.anamorphicFilter;
            ColumnMeasurePolicy columnPolicyResult$iv = ColumnPolicies.columnPolicy(new MeasureParams(
                            32.0f,
                            true,
                            new ErrorReporter4((byte) 25)
                    ), biasAlignment,
                    g,
                    6);
            // Long.hashCode folds the 64-bit key as (int)(v ^ (v >>> 32)), so 0x100000002 gives 3.
            int i$iv = Long.hashCode(g.compositeKeyHash);
            ChannelResampler compositionScope$iv = g.currentCompositionLocalMap();
            Modifier modifierx$iv = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier$iv, g);
            Supplier2 factoryx$iv = ComposeUi2.Constructor;
            // A node is created only while inserting; otherwise the node already at this position
            // is reused. The setters below must run before any child is emitted.
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(factoryx$iv);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy$iv = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, columnPolicyResult$iv, setMeasurePolicy$iv);
            NodeSetter setResolvedCompositionLocals$iv = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv, setResolvedCompositionLocals$iv);
            NodeSetter setCompositeKeyHash$iv = ComposeUi2.SetCompositeKeyHash;
            Integer num = i$iv;
            ComposeUtils.update(g, num, setCompositeKeyHash$iv);
            CompositionLocalSetter localMap$iv = ComposeUi2.SetCompositionLocalMap;
            ComposeUtils.updateNode(g, localMap$iv);
            NodeSetter setModifier$iv = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv, setModifier$iv);
            // Header row: title text followed by headerContent.
            Modifier modifierx$iv$ivx = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(m, 1.0f);
            RowMeasurePolicy rowPolicyResult$iv = RowPolicyHolder.rowPolicy(RowArrangements.header, androidx.compose.ui.anamorphicArray.anamorphicEstimator, g, 54);
            int i$iv2 = Long.hashCode(g.compositeKeyHash);
            ChannelResampler compositionScope$iv2 = g.currentCompositionLocalMap();
            Modifier modifierx$iv2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifierx$iv$ivx, g);
            Supplier2 factoryx$iv2 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(factoryx$iv2);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy$iv2 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, rowPolicyResult$iv, setMeasurePolicy$iv2);
            NodeSetter setResolvedCompositionLocals$iv2 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv2, setResolvedCompositionLocals$iv2);
            NodeSetter setCompositeKeyHash$iv2 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv2 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv2, g, setCompositeKeyHash$iv2, g, localMap$iv2);
            NodeSetter setModifier$iv2 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv2, setModifier$iv2);
            String title = StringResolver.resolve(g, R.string.motion_editor_cinemagraph_export_config_title);
            TextStyleSpec headerTitleStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).body,
                    0L,
                    0L,
                    TextEmphasis.titleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    16777211);
            long color = ThemeMerger.colors(g).outline;
            StyledText.text(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerTitleStyle, g, 0, 0, 131066);
            // flags >> 12 & 14 moves headerContent's slot (bits 13–15) into the first argument's
            // slot, so 16384 becomes 4 and 8192 becomes 2.
            IconBlockLayout.block(headerContent, androidx.compose.foundation.layout.anamorphicGrid.anamorphicEstimator(
                    androidx.compose.foundation.anamorphicArray.anamorphicArray(
                            ModifierExt.clip(m, androidx.compose.foundation.shape.anamorphicBinder.anamorphic),
                            ColorUtils.copy(0.5f, ThemeMerger.colors(g).onSurface), ShapeHolder.rectangle), 36.0f), false, null, null,
                    null, ExportSlots.colors, g,
                    flags >> 12 & 14 | 1572864, 60);
            // Closes only the header row; the outer column stays open until the last end(true).
            g.end(true);

            // Duration section; its column also holds the top bar.
            ColumnMeasurePolicy columnPolicyResult$iv2 = ColumnPolicies.columnPolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), biasAlignment,
                    g,
                    6);
            int i$iv3 = Long.hashCode(g.compositeKeyHash);
            ChannelResampler compositionScope$iv3 = g.currentCompositionLocalMap();
            Modifier modifierx$iv3 = androidx.compose.ui.anamorphicCell.anamorphicBinder(
                    m, g);
            Supplier2 factoryx$iv3 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(factoryx$iv3);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy$iv3 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, columnPolicyResult$iv2, setMeasurePolicy$iv3);
            NodeSetter setResolvedCompositionLocals$iv3 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv3, setResolvedCompositionLocals$iv3);
            NodeSetter setCompositeKeyHash$iv3 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv3 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv3, g, setCompositeKeyHash$iv3, g, localMap$iv3);
            NodeSetter setModifier$iv3 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv3, setModifier$iv3);
            String duration = StringResolver.resolve(g, R.string.motion_editor_cinemagraph_export_duration);
            long color2 = ThemeMerger.colors(g).onSurfaceVariant;
            StyledText.text(duration, null, color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    TextStyleSpec.withStyle(ThemeMerger.typography(g).label,
                            0L,
                            0L,
                            TextEmphasis.subtitleColor,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            16777211),
                    g,
                    0, 0, 131066);
            // flags & 14 and flags & 112 pass the slots of headerHeight and onCloseAttempt through
            // as the first two argument slots. 3072 is 3 << 10, both low bits of the fourth slot.
            ExportComponents.ExportTopBar(headerHeight,
                    onCloseAttempt,
                    new ContentPadding(6.0f, 30.0f),
                    hapticView,
                    g,
                    flags & 14 | 3072 | flags & 112);
            g.end(true);

            // Quality section. This column and the row opened below stay open through the loop and
            // are closed together by endGroups.
            ColumnMeasurePolicy columnPolicyResult$iv3 = ColumnPolicies.columnPolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), biasAlignment,
                    g,
                    6);
            int i$iv4 = Long.hashCode(g.compositeKeyHash);
            ChannelResampler compositionScope$iv4 = g.currentCompositionLocalMap();
            Modifier modifierx$iv4 = androidx.compose.ui.anamorphicCell.anamorphicBinder(
                    m, g);
            Supplier2 factoryx$iv4 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(factoryx$iv4);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy$iv4 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, columnPolicyResult$iv3, setMeasurePolicy$iv4);
            NodeSetter setResolvedCompositionLocals$iv4 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv4, setResolvedCompositionLocals$iv4);
            NodeSetter setCompositeKeyHash$iv4 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv4 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv4, g, setCompositeKeyHash$iv4, g, localMap$iv4);
            NodeSetter setModifier$iv4 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv4, setModifier$iv4);
            String quality = StringResolver.resolve(g, R.string.motion_editor_cinemagraph_export_quality);
            long color3 = ThemeMerger.colors(g).onSurfaceVariant;
            TextStyleSpec titleStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).label,
                    0L,
                    0L,
                    TextEmphasis.subtitleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    16777211);
            StyledText.text(quality, null, color3, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, g, 0, 0, 131066);
            Modifier modifierx$iv$iv4 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(m, 1.0f);
            RowMeasurePolicy rowPolicyResult$iv4 = RowPolicyHolder.rowPolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), androidx.compose.ui.anamorphicArray.anamorphicEngine, g, 6);
            int i$iv5 = Long.hashCode(g.compositeKeyHash);
            ChannelResampler compositionScope$iv5 = g.currentCompositionLocalMap();
            Modifier modifierx$iv5 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifierx$iv$iv4, g);
            Supplier2 factoryx$iv5 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.inserting) {
                g.createNode(factoryx$iv5);
            } else {
                g.useNode();
            }
            NodeSetter setMeasurePolicy$iv5 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, rowPolicyResult$iv4, setMeasurePolicy$iv5);
            NodeSetter setResolvedCompositionLocals$iv5 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv5, setResolvedCompositionLocals$iv5);
            NodeSetter setCompositeKeyHash$iv5 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv5 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv5, g, setCompositeKeyHash$iv5, g, localMap$iv5);
            NodeSetter setModifier$iv5 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv5, setModifier$iv5);
            // A tile is highlighted only when selectedQuality equals its value (720, 1080 or
            // 2160). Any other value leaves every tile unselected.
            Iterable<QualityOption> options = Lists.listOf(new QualityOption[]{
                    new QualityOption(720, "720P", StringResolver.resolve(g, R.string.motion_editor_cinemagraph_quality_hd)),
                    new QualityOption(1080, "1080P", StringResolver.resolve(g, R.string.motion_editor_cinemagraph_quality_fhd)),
                    new QualityOption(2160, "4K", StringResolver.resolve(g, R.string.motion_editor_cinemagraph_quality_uhd))
            });
            // Wraps all per-tile groups; it is closed by the first argument of endGroups after the
            // loop.
            g.startReplaceGroup(2120369109);

            for (final QualityOption option : options) {
                boolean isSelected = selectedQuality == option.value;

                RoundedCornerShape optionShape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(20.0f);
                Modifier modifierx$iv$iv2 = ModifierExt.clip(
                        m.then(new LayoutWeightElement(1.0f, true)), optionShape
                );
                long bgColor;
                // Each branch has its own group key, so flipping the selection never reads slots
                // written by the other branch.
                if (isSelected) {
                    g.startReplaceGroup(42502064);
                    bgColor = ThemeMerger.colors(g).primary;
                    g.end(false);
                } else {
                    g.startReplaceGroup(42629567);
                    bgColor = ColorUtils.copy(0.3f, ThemeMerger.colors(g).onSurface);
                    g.end(false);
                }

                Modifier bgModifier = androidx.compose.foundation.anamorphicArray.anamorphicArray(
                        modifierx$iv$iv2, bgColor, ShapeHolder.rectangle
                );

                // The click handler is rebuilt when the callback or the option changes.
                boolean invalid = (flags & 7168) == 2048 | g.changed(option);
                // 7168 masks onQualitySelected's slot (bits 10–12), and 2048 is its "changed" bit.
                // The plain | is there so g.changed(option) runs on every pass and each tile keeps
                // the same number of slots.
                Object value$iv = g.rememberedValue();
                // Empty marks a slot not yet written, so the first composition always builds the
                // handler.
                if (invalid || value$iv == ComposerCompanion.Empty) {
                    value$iv = new LambdaTask(onQualitySelected, option, (byte) 24);
                    g.updateRememberedValue(value$iv);
                }
                Modifier clickableModifier = androidx.compose.foundation.anamorphicCell.anamorphicArray(
                        bgModifier, false, null, null, (Supplier2) value$iv, 15
                );

                Modifier tmp;
                if (isSelected) {
                    g.startReplaceGroup(42974380);
                    tmp = StreamCloser.border(
                            m, 2.0f, ThemeMerger.colors(g).tertiary, optionShape
                    );
                    g.end(false);
                } else {
                    g.startReplaceGroup(43296594);
                    tmp = StreamCloser.border(
                            m,
                            1.0f,
                            ColorUtils.copy(0.5f, ThemeMerger.colors(g).error),
                            optionShape
                    );
                    g.end(false);
                }

                // The border is applied after the click and background modifiers. It is 2.0f wide
                // when selected and 1.0f otherwise, on the same tile shape.
                Modifier modifierx$iv$iv3 = clickableModifier.then(tmp);
                Modifier modifier$iv2 = androidx.compose.foundation.layout.anamorphic.anamorphicHolder(modifierx$iv$iv3, 0.0f, 16.0f, 1);

                BoxLayoutPolicy measurePolicy$iv = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(
                        androidx.compose.ui.anamorphicArray.anamorphicCell, false);
                ColumnArrangement boxArrangement = ColumnArrangements.defaultArrangement;
                int i$iv6 = Long.hashCode(g.compositeKeyHash);
                ChannelResampler compositionScope$iv6 = g.currentCompositionLocalMap();
                Modifier modifierx$iv6 = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifier$iv2, g);
                Supplier2 factoryx$iv6 = ComposeUi2.Constructor;
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(factoryx$iv6);
                } else {
                    g.useNode();
                }
                NodeSetter setMeasurePolicy$iv6 = ComposeUi2.SetMeasurePolicy;
                ComposeUtils.update(g, measurePolicy$iv, setMeasurePolicy$iv6);
                NodeSetter setResolvedCompositionLocals$iv6 = ComposeUi2.SetDensity;
                ComposeUtils.update(g, compositionScope$iv6, setResolvedCompositionLocals$iv6);
                NodeSetter setCompositeKeyHash$iv6 = ComposeUi2.SetCompositeKeyHash;
                Integer num6 = i$iv6;
                ComposeUtils.update(g, num6, setCompositeKeyHash$iv6);
                CompositionLocalSetter localMap$iv6 = ComposeUi2.SetCompositionLocalMap;
                ComposeUtils.updateNode(g, localMap$iv6);
                NodeSetter setModifier$iv6 = ComposeUi2.SetModifier;
                ComposeUtils.update(g, modifierx$iv6, setModifier$iv6);
                BiasAlignment.Horizontal columnAlignment = androidx.compose.ui.anamorphicArray.anamorphicFrame;
                ColumnMeasurePolicy columnPolicyResult$iv4 = ColumnPolicies.columnPolicy(new MeasureParams(
                                4.0f, true, new ErrorReporter4((byte) 25)), columnAlignment,
                        g, 54);
                int i$iv7 = Long.hashCode(g.compositeKeyHash);
                ChannelResampler compositionScope$iv7 = g.currentCompositionLocalMap();
                Modifier modifierx$iv7 = androidx.compose.ui.anamorphicCell.anamorphicBinder(m, g);
                Supplier2 factoryx$iv7 = ComposeUi2.Constructor;
                g.startReusableNode();
                if (g.inserting) {
                    g.createNode(factoryx$iv7);
                } else {
                    g.useNode();
                }
                NodeSetter setMeasurePolicy$iv7 = ComposeUi2.SetMeasurePolicy;
                ComposeUtils.update(g, columnPolicyResult$iv4, setMeasurePolicy$iv7);
                NodeSetter setResolvedCompositionLocals$iv7 = ComposeUi2.SetDensity;
                ComposeUtils.update(g, compositionScope$iv7, setResolvedCompositionLocals$iv7);
                NodeSetter setCompositeKeyHash$iv7 = ComposeUi2.SetCompositeKeyHash;
                CompositionLocalSetter localMap$iv7 = ComposeUi2.SetCompositionLocalMap;
                ComposerOutlines.updateKeyHashAndNode(i$iv7, g, setCompositeKeyHash$iv7, g, localMap$iv7);
                NodeSetter setModifier$iv7 = ComposeUi2.SetModifier;
                ComposeUtils.update(g, modifierx$iv7, setModifier$iv7);
                String title2 = option.title;
                long titleColor;
                if (isSelected) {
                    g.startReplaceGroup(-1504848494);
                    titleColor = ThemeMerger.colors(g).onPrimary;
                    g.end(false);
                } else {
                    g.startReplaceGroup(-1504719813);
                    titleColor = ThemeMerger.colors(g).outline;
                    g.end(false);
                }
                StyledText.text(title2, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        TextStyleSpec.withStyle(ThemeMerger.typography(g).label,
                                0L,
                                0L,
                                TextEmphasis.captionColor,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                16777211),
                        g,
                        0, 0, 131066);
                String label = option.label;
                long labelColor;
                if (isSelected) {
                    g.startReplaceGroup(-1504278435);
                    labelColor = ThemeMerger.colors(g).tertiary;
                    g.end(false);
                } else {
                    g.startReplaceGroup(-1504160108);
                    labelColor = ThemeMerger.colors(g).onSurfaceVariant;
                    g.end(false);
                }
                TextStyleSpec labelStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).caption,
                        0L,
                        0L,
                        TextEmphasis.labelColor,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        16777211);
                StyledText.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, g, 0, 0, 131066);
                // Closes this tile's column, then its box, so every pass leaves the group depth
                // where it started.
                g.end(true);
                g.end(true);
            }

            // Ends the loop's replace group (false), then the options row and the quality column
            // (true), in that order.
            ComposerOutlines.endGroups(g, false, true, true);

            Modifier modifier3 = androidx.compose.foundation.layout.anamorphicGrid.anamorphicCell(
                    androidx.compose.foundation.layout.anamorphicGrid.anamorphicBlock(m, 1.0f), 60.0f);

            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBinder(20.0f);
            ArrangementProvider logo$iv = ExportStyles.paddingValues;
            ColumnArrangement buttonArrangement = ColumnArrangements.defaultArrangement;
            long primary = ((ThemeState) g.consume(ThemeLocals.current)).palette.primary;
            long secondary = ((ThemeState) g.consume(ThemeLocals.current)).palette.secondary;
            // (flags >> 15) & 14 moves footerContent's slot (bits 16–18) into the first argument's
            // slot, so 131072 becomes 4 and 65536 becomes 2.
            ExportScaffold.show(
                    footerContent,
                    modifier3,
                    false,
                    shape,
                    ExportStyles.color(primary, secondary, 0L, 0L, g, 12),
                    ExportStyles.spacer(30, 6.0f),
                    null,
                    null,
                    ExportSlots.colorsDisabled,
                    g,
                    ((flags >> 15) & 14 | 805306416),
                    452
            );
            // Closes the outer column opened by the first node.
            g.end(true);
            resolvedModifier = m;
        } else {
            // All arguments read unchanged, so the previous output is kept as it is.
            g.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // When a scope is returned, it reruns this function with the same arguments and the
        // original changedFlags.
        LaplaceMarker scope = g.endRestartGroup();
        if (scope != null) {
            ContentLambda5 block = new ContentLambda5(headerHeight, onCloseAttempt, selectedQuality, onQualitySelected, headerContent, footerContent, resolvedModifier, changedFlags);
            ((RestartScope) scope).block = block;
        }
    }
}
