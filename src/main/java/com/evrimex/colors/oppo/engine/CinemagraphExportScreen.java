/*
 * Composes the cinemagraph export sheet. The sheet is a rounded, surface-coloured column that
 * holds four parts: a header row with a title and an icon button, a duration column that also
 * hosts the export top bar, a quality column with a row of three selectable resolution cards, and
 * a full-width footer button. Each layout node is emitted by hand in the same sequence: compute
 * the composite key hash, read the composition locals, materialize the modifier, start a reusable
 * node, then push the measure policy, locals, key hash and modifier into it. Node starts and ends
 * must stay balanced, because the nesting on screen is set only by the order of those calls. The
 * selected card is the one whose value equals selectedQuality, and tapping a card passes that
 * option to onQualitySelected through a remembered handler. When no input changed, the body is
 * skipped, and a restart lambda with the same arguments is kept for later recomposition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import com.evrimex.colors.R;

import renrevik.ui.motion.editor.cinemagraph.ui.components.ExportComponents;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Abstract and holding only a static member, so it acts as a container and is never instantiated
 * directly.
 */
public abstract class CinemagraphExportScreen {

    /**
     * Takes the composer and changedFlags explicitly; changedFlags carries the caller's
     * per-argument change bits and is handed unchanged to the restart lambda, so a later rerun
     * starts from the same information.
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
        // Opens the restart group that endRestartGroup closes at the end; the key must stay stable
        // across compositions so the composer matches this call's stored slots.
        g.startRestartGroup(-929677932);
        // Each argument owns a 3-bit slot in flags, starting at bit 1, where 4 marks it changed
        // and 2 unchanged at that slot's offset: headerHeight uses 4/2, onCloseAttempt 32/16 and
        // footerContent 131072/65536. The modifier is never compared; 1572864 fills its seventh
        // slot with fixed bits instead.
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
        // 599187 masks bit 0 plus the unchanged bit of all seven slots, and 599186 is that mask
        // without bit 0, so the body runs as soon as one argument reads changed. For example, if
        // headerHeight changed, flags holds 4 instead of 2, bit 1 is clear and the masked value
        // differs.
        if (g.shouldExecute((599187 & flags) != 599186, flags & 1)) {
            // m is the start of every modifier chain built inside the body.
            Modifier m = Modifier.Companion;

            ColumnArrangement columnArrangement = ColumnArrangements.defaultArrangement;
            // Read once here and passed to ExportTopBar inside the duration column.
            HapticFeedback hapticView = (HapticFeedback) g.consume(HapticLocals.view);

            Modifier modifierx$iv$iv = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0f);
            RoundedCornerShape shapex = RoundedShapes.rounded(32.0f, 32.0f, 0.0f, 0.0f, 12);

            // Outer sheet modifier: clip comes before background, so the surface fill follows the
            // shape built from radii 32, 32, 0 and 0. Padding is applied after the background, so
            // the 24/20/24/32 inset lies inside the painted area rather than around it.
            Modifier modifier$iv = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    LayoutPaddings.padding(
                            FoundationModifiers.background(ModifierExt.clip(modifierx$iv$iv, shapex), ColorSchemeRoles.surface(MaterialTheme.INSTANCE.getColorScheme(g, 6)), ShapeHolder.rectangle),
                            24.0f,
                            20.0f,
                            24.0f,
                            32.0f
                    ),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder
            );
            BiasAlignment.Horizontal biasAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The same MeasureParams construction is reused for every column and row here,
            // differing only in its first value: 32 for this outer column, 16 for the inner
            // columns and the quality row, and 4 inside each card.
            ColumnMeasurePolicy columnPolicyResult$iv = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new MeasureParams(
                            32.0f,
                            true,
                            new ErrorReporter4((byte) 25)
                    ), biasAlignment,
                    g,
                    6);
            // The composite key hash identifies this node's position; it is folded to an int and
            // stored on the node below.
            int i$iv = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope$iv = g.getCurrentCompositionLocalMap();
            Modifier modifierx$iv = ComposedModifierKt.materializeModifier(g, modifier$iv);
            Supplier2 factoryx$iv = ComposeUi2.Constructor;
            // Opens the outer column node, closed by the last endNode of the body. On first
            // composition getInserting is true and a new node is created; afterwards the existing
            // node is reused.
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(factoryx$iv);
            } else {
                g.useNode();
            }
            Function2 setMeasurePolicy$iv = ComposeUi2.SetMeasurePolicy;
            // Every node below receives the same four properties in this order; for some, the key
            // hash and local map are set together through updateKeyHashAndNode instead of
            // separately.
            ComposeUtils.update(g, columnPolicyResult$iv, setMeasurePolicy$iv);
            Function2 setResolvedCompositionLocals$iv = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv, setResolvedCompositionLocals$iv);
            Function2 setCompositeKeyHash$iv = ComposeUi2.SetCompositeKeyHash;
            Integer num = i$iv;
            ComposeUtils.update(g, num, setCompositeKeyHash$iv);
            CompositionLocalSetter localMap$iv = ComposeUi2.SetCompositionLocalMap;
            ComposeUtils.updateNode(g, localMap$iv);
            Function2 setModifier$iv = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv, setModifier$iv);
            Modifier modifierx$iv$ivx = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0f);
            // Header row: full width, with children centred vertically and spaced by
            // RowArrangements.header; it holds the title text and the icon button.
            RowMeasurePolicy rowPolicyResult$iv = RowKt.rowMeasurePolicy(RowArrangements.header, (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), g, 54);
            int i$iv2 = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope$iv2 = g.getCurrentCompositionLocalMap();
            Modifier modifierx$iv2 = ComposedModifierKt.materializeModifier(g, modifierx$iv$ivx);
            Supplier2 factoryx$iv2 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(factoryx$iv2);
            } else {
                g.useNode();
            }
            Function2 setMeasurePolicy$iv2 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, rowPolicyResult$iv, setMeasurePolicy$iv2);
            Function2 setResolvedCompositionLocals$iv2 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv2, setResolvedCompositionLocals$iv2);
            Function2 setCompositeKeyHash$iv2 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv2 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv2, g, setCompositeKeyHash$iv2, g, localMap$iv2);
            Function2 setModifier$iv2 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv2, setModifier$iv2);
            String title = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_export_config_title, g, 0);
            // Body typography restyled with the title emphasis; the text call below gets this
            // style plus its own colour argument, the outline role.
            TextStyle headerTitleStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).body,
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
            long color = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(g, 6));
            StyledText.text(title, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, headerTitleStyle, g, 0, 0, 131066);
            // headerContent is passed as the button's first argument. flags >> 12 & 14 moves its
            // slot down from bits 13 to 15 to bits 1 to 3, so a changed headerContent (16384)
            // arrives as 4. The button is a circle of size 36 filled with onSurface at half alpha.
            IconButtonKt.IconButton(headerContent, LayoutSizes.size(
                    FoundationModifiers.background(
                            ModifierExt.clip(m, RoundedCornerShapeKt.getCircleShape()),
                            ColorUtils.copy(0.5f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(g, 6))), ShapeHolder.rectangle), 36.0f), false, null, null,
                    null, ExportSlots.colors, g,
                    flags >> 12 & 14 | 1572864, 60);
            // Closes the header row, so the next node becomes a sibling inside the outer column.
            g.endNode();

            // Duration column: the duration text followed by the export top bar.
            ColumnMeasurePolicy columnPolicyResult$iv2 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), biasAlignment,
                    g,
                    6);
            int i$iv3 = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope$iv3 = g.getCurrentCompositionLocalMap();
            Modifier modifierx$iv3 = ComposedModifierKt.materializeModifier(
                    g, m);
            Supplier2 factoryx$iv3 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(factoryx$iv3);
            } else {
                g.useNode();
            }
            Function2 setMeasurePolicy$iv3 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, columnPolicyResult$iv2, setMeasurePolicy$iv3);
            Function2 setResolvedCompositionLocals$iv3 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv3, setResolvedCompositionLocals$iv3);
            Function2 setCompositeKeyHash$iv3 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv3 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv3, g, setCompositeKeyHash$iv3, g, localMap$iv3);
            Function2 setModifier$iv3 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv3, setModifier$iv3);
            String duration = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_export_duration, g, 0);
            long color2 = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(g, 6));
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
            // headerHeight and onCloseAttempt hold the first two positions here as well, so their
            // slots pass straight through; 3072 sets fixed bits in the fourth slot.
            ExportComponents.ExportTopBar(headerHeight,
                    onCloseAttempt,
                    PaddingBox.of(6.0f, 30.0f),
                    hapticView,
                    g,
                    flags & 14 | 3072 | flags & 112);
            // Closes the duration column.
            g.endNode();

            // Quality column: its title and the row of cards; this column and the row below stay
            // open through the loop.
            ColumnMeasurePolicy columnPolicyResult$iv3 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), biasAlignment,
                    g,
                    6);
            int i$iv4 = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope$iv4 = g.getCurrentCompositionLocalMap();
            Modifier modifierx$iv4 = ComposedModifierKt.materializeModifier(
                    g, m);
            Supplier2 factoryx$iv4 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(factoryx$iv4);
            } else {
                g.useNode();
            }
            Function2 setMeasurePolicy$iv4 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, columnPolicyResult$iv3, setMeasurePolicy$iv4);
            Function2 setResolvedCompositionLocals$iv4 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv4, setResolvedCompositionLocals$iv4);
            Function2 setCompositeKeyHash$iv4 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv4 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv4, g, setCompositeKeyHash$iv4, g, localMap$iv4);
            Function2 setModifier$iv4 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv4, setModifier$iv4);
            String quality = StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_export_quality, g, 0);
            long color3 = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(g, 6));
            TextStyle titleStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).label,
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
            Modifier modifierx$iv$iv4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0f);
            // Row of cards, full width and aligned to the top; each card's weight divides this
            // width among the options.
            RowMeasurePolicy rowPolicyResult$iv4 = RowKt.rowMeasurePolicy(new MeasureParams(
                            16.0f,
                            true,
                            new ErrorReporter4((byte) 25)), (BiasAlignment.Vertical) Alignment.Companion.getTop(), g, 6);
            int i$iv5 = Long.hashCode(g.getCompositeKeyHashCode());
            CompositionLocalMap compositionScope$iv5 = g.getCurrentCompositionLocalMap();
            Modifier modifierx$iv5 = ComposedModifierKt.materializeModifier(g, modifierx$iv$iv4);
            Supplier2 factoryx$iv5 = ComposeUi2.Constructor;
            g.startReusableNode();
            if (g.getInserting()) {
                g.createNode(factoryx$iv5);
            } else {
                g.useNode();
            }
            Function2 setMeasurePolicy$iv5 = ComposeUi2.SetMeasurePolicy;
            ComposeUtils.update(g, rowPolicyResult$iv4, setMeasurePolicy$iv5);
            Function2 setResolvedCompositionLocals$iv5 = ComposeUi2.SetDensity;
            ComposeUtils.update(g, compositionScope$iv5, setResolvedCompositionLocals$iv5);
            Function2 setCompositeKeyHash$iv5 = ComposeUi2.SetCompositeKeyHash;
            CompositionLocalSetter localMap$iv5 = ComposeUi2.SetCompositionLocalMap;
            ComposerOutlines.updateKeyHashAndNode(i$iv5, g, setCompositeKeyHash$iv5, g, localMap$iv5);
            Function2 setModifier$iv5 = ComposeUi2.SetModifier;
            ComposeUtils.update(g, modifierx$iv5, setModifier$iv5);
            // Fixed list of three options: value is compared with selectedQuality, title is the
            // short text on the card, and label is the localized text under it. The labels are
            // read from resources on each composition.
            Iterable<QualityOption> options = CollectionsKt.listOf(new QualityOption[]{
                    new QualityOption(720, "720P", StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_quality_hd, g, 0)),
                    new QualityOption(1080, "1080P", StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_quality_fhd, g, 0)),
                    new QualityOption(2160, "4K", StringResources_androidKt.stringResource(R.string.motion_editor_cinemagraph_quality_uhd, g, 0))
            });
            // Replace group wrapping the loop so the cards' slots stay grouped; it is ended after
            // the loop.
            g.startReplaceGroup(2120369109);

            for (final QualityOption option : options) {
                // A selectedQuality that matches none of 720, 1080 or 2160 (say 480) leaves all
                // three cards unselected; nothing restricts it to those values.
                boolean isSelected = selectedQuality == option.value;

                // One shape per card, shared by the clip and both border variants so the outline
                // matches the filled area.
                RoundedCornerShape optionShape = RoundedShapes.rounded(20.0f);
                Modifier modifierx$iv$iv2 = ModifierExt.clip(
                        m.then(new LayoutWeightElement(1.0f, true)), optionShape
                );
                long bgColor;
                // Each branch has its own replace-group key, so when the selection flips the
                // composer replaces that branch's slots instead of misreading the other branch's.
                if (isSelected) {
                    g.startReplaceGroup(42502064);
                    bgColor = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(g, 6));
                    g.endReplaceGroup();
                } else {
                    g.startReplaceGroup(42629567);
                    // Unselected cards use onSurface at 0.3 alpha.
                    bgColor = ColorUtils.copy(0.3f, ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(g, 6)));
                    g.endReplaceGroup();
                }

                Modifier bgModifier = FoundationModifiers.background(
                        modifierx$iv$iv2, bgColor, ShapeHolder.rectangle
                );

                // The click handler is rebuilt when the callback or the option changes.
                boolean invalid = (flags & 7168) == 2048 | g.changed(option);
                Object value$iv = g.rememberedValue();
                // The stored handler is kept unless it is missing (Empty on first composition) or
                // invalid. flags & 7168 isolates the onQualitySelected slot, which reads 2048 when
                // it changed. The plain | makes g.changed(option) run every time, keeping the
                // composer's remembered slots aligned across compositions.
                if (invalid || value$iv == Composer.Companion.getEmpty()) {
                    // The new handler captures the callback and this option.
                    value$iv = new LambdaTask(onQualitySelected, option, (byte) 24);
                    g.updateRememberedValue(value$iv);
                }
                // Clickable wraps the clipped background, so the tap area matches the card; the
                // border is joined on afterwards.
                Modifier clickableModifier = FoundationModifiers.clickable(
                        bgModifier, false, null, null, (Supplier2) value$iv, 15
                );

                Modifier tmp;
                // Selected cards get a 2-wide tertiary border, unselected ones a 1-wide outline
                // border at half alpha; both start from m and are joined to the card below.
                if (isSelected) {
                    g.startReplaceGroup(42974380);
                    tmp = StreamCloser.border(
                            m, 2.0f, ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(g, 6)), optionShape
                    );
                    g.endReplaceGroup();
                } else {
                    g.startReplaceGroup(43296594);
                    tmp = StreamCloser.border(
                            m,
                            1.0f,
                            ColorUtils.copy(0.5f, ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(g, 6))),
                            optionShape
                    );
                    g.endReplaceGroup();
                }

                Modifier modifierx$iv$iv3 = clickableModifier.then(tmp);
                // Padding comes last in the chain, so it insets the card's content inside the fill
                // and border.
                Modifier modifier$iv2 = LayoutPaddings.padding(modifierx$iv$iv3, 0.0f, 16.0f, 1);

                // The box centres its single child, the column holding the card's two texts.
                MeasurePolicy measurePolicy$iv = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                        (BiasAlignment) Alignment.Companion.getCenter(), false);
                ColumnArrangement boxArrangement = ColumnArrangements.defaultArrangement;
                int i$iv6 = Long.hashCode(g.getCompositeKeyHashCode());
                CompositionLocalMap compositionScope$iv6 = g.getCurrentCompositionLocalMap();
                Modifier modifierx$iv6 = ComposedModifierKt.materializeModifier(g, modifier$iv2);
                Supplier2 factoryx$iv6 = ComposeUi2.Constructor;
                g.startReusableNode();
                if (g.getInserting()) {
                    g.createNode(factoryx$iv6);
                } else {
                    g.useNode();
                }
                Function2 setMeasurePolicy$iv6 = ComposeUi2.SetMeasurePolicy;
                ComposeUtils.update(g, measurePolicy$iv, setMeasurePolicy$iv6);
                Function2 setResolvedCompositionLocals$iv6 = ComposeUi2.SetDensity;
                ComposeUtils.update(g, compositionScope$iv6, setResolvedCompositionLocals$iv6);
                Function2 setCompositeKeyHash$iv6 = ComposeUi2.SetCompositeKeyHash;
                Integer num6 = i$iv6;
                ComposeUtils.update(g, num6, setCompositeKeyHash$iv6);
                CompositionLocalSetter localMap$iv6 = ComposeUi2.SetCompositionLocalMap;
                ComposeUtils.updateNode(g, localMap$iv6);
                Function2 setModifier$iv6 = ComposeUi2.SetModifier;
                ComposeUtils.update(g, modifierx$iv6, setModifier$iv6);
                BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                // Card content column: centred horizontally, holding the title and then the label.
                ColumnMeasurePolicy columnPolicyResult$iv4 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(new MeasureParams(
                                4.0f, true, new ErrorReporter4((byte) 25)), columnAlignment,
                        g, 54);
                int i$iv7 = Long.hashCode(g.getCompositeKeyHashCode());
                CompositionLocalMap compositionScope$iv7 = g.getCurrentCompositionLocalMap();
                Modifier modifierx$iv7 = ComposedModifierKt.materializeModifier(g, m);
                Supplier2 factoryx$iv7 = ComposeUi2.Constructor;
                g.startReusableNode();
                if (g.getInserting()) {
                    g.createNode(factoryx$iv7);
                } else {
                    g.useNode();
                }
                Function2 setMeasurePolicy$iv7 = ComposeUi2.SetMeasurePolicy;
                ComposeUtils.update(g, columnPolicyResult$iv4, setMeasurePolicy$iv7);
                Function2 setResolvedCompositionLocals$iv7 = ComposeUi2.SetDensity;
                ComposeUtils.update(g, compositionScope$iv7, setResolvedCompositionLocals$iv7);
                Function2 setCompositeKeyHash$iv7 = ComposeUi2.SetCompositeKeyHash;
                CompositionLocalSetter localMap$iv7 = ComposeUi2.SetCompositionLocalMap;
                ComposerOutlines.updateKeyHashAndNode(i$iv7, g, setCompositeKeyHash$iv7, g, localMap$iv7);
                Function2 setModifier$iv7 = ComposeUi2.SetModifier;
                ComposeUtils.update(g, modifierx$iv7, setModifier$iv7);
                String title2 = option.title;
                long titleColor;
                // The title uses onPrimary over the primary fill when selected, and outline
                // otherwise.
                if (isSelected) {
                    g.startReplaceGroup(-1504848494);
                    titleColor = ColorSchemeRoles.onPrimary(MaterialTheme.INSTANCE.getColorScheme(g, 6));
                    g.endReplaceGroup();
                } else {
                    g.startReplaceGroup(-1504719813);
                    titleColor = ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(g, 6));
                    g.endReplaceGroup();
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
                // The label uses tertiary when selected and onSurfaceVariant otherwise.
                if (isSelected) {
                    g.startReplaceGroup(-1504278435);
                    labelColor = ColorSchemeRoles.tertiary(MaterialTheme.INSTANCE.getColorScheme(g, 6));
                    g.endReplaceGroup();
                } else {
                    g.startReplaceGroup(-1504160108);
                    labelColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(g, 6));
                    g.endReplaceGroup();
                }
                TextStyle labelStyle = TextStyleSpec.withStyle(ThemeMerger.typography(g).caption,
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
                // Closes the inner column, then the box; both must end in each iteration so that
                // the next card starts as a sibling inside the row.
                g.endNode();
                g.endNode();
            }

            // Ends the groups still open after the loop. Together with the single endNode further
            // down, it must balance the replace group, the quality row and column, and the outer
            // column.
            ComposerOutlines.endGroups(g, false, true, true);

            // Footer button area: full width, height 60.
            Modifier modifier3 = LayoutSizes.height(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(m, 1.0f), 60.0f);

            RoundedCornerShape shape = RoundedShapes.rounded(20.0f);
            ArrangementProvider logo$iv = ExportStyles.paddingValues;
            ColumnArrangement buttonArrangement = ColumnArrangements.defaultArrangement;
            // Both colours come from the ThemeState theme local rather than MaterialTheme, and
            // they feed the footer's colours.
            long primary = ((ThemeState) g.consume(ThemeLocals.current)).palette.primary;
            long secondary = ((ThemeState) g.consume(ThemeLocals.current)).palette.secondary;
            // footerContent is passed first. (flags >> 15) & 14 moves its slot from bits 16 to 18
            // down to bits 1 to 3, so an unchanged footerContent (65536) arrives as 2.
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
            // Closes the outer column opened at the top of the body.
            g.endNode();
            resolvedModifier = m;
        } else {
            // No argument changed and skipping is allowed, so the composer jumps past the stored
            // output and the previous UI stays.
            g.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // Closes the restart group; a non-null scope means this call can be recomposed on its own.
        ScopeUpdateScope scope = g.endRestartGroup();
        if (scope != null) {
            // The lambda receives the original changedFlags, not the computed flags, so the rerun
            // recomputes the change bits itself.
            ContentLambda5 block = new ContentLambda5(headerHeight, onCloseAttempt, selectedQuality, onQualitySelected, headerContent, footerContent, resolvedModifier, changedFlags);
            ((RecomposeScopeImpl) scope).updateScope(block);
        }
    }
}
