/*
 * Compose UI for a LUT panel's top bar. LutTabs emits a full-width row that spreads three children
 * apart: an inner row of three TabButtons, the TuningPill, and the LutExportButton. Each function
 * opens a restart group and folds per-parameter change flags into a dirty mask. It skips its body
 * when nothing changed, otherwise emits a row layout node and its children, and on exit registers
 * a restart action built from the same arguments. LutTabs passes slices of its own mask to its
 * children and remembers the pill's click action.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;

import com.evrimex.colors.R;

import renrevik.ui.image.colors.lut.presentation.mvi.FilmTab;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;

public abstract class LutPanelKt {
    /**
     * Rounded, clickable chip with an upload icon and the export label; content runs on click.
     * Only content's change slot, bits 1 to 3 of i, is examined. The modifier argument is not
     * applied to the layout.
     */
    public static final void LutExportButton(Action content, Modifier modifier, Composer operator, int i) {
        ComposerImpl composer;
        ComposerImpl composerImpl;
        Modifier modifier1;
        ComposerImpl composer2 = (ComposerImpl) operator;
        composer2.startRestartGroup(-1382945570);
        // Change flags for the parameters of this composable
        int dirty = ((i & 6) == 0 ? (composer2.changed(content) ? 4 : 2) | i : i) | 48;
        // Mask 19 keeps bit 0 and the unchanged bits 2 and 16. Example: if content is unchanged,
        // 2|48 = 50 and 50 & 19 = 18, so the body may be skipped. If content changed, 4|48 = 52
        // and 52 & 19 = 16, which is not 18, so the body runs.
        if (composer2.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutArrangement arrangement = LayoutArrangementHolder.instance;
            // Clip comes before background and clickable, so the fill and the click area stay
            // within the 20-unit rounded shape. Padding is added after clickable, so it lies
            // inside the clickable area.
            Modifier modifier2 = ModifierHelpers.clip(companion, RoundedShapes.rounded(20.0f));
            MaterialTheme themeKey = MaterialTheme.INSTANCE;
            Modifier modifier3 = FoundationModifiers.background(
                    modifier2,
                    ColorSchemeRoles.surfaceVariant(themeKey.getColorScheme(composer2, 6)),
                    ShapeHolder.rectangle
            );
            ExposureHelpers.Companion.getClass();
            Modifier modifier4 = LayoutPaddings.padding(
                    FoundationModifiers.clickable(
                            modifier3,
                            false,
                            null,
                            new ExposureHelpers(0),
                            content,
                            11
                    ),
                    14.0f,
                    7.0f
            );

            Alignment.Companion.getClass();
            BiasAlignment.Vertical anamorphicEstimator = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            DbCodecSelector dbCodecSelector = new DbCodecSelector((byte) 25);
            // The row centers its children vertically, with 5 units between them.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(5.0f, true, dbCodecSelector),
                    anamorphicEstimator,
                    composer2,
                    54
            );
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap tr = composer2.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier(composer2, modifier4);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On recomposition the existing node is reused. Only while inserting, on first
            // composition, is a new node created from the ComposeUiNode constructor. The setters
            // below need the node to exist.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are applied before any
            // child is emitted. The node is closed only after both children.
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tr);

            Integer boxed2 = hashCode;
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxed2);

            ComposeUtils.applyCallback(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier5);

            // The icon is built once and cached
            EffectSettings fileUploadIcon = TimerIcons.fileUploadIcon;
            // A null cache means first use. The built vector is stored in the static field, so
            // later passes skip the path building.
            if (fileUploadIcon == null) {
                ImageVectorBuilder cm = new ImageVectorBuilder("Filled.FileUpload", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                IconTheme.defaultFillType();

                ColorValue.Companion.getClass();
                SolidColor solidColor = new SolidColor(-72057594037927936L, null);

                FillRule.Companion.getClass();

                // The icon is two closed subpaths on a 24-by-24 viewport. The first is drawn with
                // relative segments, including two 7-unit diagonals. The second starts at 5,18.
                PathBuilder qb = PathSegments.startPath(IconColors.Companion, 9.0f, 16.0f, 6.0f, -6.0f);
                qb.horizontalLineToRelative(4.0f);
                qb.lineToRelative(-7.0f, -7.0f);
                qb.lineToRelative(-7.0f, 7.0f);
                qb.horizontalLineToRelative(4.0f);
                qb.close();

                PathSegments.appendSubpath(qb, 5.0f, 18.0f, 14.0f, 2.0f);
                qb.lineTo(5.0f, 20.0f);
                qb.close();

                ImageVectorBuilder.addPath(
                        cm, qb.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                EffectSettings kVar = cm.build();

                TimerIcons.fileUploadIcon = kVar;
                fileUploadIcon = kVar;
            }

            long kernel = ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composer2, 6));
            Modifier modifier6 = LayoutSizes.size(companion, 16.0f);
            modifier1 = companion;
            // The icon is 16 units and tinted onSurfaceVariant from the current color scheme.
            ButtonRow.icon(fileUploadIcon, null, modifier6, kernel, composer2, 432, 0);

            String kernel2 = StringResources_androidKt.stringResource(R.string.image_lut_btn_export_lut, composer2, 0);
            long anamorphicEstimator2 = SizeFactory.sp(12);
            FontWeight.Companion.getClass();
            FontWeight dialogDefaults = FontWeight.Companion.getNormal();
            long kernel3 = ColorSchemeRoles.onSurfaceVariant(themeKey.getColorScheme(composer2, 6));

            // The label is 12 sp, normal weight, with the same onSurfaceVariant tint as the icon.
            LabelText.text(
                    kernel2, null, kernel3, anamorphicEstimator2, null, dialogDefaults, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262058
            );

            composer = composer2;
            // Closes the row node after its icon and text children.
            composer.endNode();
            composerImpl = composer;
        } else {
            composer = composer2;
            // Skipping keeps the previously emitted nodes. modifier1 keeps the caller's argument
            // for the restart action.
            composer.skipToGroupEnd();
            composerImpl = composer;
            modifier1 = modifier;
        }

        // Register how to restart this composable on recomposition
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup can return null, in which case nothing is registered. Otherwise the
        // scope stores an action holding content, modifier1 and i.
        if (endRestartGroup != null) {
            ChannelRenderAction channelRenderAction = new ChannelRenderAction(
                    content, modifier1, i, (byte) 5
            );
            ((RecomposeScopeImpl) endRestartGroup).updateScope(channelRenderAction);
        }
    }

    /**
     * Top bar. content, content2 and content3 are the three tab buttons' click actions, and
     * content4 is the export chip's. z, z2 and z3 go to the matching TabButton calls. The pill
     * counts as selected when tab is ADJUSTMENTS, and bd is captured in its click action.
     */
    public static final void LutTabs(FilmTab tab, boolean z, boolean z2, boolean z3, UnaryFunction bd, Action content, Action content2, Action content3, Action content4, Modifier modifier, Composer operator, int i) {
        ComposerImpl composerImpl;
        Modifier modifier1;

        // Each getClass() throws a NullPointerException at once for a null argument, before any
        // group is opened.
        tab.getClass();
        bd.getClass();
        content.getClass();
        content2.getClass();
        content3.getClass();
        content4.getClass();

        ComposerImpl composer2 = (ComposerImpl) operator;
        composer2.startRestartGroup(402856918);

        // Change flags for the parameters of this composable
        int changed2 = composer2.changed(tab.ordinal()) ? 4 : 2;
        // Each parameter has a 3-bit slot starting at bit 1: 4 shifted into the slot means
        // changed, and 2 shifted means unchanged. 805306368 = 268435456 + 536870912 fills the
        // modifier slot, bits 28 to 29.
        int dirty = i | changed2 | (composer2.changed(z) ? 32 : 16) |
                (composer2.changed(z2) ? 256 : 128) |
                (composer2.changed(z3) ? 2048 : 1024) |
                (composer2.changed(bd) ? 16384 : 8192) |
                (composer2.changed(content) ? 131072 : 65536) |
                (composer2.changed(content2) ? 1048576 : 524288) |
                (composer2.changed(content3) ? 8388608 : 4194304) |
                (composer2.changed(content4) ? 67108864 : 33554432) | 805306368;

        // 306783378 is the sum of every slot's unchanged value (2 + 16 + 128 + … + 268435456), and
        // the mask adds bit 0. The body is skipped only when all ten slots report unchanged and
        // bit 0 is clear.
        if (composer2.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutArrangement arrangement = LayoutArrangementHolder.instance;
            // The outer row fills the width, is 56 units tall, and has 16 units of horizontal
            // padding only.
            Modifier modifier2 = LayoutPaddings.padding(
                    LayoutSizes.height(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),
                            56.0f
                    ),
                    16.0f,
                    0.0f,
                    2
            );

            Alignment.Companion.getClass();
            BiasAlignment.Vertical anamorphicEstimator = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            // spaceBetween places the first child at the start and the last at the end, with equal
            // gaps. Here the children are the tab row, the pill and the export chip.
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(ArrangementPresets.spaceBetween, anamorphicEstimator, composer2, 54);

            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap tr = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();

            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tr);

            Integer boxed2 = hashCode;
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxed2);

            ComposeUtils.applyCallback(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);

            // The inner tab row uses 4-unit spacing and the plain companion modifier. It reuses
            // the vertical alignment and node factory of the outer row.
            RowMeasurePolicy policy1 = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(4.0f, true, new DbCodecSelector((byte) 25)),
                    anamorphicEstimator,
                    composer2,
                    54
            );
            int hashCode1 = Long.hashCode(composer2.getCompositeKeyHashCode());

            CompositionLocalMap tr1 = composer2.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier(composer2, companion);

            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy1);
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tr1);
            NodeUpdates.setCompositeHash(hashCode1, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier4);

            // The button colors are rebuilt for each button, from onSurface and onSurface at 0.38
            // alpha.
            long anamorphicMatrix = ButtonColorsFactory.colors(
                    0L,
                    AnnotationFactory.colors(composer2).onSurface,
                    ColorValue.withAlpha(0.38f, AnnotationFactory.colors(composer2).onSurface),
                    composer2,
                    5
            );

            // content3's slot is bits 22 to 24. Shifting right by 21 moves it to bits 1 to 3, and
            // & 14 keeps exactly that slot as TabButton's first flags. dirty >> 3 & 896 moves z3
            // from bits 10 to 12 to bits 7 to 9, TabButton's third slot. 1572864 sets bits 19 and
            // 20, inside the seventh slot, which holds the label argument.
            int i2 = dirty >> 21;
            int i3 = dirty >> 3;
            // content3's button is emitted first, so it appears leftmost in the row, before the
            // first and second buttons.
            TabButton.render(content3, null, z3, anamorphicMatrix, null, null, TabLabels.thirdTabLabel, composer2, 1572864 | (i2 & 14) | (i3 & 896), 50);

            long anamorphicMatrix2 = ButtonColorsFactory.colors(
                    0L,
                    AnnotationFactory.colors(composer2).onSurface,
                    ColorValue.withAlpha(0.38f, AnnotationFactory.colors(composer2).onSurface),
                    composer2,
                    5
            );

            int i4 = dirty >> 15;
            // content's slot, bits 16 to 18, shifts down by 15 to bits 1 to 3. z's slot, bits 4 to
            // 6, shifts up by 3 to bits 7 to 9.
            TabButton.render(content, null, z, anamorphicMatrix2, null, null, TabLabels.firstTabLabel, composer2, 1572864 | (i4 & 14) | (dirty << 3 & 896), 50);

            long anamorphicMatrix3 = ButtonColorsFactory.colors(
                    0L,
                    AnnotationFactory.colors(composer2).onSurface,
                    ColorValue.withAlpha(0.38f, AnnotationFactory.colors(composer2).onSurface),
                    composer2,
                    5
            );

            int i5 = dirty >> 18;
            // content2's slot, bits 19 to 21, shifts down by 18. z2 already sits in bits 7 to 9,
            // so it is only masked with 896.
            TabButton.render(content2, null, z2, anamorphicMatrix3, null, null, TabLabels.secondTabLabel, composer2, 1572864 | (i5 & 14) | (dirty & 896), 50);

            // Closes the inner tab row, so the pill and the chip become children of the outer row.
            composer2.endNode();

            boolean adjustmentsSelected = tab == FilmTab.ADJUSTMENTS;
            // The non-short-circuit | makes changed(adjustmentsSelected) run on every pass. (dirty
            // & 57344) == 16384 tests bd's slot, bits 13 to 15, for its changed value 4 << 12.
            boolean changed3 = composer2.changed(adjustmentsSelected) | ((dirty & 57344) == 16384);
            Object rememberedValue = composer2.rememberedValue();

            if (!changed3) {
                Composer.Companion.getClass();
            }
            // The action is rebuilt when the selection or bd changed, or when nothing is stored
            // yet, which happens on first composition. Otherwise the stored action is reused.
            if (changed3 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SelectionAction(adjustmentsSelected, bd, (byte) 1);
                composer2.updateRememberedValue(rememberedValue);
            }

            // Flags of 0 make TuningPill compute the change state of its own parameters.
            TuningPill(0, null, composer2, (Action) rememberedValue, adjustmentsSelected);

            // content4's slot, bits 25 to 27, is shifted right by 24 and masked with 14 to become
            // the chip's content slot.
            LutExportButton(content4, null, composer2, dirty >> 24 & 14);

            composerImpl = composer2;
            // Closes the outer row. modifier1 becomes the companion, so the restart action passes
            // that instead of the caller's modifier.
            composerImpl.endNode();
            modifier1 = companion;

        } else {
            composer2.skipToGroupEnd();
            modifier1 = modifier;
            composerImpl = composer2;
        }

        // Register how to restart this composable on recomposition
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContentLambdaTabs contentLambdaTabs = new ContentLambdaTabs(
                    tab, z, z2, z3, bd, content, content2, content3, content4, modifier1, i
            );
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contentLambdaTabs);
        }
    }

    /**
     * Clickable pill with the tune icon and the adjustments label. content runs on click. When z
     * is true, the fill, tint and font weight switch to the selected style, and both colors
     * animate toward their targets.
     */
    public static final void TuningPill(int i, Modifier modifier, Composer operator, Action content, boolean z) {
        ComposerImpl composer;
        ComposerImpl composerImpl;
        Modifier modifier1;
        ComposerImpl composer2 = (ComposerImpl) operator;
        composer2.startRestartGroup(308392948);

        // Change flags for the parameters of this composable
        int changed2 = composer2.changed(z) ? 4 : 2;
        // 384 = 256 + 128 fills the modifier slot. Mask 147 keeps bit 0 and the unchanged bits 2,
        // 16 and 128. Example: if both parameters are unchanged, 2|16|384 = 402 and 402 & 147 =
        // 146, so the body may be skipped.
        int dirty = i | changed2 | (composer2.changed(content) ? 32 : 16) | 384;
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LayoutArrangement arrangement = LayoutArrangementHolder.instance;
            long background;
            long foreground;

            if (z) {
                // Each branch runs in its own replaceable group with a distinct key. When z flips,
                // the slots read in one branch are therefore not confused with the other's.
                composer2.startReplaceableGroup(399472481);

                // The selected fill is primary at 22 percent alpha; the unselected fill is
                // surfaceVariant.
                background = ColorValue.withAlpha(0.22f, AnnotationFactory.colors(composer2).primary);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(399554600);
                background = AnnotationFactory.colors(composer2).surfaceVariant;
                composer2.endReplaceGroup();
            }

            // The fill animates to the new target over a 200 ms tween. The string names this
            // animation.
            AnimatedValue binder = PanelBackground.animateColor(
                    background,
                    AnimationSpecFactory.tween(200, 0, null, 6),
                    "tuning_pill_bg",
                    composer2,
                    432,
                    8
            );

            if (z) {
                composer2.startReplaceableGroup(399786325);
                foreground = AnnotationFactory.colors(composer2).primary;
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(399849100);
                foreground = AnnotationFactory.colors(composer2).onSurfaceVariant;
                composer2.endReplaceGroup();
            }

            AnimatedValue binder1 = PanelBackground.animateColor(
                    foreground,
                    AnimationSpecFactory.tween(200, 0, null, 6),
                    "tuning_pill_content",
                    composer2,
                    432,
                    8
            );

            // The background reads the animated fill's current value, so each recomposition during
            // the tween draws an intermediate color.
            Modifier modifier4 = FoundationModifiers.background(
                    ModifierHelpers.clip(companion, RoundedShapes.rounded(20.0f)),
                    ColorValue.unbox(binder.getValue()),
                    ShapeHolder.rectangle
            );

            ExposureHelpers.Companion.getClass();

            Modifier modifier2 = LayoutPaddings.padding(
                    FoundationModifiers.clickable(
                            modifier4,
                            false,
                            null,
                            new ExposureHelpers(0),
                            content,
                            11
                    ),
                    14.0f,
                    7.0f
            );

            Alignment.Companion.getClass();
            BiasAlignment.Vertical anamorphicEstimator = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(5.0f, true, new DbCodecSelector((byte) 25)),
                    anamorphicEstimator,
                    composer2,
                    54
            );

            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap tr = composer2.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);

            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer2.startReusableNode();

            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }

            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tr);

            Integer boxed2 = hashCode;
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxed2);

            ComposeUtils.applyCallback(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            ComposeUtils.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);

            // The tune icon and the label share the animated content color from binder1.
            EffectSettings gm = ThreadParkState.tuneIcon();
            long anamorphic2 = ColorValue.unbox(binder1.getValue());

            ButtonRow.icon(gm, null, LayoutSizes.size(companion, 16.0f), anamorphic2, composer2, 432, 0);

            String kernel2 = StringResources_androidKt.stringResource(R.string.image_lut_tab_adjustments, composer2, 0);
            long anamorphicEstimator2 = SizeFactory.sp(12);
            FontWeight.Companion.getClass();

            // Selected text uses DialogDefaults.strongWeight; unselected text uses normal weight.
            FontWeight dialogDefaults = z ? DialogDefaults.strongWeight : FontWeight.Companion.getNormal();
            long anamorphic3 = ColorValue.unbox(binder1.getValue());
            modifier1 = companion;

            LabelText.text(
                    kernel2, null, anamorphic3, anamorphicEstimator2, null, dialogDefaults, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262058
            );

            // Closes the pill's row node after the icon and text.
            composer2.endNode();
            composerImpl = composer2;
        } else {
            composer = composer2;
            composer.skipToGroupEnd();
            composerImpl = composer;
            modifier1 = modifier;
        }

        // Register how to restart this composable on recomposition
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // The restart action receives z, content, modifier1 and i.
        if (endRestartGroup != null) {
            ToggleRenderAction ex = new ToggleRenderAction(
                    z, content, modifier1, i, (byte) 0
            );
            ((RecomposeScopeImpl) endRestartGroup).updateScope(ex);
        }
    }
}
