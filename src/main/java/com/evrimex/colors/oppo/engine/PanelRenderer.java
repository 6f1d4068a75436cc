/*
 * Packs many Compose content lambdas and one plain callback into a single two-argument function;
 * the variant byte, fixed by the constructor, picks the body that invoke runs. Each constructor
 * stores its arguments in the six generic fields under the names its branch later reads back and
 * casts, so the field a value lands in follows the parameter name, not the parameter position.
 * Most branches take a Composer and an Integer of changed flags. They either forward to another
 * composable with fixed flags or emit a tree of columns, rows and boxes directly through the
 * composer. Variant 7 instead takes a compress format and an integer, drives a filter view model's
 * save or batch processing, and then updates shared state holders.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import renrevik.ui.image.colors.core.preset.model.UserPreset;
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel;
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode;
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Brush;

/**
 * All seven fields are final, so an instance's variant and captured values are fixed for its
 * lifetime; a composable that needs different inputs must build a new instance rather than mutate
 * this one.
 */
public final class PanelRenderer implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final byte variant;
    /**
     * The meaning of first through sixth differs per variant. For example, variant 3 keeps its
     * title in first and subtitle in fourth, the optional secondary action and label in second and
     * fifth, and the primary action and label in third and sixth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * sixth is the outer Modifier in variants 0, 2, 5 and 9; in variants 1, 3, 4 and 6 it holds a
     * function, a label, a callback or haptics instead.
     */
    public final Object sixth;

    /**
     * Builds variant 9. No case label matches it, so invoke runs the default branch: a rounded
     * sheet whose content lambda receives the export state, haptics, context, string and supplier
     * stored here.
     */
    public PanelRenderer(Modifier sixth, ExportState first, HapticFeedback third, Context fourth, String fifth,
            Supplier2 second) {
        variant = 9;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
    }

    /**
     * Builds variant 6. first is the shape used both for the border and for the box itself; the
     * preset, haptics and three suppliers are handed on to the sheet content lambda.
     */
    public PanelRenderer(RoundedCornerShape first, UserPreset fifth, HapticFeedback sixth, Supplier2 second,
            Supplier2 third, Supplier2 fourth) {
        variant = 6;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Builds variant 0, which only forwards the stored values to NavigationPanels.render; the
     * camera callbacks go in fifth while the supplier named fourth stays in fourth, matching the
     * order in which the branch passes them.
     */
    public PanelRenderer(Function0 first, Supplier2 second, Supplier2 third, CameraCallbacks fifth,
            Supplier2 fourth, Modifier sixth, int flags) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
        this.sixth = sixth;
    }

    /**
     * Takes the variant byte directly and is the only constructor that can produce variants 7 and
     * 8. Any byte outside 0 to 8 sends invoke to the default branch, which casts the fields as the
     * variant 9 constructor lays them out.
     */
    public PanelRenderer(Object first, Object second, androidx.compose.runtime.State third, androidx.compose.runtime.State fourth, Object fifth, Object sixth,
            byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds variant 5, which forwards the title string, the untyped second value, the list and
     * both functions to ThemedLayouts.render with this modifier.
     */
    public PanelRenderer(String first, Object second, List third, UnaryFunction fourth, UnaryFunction fifth,
            Modifier sixth, int flags) {
        variant = 5;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds variant 3, a centred panel with an icon header, a title, a subtitle, an optional
     * secondary button and a primary button. The strings and suppliers are spread over the fields
     * as the branch reads them back.
     */
    public PanelRenderer(String first, String fourth, Supplier2 second, String fifth, Supplier2 third,
            String sixth) {
        variant = 3;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Builds variant 2, which forwards the list, the three functions and the supplier to
     * ComposeScreens.render; the supplier is stored in second although it is the fifth argument
     * passed on.
     */
    public PanelRenderer(List first, UnaryFunction third, UnaryFunction fourth, UnaryFunction fifth,
            Supplier2 second, Modifier sixth, int flags) {
        variant = 2;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
    }

    /**
     * Builds variant 1. first is the step being crossfaded, and the haptics, suppliers and
     * functions are passed to the StepContent lambda that renders each step.
     */
    public PanelRenderer(LutExtractionStep first, HapticFeedback fourth, Supplier2 second, UnaryFunction fifth,
            UnaryFunction sixth, Supplier2 third) {
        variant = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
    }

    /**
     * Builds variant 4, a column of action buttons and a background mode picker above a layout
     * type picker. The layout type and its callback sit in first and fourth; the mode and its
     * callback sit in fifth and sixth.
     */
    public PanelRenderer(PopoutLayoutType first, UnaryFunction fourth, MomentsBackgroundMode fifth,
            UnaryFunction sixth, Supplier2 second, Supplier2 third) {
        variant = 4;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch ends by returning UnitValue.INSTANCE. For composable branches, obj is the
        // Composer and obj2 the boxed changed flags; only variant 7 reads the two arguments as a
        // compress format and an integer.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming Integer is only cast and null-checked, never read. The callee gets
                // a fixed changed-flags value passed through updateChangedFlags instead of the
                // caller's flags.
                NavigationPanels.render((Function0) this.first, (Supplier2) this.second, (Supplier2) this.third,
                        (CameraCallbacks) this.fifth, (Supplier2) this.fourth, (Modifier) this.sixth, operator,
                        RecomposeScopeImplKt.updateChangedFlags(196609));
                return UnitValue.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags equal 2 only when none of this lambda's inputs
                // changed. For example, flags 2 give active false, so the composer may skip, while
                // flags 3 or 0 give active true. Bit 0 is passed separately so that a forced
                // recomposition still runs the body.
                boolean active = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // leaves the previously emitted content in place instead of rebuilding it.
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    // The crossfade's animation spec is built from 150, and the string labels the
                    // transition. rememberComposableLambda keeps one lambda instance under the
                    // fixed key across passes, so the crossfade receives the same content wrapper
                    // each time rather than a new object.
                    ExtractionViewer.show((LutExtractionStep) this.first, null,
                            StreamCloser.animationSpec(150, 0, null, 6), "extraction_step_crossfade",
                            ComposableLambdaKt.rememberComposableLambda(2107620366, true,
                                    new StepContent((HapticFeedback) this.fourth, (Supplier2) this.second,
                                            (UnaryFunction) this.fifth, (UnaryFunction) this.sixth,
                                            (Supplier2) this.third, (byte) 8),
                                    composer, 54),
                            composer, 28032, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Uses the same delegation pattern as variant 0: the incoming flags are discarded
                // and a fixed value run through updateChangedFlags is passed on.
                ComposeScreens.render((List) this.first, (UnaryFunction) this.third, (UnaryFunction) this.fourth,
                        (UnaryFunction) this.fifth, (Supplier2) this.second, (Modifier) this.sixth, operator,
                        RecomposeScopeImplKt.updateChangedFlags(24577));
                return UnitValue.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean active = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    Alignment.Companion.getClass();
                    // Children of the outer column are centred horizontally. The column fills the
                    // full width with 32 padding and uses the bottom arrangement spec.
                    BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier columnModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 32.0F);
                    ColumnMeasurePolicy columnPolicy = ArrangementOperator.columnPolicy(ArrangementSpec.bottom,
                            horizontalAlignment, composer, 48);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are all captured before the node starts, so they describe this
                    // exact position in the tree.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnCell = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposableSpec.Companion.getClass();
                    Supplier2 nodeFactory = SlotIndex.applier;
                    // Each layout node follows the same sequence. It starts a reusable node,
                    // creates it only while inserting on the first composition, and otherwise
                    // reuses the existing one. Then it writes policy, locals, key and modifier
                    // into the node's slots; skipping the create or use step would desynchronise
                    // the node tree.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, columnPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals);
                    ComposeUtils.write(composer, SlotIndex.keySlot, Integer.valueOf(keyHash));
                    // For the outermost node, the key hash is written by these two calls; the
                    // nested nodes below use SlotReader.restore for the same slots.
                    ComposeUtils.writeKeyHash(composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, columnCell);
                    // The EffectSettings instance is remembered. A fresh one is created when the
                    // slot is still empty on the first pass, or whenever changed reports a
                    // different permission key; otherwise the stored instance is read back, so the
                    // icon keeps the same settings across recompositions.
                    boolean permissionChanged = composer.changed("android.permission.WRITE_EXTERNAL_STORAGE");
                    Object nextSlot = composer.nextSlot();
                    if (!permissionChanged) {
                        androidx.compose.runtime.Composer.Companion.getClass();
                        if (nextSlot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            nextSlot = StateFactory.create();
                            composer.updateRememberedValue(nextSlot);
                        }
                    } else {
                        nextSlot = StateFactory.create();
                        composer.updateRememberedValue(nextSlot);
                    }
                    EffectSettings effectSettings = (EffectSettings) nextSlot;
                    BiasAlignment centerAlignment = (BiasAlignment) Alignment.Companion.getCenter();
                    // The header is an 88 by 88 centred box whose background is a two-stop
                    // gradient brush.
                    Modifier headerModifier = LayoutSizes.size(companion,
                            88.0F);
                    BrushFactory brushFactory = Brush.Companion;
                    Color[] gradientColors = new Color[2];
                    // The first gradient stop is the theme's primary colour with its alpha
                    // replaced by 0.22; the second stop is built from the colour value 0L.
                    long tintedPrimary = ColorValue.withAlpha(0.22F, ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    gradientColors[0] = ColorValue.box(tintedPrimary);
                    gradientColors[1] = EngineHelpers.colorOf(Color.Companion, 0L);
                    Modifier headerBackground = FoundationModifiers.background(headerModifier,
                            BrushFactory.gradient(brushFactory, ArrayHelpers.asList(gradientColors), 0L, 0.0F, 14),
                            null, 6);
                    AlignedPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            centerAlignment, false);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier boxCell = ComposedModifierKt.materializeModifier(composer, headerBackground);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, boxPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals2);
                    // The nested box writes its key hash through SlotReader.restore rather than
                    // the two separate writes used for the outer column.
                    SlotReader.restore(keyHash2, composer, SlotIndex.keySlot, composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, boxCell);
                    long iconTint = ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // The icon is drawn at size 36, tinted with the theme's primary colour, using
                    // the remembered effect settings.
                    SpacerRenderingHelpers.render(effectSettings, null,
                            LayoutSizes.size(companion, 36.0F),
                            iconTint, composer, 432, 0);
                    CanvasPathHelpers.endWithSpacer(composer, true, companion, 24.0F, composer);
                    TextStyle titleStyle = ChannelSenderKt.typography(composer).textStyle;
                    long titleColor = ColorSchemeRoles.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    FontWeight.Companion.getClass();
                    // The title comes from first and is drawn with the typography's textStyle in
                    // the onSurface colour and FontWeightSpec.strong. Its flags tell the text
                    // renderer which of the many defaulted parameters are supplied here.
                    TextRenderer.render((String) this.first, null, titleColor, 0L, null, FontWeightSpec.strong, null,
                            Codec.fromFraction(0.5), null, FieldFormatter.create(TextAlignment.Companion, 3), 0L, 0,
                            false, 0, 0, titleStyle, composer, 102236160, 0, 129722);
                    // A fixed 14-high spacer separates the title from the subtitle.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                            LayoutSizes.height(companion, 14.0F), composer, 0);
                    TextStyle subtitleStyle = ChannelSenderKt.typography(composer).labelStyle;
                    long subtitleColor = ColorSchemeRoles.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    long lineHeight = Codec.fromDp(24);
                    // The subtitle comes from fourth, uses the labelStyle and onSurfaceVariant
                    // colour, and gets its line height from Codec.fromDp(24).
                    TextRenderer.render((String) this.fourth, null, subtitleColor, 0L, null, null, null, 0L, null,
                            new TextAlignment(3), lineHeight, 0, false, 0, 0, subtitleStyle, composer, 0, 48, 127994);
                    Modifier rowModifier = CanvasPathHelpers.spacedFill(companion, 32.0F, composer, companion, 1.0F);
                    // The button row spaces its children 16 apart and centres them vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                            new RowWeight(16.0F, true, new DbCodecSelector((byte) 25)),
                            (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composer, 54);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier rowCell = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, rowPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals3);
                    SlotReader.restore(keyHash3, composer, SlotIndex.keySlot, composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, rowCell);
                    // The secondary outlined button is shown only when both the action in second
                    // and its label in fifth are non-null; if either is null, only the primary
                    // button appears.
                    if (((Supplier2) this.second) != null && ((String) this.fifth) != null) {
                        // The two branches open replace groups with different keys, so the
                        // composer can tell which branch ran last time. The empty group in the
                        // else branch keeps the slot layout consistent when the secondary button
                        // is removed.
                        composer.startReplaceGroup(838972986);
                        RoundedCornerShape secondaryShape = RoundedShapes.rounded(27.0F);
                        if (!(1.0F > 0.0)) {
                            Requirements.fail("invalid weight; must be greater than zero");
                        }
                        // Both buttons carry weight 1 with fill true and height 54, so they share
                        // the row width equally. For a 300-wide row, each gets (300 - 16) / 2 =
                        // 142; with no secondary button, the primary takes the full 300.
                        ButtonRenderer.renderOutlined((Supplier2) this.second,
                                LayoutSizes.height(companion.then(
                                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                                        54.0F),
                                false, secondaryShape, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1735775046, true,
                                        new LabelContent((String) this.fifth, (byte) 1), composer, 54),
                                composer, 805306368, 500);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(839634836);
                        composer.endReplaceGroup();
                    }
                    // The primary button has the same 27-radius shape as the secondary so the two
                    // match side by side.
                    RoundedCornerShape primaryShape = RoundedShapes.rounded(27.0F);
                    androidx.compose.foundation.layout.PaddingValues buttonPadding = PrimaryButtonStyles.contentPadding;
                    // The filled button's colours are built from the theme's primary and secondary
                    // roles, and the two remaining colours are left as 0L.
                    PrimaryButtonColors buttonColors = PrimaryButtonStyles.colors(
                            ColorSchemeRoles.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorSchemeRoles.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0L, composer, 12);
                    if (!(1.0F > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero");
                    }
                    // The primary button runs the supplier in third, and its label is the string
                    // in sixth wrapped in a LabelContent lambda under its own fixed key.
                    ButtonRenderer.renderFilled((Supplier2) this.third,
                            LayoutSizes.height(companion.then(
                                    new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true)),
                                    54.0F),
                            false, primaryShape, buttonColors, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-59204642, true,
                                    new LabelContent((String) this.sixth, (byte) 2), composer, 54),
                            composer, 805306368, 484);
                    // These two endNode calls close, innermost first, the button row and then the
                    // outer column; the header box has already been closed before the title, so
                    // new nodes must keep the same nesting.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean active = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    Modifier.Companion companion = Modifier.Companion;
                    // The outer column fills the full width, passes through anamorphicMapper with
                    // anamorphicBinder, and is padded using 0 and 8.
                    Modifier columnModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder),
                            0.0F, 8.0F, 1);
                    Alignment.Companion.getClass();
                    // Children are aligned to the start edge, stacked with the bottom arrangement
                    // spec.
                    ColumnMeasurePolicy columnPolicy = ArrangementOperator.columnPolicy(ArrangementSpec.bottom,
                            (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnCell = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposableSpec.Companion.getClass();
                    Supplier2 nodeFactory = SlotIndex.applier;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, columnPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals);
                    ComposeUtils.write(composer, SlotIndex.keySlot, Integer.valueOf(keyHash));
                    ComposeUtils.writeKeyHash(composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, columnCell);
                    // The first row fills the width with padding built from 16 and 2 and centres
                    // its children vertically; it holds the button row and the mode picker.
                    Modifier rowModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F,
                            2.0F);
                    BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementSpec.start, verticalAlignment,
                            composer, 54);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier rowCell = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, rowPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals2);
                    SlotReader.restore(keyHash2, composer, SlotIndex.keySlot, composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, rowCell);
                    // The inner button row spaces its two buttons 8 apart. Its modifier is the
                    // bare companion, so it sizes to the buttons instead of filling the row.
                    RowMeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(
                            new RowWeight(8.0F, true, new DbCodecSelector((byte) 25)), verticalAlignment, composer, 54);
                    int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowCell = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, buttonRowPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals3);
                    SlotReader.restore(keyHash3, composer, SlotIndex.keySlot, composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, buttonRowCell);
                    androidx.compose.foundation.layout.PaddingValues buttonPadding = ActionButtonStyles.contentPadding;
                    // The first button uses the background colour for its container and the
                    // outline colour for its other two roles.
                    ActionButtonColors firstColors = ActionButtonStyles.colors(
                            ColorSchemeRoles.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorSchemeRoles.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer);
                    RoundedCornerShape firstShape = RoundedShapes.rounded(10.0F);
                    // The first button runs the supplier in second and shows the PopoutSingletons
                    // first leading and trailing content, with a 10-radius shape.
                    ActionButtons.render((Supplier2) this.second, PopoutSingletons.firstLeading, null, false,
                            PopoutSingletons.firstTrailing, firstShape, firstColors, null, null, null, null, composer,
                            805330992);
                    // The second button uses the error colour as its first colour and
                    // surfaceVariant for the others, which sets it apart from the first.
                    ActionButtonColors secondColors = ActionButtonStyles.colors(
                            ColorSchemeRoles.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                            ColorSchemeRoles.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer);
                    RoundedCornerShape secondShape = RoundedShapes.rounded(10.0F);
                    // The second button runs the supplier in third, with its own leading and
                    // trailing content and the same 10-radius shape.
                    ActionButtons.render((Supplier2) this.third, PopoutSingletons.secondLeading, null, false,
                            PopoutSingletons.secondTrailing, secondShape, secondColors, null, null, null, null, composer,
                            805330992);
                    // Closing the inner button row here places bindMode after the two buttons,
                    // inside the outer row.
                    composer.endNode();
                    // The background mode picker shows the mode in fifth and reports selections
                    // through the callback in sixth.
                    PopoutGridComposables.bindMode((MomentsBackgroundMode) this.fifth, (UnaryFunction) this.sixth, null,
                            composer, 0);
                    CanvasPathHelpers.endWithSpacer(composer, true, companion, 4.0F, composer);
                    // The layout type picker below the row fills the width, shows the type in
                    // first and reports changes through the callback in fourth.
                    PopoutTypeComposables.renderType((PopoutLayoutType) this.first, (UnaryFunction) this.fourth,
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), composer,
                            384);
                    // Closes the outer column opened at the start of this branch.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are discarded, as in variants 0 and 2; the callee receives a
                // fixed value passed through updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3079);
                ThemedLayouts.render((String) this.first, this.second, (List) this.third, (UnaryFunction) this.fourth,
                        (UnaryFunction) this.fifth, (Modifier) this.sixth, operator, changedFlags);
                return UnitValue.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean active = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    // The box fills the width and is padded using 8, 0 and 2 before the border is
                    // added.
                    Modifier paddedModifier = LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                            8.0F, 0.0F, 2);
                    MaterialTheme themeKey = MaterialTheme.INSTANCE;
                    RoundedCornerShape roundedCornerShape = (RoundedCornerShape) this.first;
                    // The same shape is used for the 0.5 primary border and for the
                    // surface-coloured box, so the outline follows the box corners exactly. The
                    // content lambda renders the preset with haptics and three actions.
                    ShapedBoxes.render(StreamCloser.borderModifier(paddedModifier, 0.5F,
                            ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)), roundedCornerShape),
                            roundedCornerShape, ColorSchemeRoles.surface(themeKey.getColorScheme(composer, 6)), 0L, 0.0F,
                            0.0F, null,
                            ComposableLambdaKt.rememberComposableLambda(-865994054, true,
                                    new SheetContent((UserPreset) this.fifth, (HapticFeedback) this.sixth,
                                            (Supplier2) this.second, (Supplier2) this.third, (Supplier2) this.fourth,
                                            (byte) 16),
                                    composer, 54),
                            composer, 12607488, 104);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Not composable: obj is the chosen compress format and obj2 an integer, so this
                // branch acts as a plain callback over the view model and the state holders.
                QuickFilterViewModel quickFilterViewModel = (QuickFilterViewModel) this.first;
                Context context = (Context) this.second;
                Bitmap.CompressFormat format = (Bitmap.CompressFormat) obj;
                int intValue = (Integer) obj2;
                // The format is null-checked before any state is touched, so a null format fails
                // without starting a save or a batch.
                format.getClass();
                List list = (List) ((ValueSetter) this.third).getValue();
                // A pending list in third triggers batch processing with the format and integer
                // and then clears the list. Without a list, the format and integer are stored in
                // fourth and fifth before triggerSave runs. In both cases sixth is then set to
                // false.
                if (list != null) {
                    quickFilterViewModel.startBatchProcess(context, list, format, intValue);
                    ((ValueSetter) this.third).setValue(null);
                } else {
                    ((ValueSetter) this.fourth).setValue(format);
                    ((CounterState) this.fifth).setCount(intValue);
                    quickFilterViewModel.triggerSave();
                }
                ((ValueSetter) this.sixth).setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean active = (intValue & 3) != 2;
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    Modifier.Companion companion = Modifier.Companion;
                    // The size observer is created once, on the first pass when the slot is empty,
                    // and remembered. It reports the outer box's global position and size to the
                    // setter in first.
                    Object sizeCallback = composer.nextSlot();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (sizeCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        sizeCallback = new SizeObserver((ValueSetter) this.first, (byte) 14);
                        composer.updateRememberedValue(sizeCallback);
                    }
                    Modifier observedModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(companion,
                            (UnaryFunction) sizeCallback);
                    Alignment.Companion.getClass();
                    // Both boxes align their content to the top start.
                    BiasAlignment alignment = (BiasAlignment) Alignment.Companion.getTopStart();
                    AlignedPolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier outerCell = ComposedModifierKt.materializeModifier(composer, observedModifier);
                    ComposableSpec.Companion.getClass();
                    Supplier2 nodeFactory = SlotIndex.applier;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, outerPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals);
                    ComposeUtils.write(composer, SlotIndex.keySlot, Integer.valueOf(keyHash));
                    ComposeUtils.writeKeyHash(composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, outerCell);
                    // The group is keyed by the integer held in fourth. When that value changes,
                    // for example from 3 to 4, the composer treats the content as a new group and
                    // rebuilds the layer callback and the inner box instead of updating them.
                    composer.startKeyedGroup(-1350495383, ((Number) ((androidx.compose.runtime.State) this.fourth).getValue()).intValue());
                    // The layer callback is rebuilt when changed reports a different State object
                    // in second or third, or when the slot is still empty; otherwise the
                    // remembered LayerBlock is reused.
                    boolean changed = composer.changed((androidx.compose.runtime.State) this.second) | composer.changed((androidx.compose.runtime.State) this.third);
                    Object layerCallback = composer.nextSlot();
                    if (changed || layerCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        layerCallback = new LayerBlock((androidx.compose.runtime.State) this.second, (androidx.compose.runtime.State) this.third, (byte) 1);
                        composer.updateRememberedValue(layerCallback);
                    }
                    // The inner box gets a graphics layer driven by the remembered callback, and
                    // OverlayContent then renders the offset holder in sixth inside it.
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(companion,
                            (UnaryFunction) layerCallback);
                    AlignedPolicy innerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                            alignment, false);
                    int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                    Modifier innerCell = ComposedModifierKt.materializeModifier(composer, layerModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.write(composer, SlotIndex.policySlot, innerPolicy);
                    ComposeUtils.write(composer, SlotIndex.resamplerSlot, locals2);
                    SlotReader.restore(keyHash2, composer, SlotIndex.keySlot, composer, SlotIndex.rangeSlot);
                    ComposeUtils.write(composer, SlotIndex.modifierSlot, innerCell);
                    ((OverlayContent) this.fifth).applyTo((OffsetHolder) this.sixth, composer, 6);
                    // Closes the inner box, then the keyed group, then the outer box, in reverse
                    // order of opening.
                    composer.endNode();
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer operator = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // This flag is the same skip test as in the other branches, written as a separate
                // assignment.
                boolean active = true;
                if ((intValue & 3) == 2) {
                    active = false;
                }
                ComposerImpl composer = (ComposerImpl) operator;
                if (composer.shouldExecute(active, intValue & 1)) {
                    StringKey processorKey = ProcessorRegistry.key;
                    // The sheet has a 28-radius rounded shape, the surface colour and a 0.5 border
                    // in the primary colour.
                    RoundedCornerShape sheetShape = RoundedShapes.rounded(28.0F);
                    MaterialTheme themeKey = MaterialTheme.INSTANCE;
                    long surface = ColorSchemeRoles.surface(themeKey.getColorScheme(composer, 6));
                    ColorChannel border = ComposeGraphicsUtils.create(0.5F,
                            ColorSchemeRoles.primary(themeKey.getColorScheme(composer, 6)));
                    // The modifier in sixth is padded using 28, 0 and 2, then given width bounds 0
                    // and 380, and the result is passed through anamorphicLookup. The sheet
                    // content lambda receives the export state, haptics, context, string and
                    // supplier.
                    ShapedBoxes.render(androidx.compose.foundation.layout.anamorphicGrid.anamorphicLookup(
                            LayoutSizes.widthIn(
                                    LayoutPaddings.padding((Modifier) this.sixth,
                                            28.0F, 0.0F, 2),
                                    0.0F, 380.0F, 1)),
                            sheetShape, surface, 0L, 0.0F, 0.0F, border,
                            ComposableLambdaKt.rememberComposableLambda(1203714745, true,
                                    new SheetContent((ExportState) this.first, (HapticFeedback) this.third,
                                            (Context) this.fourth, (String) this.fifth, (Supplier2) this.second),
                                    composer, 54),
                            composer, 12607488, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
