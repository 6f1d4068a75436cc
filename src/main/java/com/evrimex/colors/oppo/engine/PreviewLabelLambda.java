/*
 * Draws one of several two-string label layouts with Jetpack Compose, and the stored kind byte
 * picks the layout each time the composer invokes the lambda. The constructor sets both labels and
 * the kind. invoke casts its two arguments to the composer and the changed-flags integer, then
 * either skips or emits layout nodes directly through ComposerImpl. Kinds 1 to 4 build the same
 * row: a tinted 40-sized icon box, a 14-wide spacer and a weighted two-line text column, differing
 * only in icon and colours. Kind 0 draws one text, kind 5 hands off to LabelPreviews.labelRow, and
 * every other value draws a compact two-line column; every branch returns Unit.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.PreviewActivity;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements BinaryLambda so that one class can serve as composable content for several label
 * styles. Its three fields are final, so each invocation of the same instance reads the same
 * labels and kind.
 */
public final class PreviewLabelLambda implements BinaryLambda {
    /**
     * Picks the branch in invoke. Values 0 to 5 each have their own layout, and any other byte,
     * including negative ones, falls to the default compact column.
     */
    public final byte kind;

    /**
     * Stores the labels and kind unchanged. No null check is made here, so whatever label is
     * passed reaches the text calls as it is.
     */
    public PreviewLabelLambda(String leftLabel, String rightLabel, byte kind) {
        this.kind = kind;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    /**
     * Primary text: the bold title in kinds 1 to 4, the first part handed to Strings.join in kind
     * 0, and the small upper line in the default layout.
     */
    public final String leftLabel;

    /**
     * Secondary text: the subtitle under the title in kinds 1 to 4, the last part handed to
     * Strings.join in kind 0, and the bold lower line in the default layout.
     */
    public final String rightLabel;

    /**
     * Takes the Composer and the changed flags as Objects to fit the two-argument lambda shape.
     * Each branch casts them to ComposerImpl and Integer, so a caller passing other types gets a
     * ClassCastException, and a null changed value gets a NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The fields are copied to locals once for the branches that use them; the row branches
        // read this.leftLabel and this.rightLabel directly, which hold the same final values.
        byte kind = this.kind;
        String rightLabel = this.rightLabel;
        String leftLabel = this.leftLabel;
        // The top vertical arrangement and the start horizontal arrangement are fetched before the
        // switch because kinds 1 to 4 reuse them for their column and row. The default branch uses
        // Arrangements.verticalStack instead.
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
        Unit unit = Unit.INSTANCE;
        // Only the default branch reads this value, and it never changes from false.
        boolean fallback = false;
        // kind selects which label layout is composed
        switch (kind) {
            // Kind 0 emits a single text built by Strings.join from leftLabel, a space and
            // rightLabel. Every other styling argument is left at its zero or null value.
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // In the Compose changed-flags scheme, low two bits equal to 2 mean no
                    // parameter changed, so shouldRun is false only in that case. For example,
                    // intValue 2 gives false, and 0, 1 or 3 give true.
                    boolean shouldRun = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // shouldExecute receives that result and the force bit intValue & 1. When it
                    // returns false, nothing is emitted and the content composed earlier for this
                    // group is kept.
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Texts.text(Strings.join(leftLabel, " ", rightLabel), null, 0L,
                                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                    } else {
                        // The skip path must go through skipToGroupEnd rather than just return, so
                        // the composer moves past the content recorded for this group.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 1 builds the full row, showing SwatchIcon tinted with the accent colour on a
            // box filled with the accent at 0.15 alpha.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRun = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        // The row fills the parent's width at fraction 1.0 and is padded with 16
                        // and 14 through LayoutPaddings.padding.
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F, 14.0F);
                        Alignment.Companion.getClass();
                        // Children run from the start edge and are centred vertically in the row,
                        // so the 40-sized icon box and the two-line column line up on their
                        // middles.
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 48);
                        // Long.hashCode folds the 64-bit composite key into an int by XOR of its
                        // upper and lower halves; for example, 0x1_0000_0002 gives 1 ^ 2 = 3. The
                        // key hash, locals and materialized modifier are all read before
                        // startReusableNode, so they describe the position at which the node is
                        // emitted.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifier elements against this
                        // composer, so it runs once for each node, with that node's own modifier.
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        // One node factory builds all three nodes of this branch: the row, the box
                        // and the column.
                        NodeFactory nodeConstructor = UiNodeSlots.nodeConstructor;
                        // Each startReusableNode here is paired with one endNode. The row, box and
                        // column make three of each, and they nest so that the box and column
                        // close before the row.
                        composerImpl.startReusableNode();
                        // On first composition the composer is inserting, and a new node comes
                        // from the factory. On recomposition the existing node is reused and only
                        // updated by the setters that follow.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSlots.setMeasurePolicy;
                        // NodeUpdater.set pushes the measure policy onto the current node. The
                        // setter functions are kept in locals so the box and column below reuse
                        // them.
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setResolvedLocals = UiNodeSlots.setResolvedLocals;
                        // The resolved composition locals are stored on the node so that its
                        // modifiers and children see the values current at this position.
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = UiNodeSlots.setCompositeKeyHash;
                        NodeUpdater.set(composerImpl, setCompositeKeyHash, integer);
                        Function1 applyKeyHash = UiNodeSlots.applyKeyHash;
                        // After the hash is set, apply runs the key-hash applier on the same node.
                        NodeUpdater.apply(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSlots.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, modifier1);
                        // Builds the icon background: size 40, clipped to a rounded shape of 10,
                        // then filled with the accent at 0.15 alpha. The clip comes before the
                        // background in the chain, so the fill is drawn inside the rounded shape.
                        Modifier modifier2 = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                                40.0F), RoundedShapes.rounded(10.0F)),
                                ColorUtils.withAlpha(0.15F, AppTheme.colors(composerImpl).accent),
                                Shapes.rectangle);
                        // The box policy centres its child, and its second argument turns off
                        // propagation of minimum constraints, so the 20-sized icon keeps its own
                        // size in the middle of the 40 box.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        // The box reads its key hash, locals and modifier the same way as the row
                        // did, but now from inside the row.
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap1);
                        // LayoutHelpers.setKeyHash is given the same key-hash setter and applier
                        // the row used, in place of the separate set and apply calls.
                        LayoutHelpers.setKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier3);
                        // The icon is sized 20 and tinted with the theme's accent, the same colour
                        // as the box fill but at full alpha.
                        ImageVector icon = SwatchIcon.get();
                        long tint = AppTheme.colors(composerImpl).accent;
                        Icons.icon(icon, null,
                                LayoutSizes.size(companion, 20.0F),
                                tint, composerImpl, 432, 0);
                        // Closing the box here makes the spacer and column that follow siblings of
                        // the box inside the row, not its children.
                        composerImpl.endNode();
                        // A 14-wide spacer separates the icon box from the text column.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                14.0F), composerImpl, 0);
                        // The column gets weight 1 with the fill flag set, through
                        // LayoutHelpers.weight.
                        Modifier modifier4 = LayoutHelpers.weight(1.0F, true, companion);
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        // The column node repeats the same read, start and set sequence as the
                        // box, with its own modifier and policy.
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy1);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap2);
                        LayoutHelpers.setKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier5);
                        // The title uses the theme's title style in bold with the primary text
                        // colour.
                        TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = AppTheme.colors(composerImpl).textPrimary;
                        Texts.text(this.leftLabel, null, titleColor, 0L, null, bold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                        // A 2-high spacer sets the gap between title and subtitle.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                2.0F), composerImpl, 0);
                        TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
                        long subtitleColor = AppTheme.colors(composerImpl).textSecondary;
                        // The subtitle uses the body style and the secondary text colour, with no
                        // weight override.
                        Texts.text(this.rightLabel, null, subtitleColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        // The first endNode closes the column and the second closes the row, the
                        // reverse of the order in which they were started.
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2 repeats kind 1 step for step, with PaletteIcon in place of SwatchIcon. Any
            // change to the shared sizes, spacing or colours has to be made in each of the four
            // row branches.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRun = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F, 14.0F);
                        Alignment.Companion.getClass();
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeConstructor = UiNodeSlots.nodeConstructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSlots.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setResolvedLocals = UiNodeSlots.setResolvedLocals;
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = UiNodeSlots.setCompositeKeyHash;
                        NodeUpdater.set(composerImpl, setCompositeKeyHash, integer);
                        Function1 applyKeyHash = UiNodeSlots.applyKeyHash;
                        NodeUpdater.apply(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSlots.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, modifier1);
                        // The box gets the same 0.15-alpha accent fill as kind 1.
                        Modifier modifier2 = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                                40.0F), RoundedShapes.rounded(10.0F)),
                                ColorUtils.withAlpha(0.15F, AppTheme.colors(composerImpl).accent),
                                Shapes.rectangle);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap1);
                        LayoutHelpers.setKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier3);
                        // PaletteIcon is the only difference from kind 1.
                        ImageVector icon = PaletteIcon.get();
                        long tint = AppTheme.colors(composerImpl).accent;
                        Icons.icon(icon, null,
                                LayoutSizes.size(companion, 20.0F),
                                tint, composerImpl, 432, 0);
                        composerImpl.endNode();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                14.0F), composerImpl, 0);
                        Modifier modifier4 = LayoutHelpers.weight(1.0F, true, companion);
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy1);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap2);
                        LayoutHelpers.setKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier5);
                        TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = AppTheme.colors(composerImpl).textPrimary;
                        Texts.text(this.leftLabel, null, titleColor, 0L, null, bold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                2.0F), composerImpl, 0);
                        TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
                        long subtitleColor = AppTheme.colors(composerImpl).textSecondary;
                        Texts.text(this.rightLabel, null, subtitleColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 shows ContrastIcon and fills the box with the theme's accentContainer colour
            // instead of a faded accent. The icon is still tinted with the accent.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRun = (intValue & 3) != 2;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, intValue & 1)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F, 14.0F);
                        Alignment.Companion.getClass();
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeConstructor = UiNodeSlots.nodeConstructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSlots.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setResolvedLocals = UiNodeSlots.setResolvedLocals;
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = UiNodeSlots.setCompositeKeyHash;
                        NodeUpdater.set(composerImpl, setCompositeKeyHash, integer);
                        Function1 applyKeyHash = UiNodeSlots.applyKeyHash;
                        NodeUpdater.apply(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSlots.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, modifier1);
                        // No withAlpha is applied here, so the box fill is exactly
                        // accentContainer.
                        Modifier modifier2 = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                                40.0F), RoundedShapes.rounded(10.0F)),
                                AppTheme.colors(composerImpl).accentContainer, Shapes.rectangle);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap1);
                        LayoutHelpers.setKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier3);
                        ImageVector icon = ContrastIcon.get();
                        long tint = AppTheme.colors(composerImpl).accent;
                        Icons.icon(icon, null,
                                LayoutSizes.size(companion, 20.0F),
                                tint, composerImpl, 432, 0);
                        composerImpl.endNode();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                14.0F), composerImpl, 0);
                        Modifier modifier4 = LayoutHelpers.weight(1.0F, true, companion);
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy1);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap2);
                        LayoutHelpers.setKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier5);
                        TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = AppTheme.colors(composerImpl).textPrimary;
                        Texts.text(this.leftLabel, null, titleColor, 0L, null, bold,
                                null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864, 0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                2.0F), composerImpl, 0);
                        TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
                        long subtitleColor = AppTheme.colors(composerImpl).textSecondary;
                        Texts.text(this.rightLabel, null, subtitleColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 is the highlighted variant: the box fill, icon tint, title colour and
            // subtitle colour all come from the theme's highlight colour instead of the accent and
            // text colours.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    boolean shouldRun = (intValue & 3) != 2;
                    // The force bit is held in a local here, but it is the same intValue & 1 that
                    // the earlier branches pass inline.
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier modifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion,
                                1.0F), 16.0F, 14.0F);
                        Alignment.Companion.getClass();
                        RowMeasurePolicy policy = RowKt.rowMeasurePolicy(horizontalArrangement,
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), composerImpl, 48);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeConstructor = UiNodeSlots.nodeConstructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = UiNodeSlots.setMeasurePolicy;
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy);
                        Function2 setResolvedLocals = UiNodeSlots.setResolvedLocals;
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap);
                        Integer integer = hashCode;
                        Function2 setCompositeKeyHash = UiNodeSlots.setCompositeKeyHash;
                        NodeUpdater.set(composerImpl, setCompositeKeyHash, integer);
                        Function1 applyKeyHash = UiNodeSlots.applyKeyHash;
                        NodeUpdater.apply(composerImpl, applyKeyHash);
                        Function2 setModifier = UiNodeSlots.setModifier;
                        NodeUpdater.set(composerImpl, setModifier, modifier1);
                        // The box is filled with the highlight colour at 0.15 alpha.
                        Modifier modifier2 = FoundationModifiers.background(ClipKt.clip(LayoutSizes.size(companion,
                                40.0F), RoundedShapes.rounded(10.0F)),
                                ColorUtils.withAlpha(0.15F, AppTheme.colors(composerImpl).highlight),
                                Shapes.rectangle);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy((BiasAlignment) Alignment.Companion.getCenter(),
                                false);
                        int hashCode1 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap1 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier2);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap1);
                        LayoutHelpers.setKeyHash(hashCode1, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier3);
                        // WarningIcon is tinted with the highlight colour at full strength.
                        ImageVector icon = WarningIcon.get();
                        long tint = AppTheme.colors(composerImpl).highlight;
                        Icons.icon(icon, null,
                                LayoutSizes.size(companion, 20.0F),
                                tint, composerImpl, 432, 0);
                        composerImpl.endNode();
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.width(companion,
                                14.0F), composerImpl, 0);
                        Modifier modifier4 = LayoutHelpers.weight(1.0F, true, companion);
                        ColumnMeasurePolicy policy1 = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(verticalArrangement,
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier4);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, setMeasurePolicy, policy1);
                        NodeUpdater.set(composerImpl, setResolvedLocals, localMap2);
                        LayoutHelpers.setKeyHash(hashCode2, composerImpl, setCompositeKeyHash, composerImpl, applyKeyHash);
                        NodeUpdater.set(composerImpl, setModifier, modifier5);
                        TextStyle titleStyle = AppTheme.typography(composerImpl).titleStyle;
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Bold;
                        // Unlike kinds 1 to 3, the title uses highlight rather than textPrimary.
                        long titleColor = AppTheme.colors(composerImpl).highlight;
                        Texts.text(this.leftLabel, null, titleColor, 0L, null,
                                bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572864,
                                0, 131002);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(companion,
                                2.0F), composerImpl, 0);
                        TextStyle bodyStyle = AppTheme.typography(composerImpl).bodyStyle;
                        // The subtitle uses highlight at 0.7 alpha, so it has the title's hue but
                        // is less opaque than the title.
                        long subtitleColor = ColorUtils.withAlpha(0.7F,
                                AppTheme.colors(composerImpl).highlight);
                        Texts.text(this.rightLabel, null, subtitleColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5 passes both labels and this composer to LabelPreviews.labelRow and draws
            // nothing else itself.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    int previewState = PreviewActivity.attenuatePixel;
                    boolean shouldRun = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        // labelRow composes inside this lambda's group, so taking the skip path
                        // also skips its content.
                        LabelPreviews.labelRow(leftLabel, rightLabel, composerImpl);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any kind other than 0 to 5 gets a compact column: a small secondary line above a
            // bold primary line, with theme values read straight from the localTheme composition
            // local.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Because fallback is false, this is true exactly when the low two bits differ
                    // from 2, the same test the other branches use.
                    boolean shouldRun = (intValue & 3) != 2 ? true : fallback;
                    int changedBit = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changedBit)) {
                        boolean marker = ComposerKt.isTraceInProgress();
                        Modifier modifier = Modifier.Companion;
                        // The column fills all available space at fraction 1.0 and is padded with
                        // 8 and 6, smaller than the 16 and 14 of the row layouts.
                        Modifier modifier1 = LayoutPaddings.padding(modifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                                8.0F, 6.0F);
                        Alignment.Companion.getClass();
                        BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
                        // Arrangements.verticalStack is used here instead of the top arrangement
                        // captured before the switch.
                        ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangements.verticalStack,
                                horizontalAlignment, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, modifier1);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory nodeConstructor = UiNodeSlots.nodeConstructor;
                        // Only one node is started in this branch, so a single endNode closes it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeConstructor);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, UiNodeSlots.setMeasurePolicy, policy);
                        NodeUpdater.set(composerImpl, UiNodeSlots.setResolvedLocals, localMap);
                        Integer integer = hashCode;
                        NodeUpdater.set(composerImpl, UiNodeSlots.setCompositeKeyHash, integer);
                        NodeUpdater.apply(composerImpl, UiNodeSlots.applyKeyHash);
                        NodeUpdater.set(composerImpl, UiNodeSlots.setModifier, modifier2);
                        // Each consume call reads the current localTheme value at this position.
                        // The value is cast to ThemeValues, so a provider of any other type fails
                        // at the cast.
                        ProvidableCompositionLocal themeLocal = ThemeLocals.localTheme;
                        TextStyle bodyStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.bodyStyle;
                        // TextUnitKt.getSp(10) builds a 10 sp font size, which is passed alongside
                        // the body style for the upper line.
                        long smallSize = TextUnitKt.getSp(10);
                        long subtitleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textSecondary;
                        Texts.text(this.leftLabel, null, subtitleColor, smallSize, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 24576, 0, 131050);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(LayoutSizes.height(modifier,
                                2.0F), composerImpl, 0);
                        // The lower line uses labelStyle at 11 sp, in bold and the primary text
                        // colour, so it reads as the stronger of the two lines even though it
                        // comes second.
                        TextStyle labelStyle = ((ThemeValues) composerImpl.consume(themeLocal)).typography.labelStyle;
                        long labelSize = TextUnitKt.getSp(11);
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Bold;
                        long titleColor = ((ThemeValues) composerImpl.consume(themeLocal)).colors.textPrimary;
                        Texts.text(this.rightLabel, null, titleColor, labelSize, null,
                                bold, null, 0L, null, null, 0L, 0, false, 1, 0, labelStyle, composerImpl,
                                1597440, 24576, 114602);
                        // Closes the single column node opened above.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
