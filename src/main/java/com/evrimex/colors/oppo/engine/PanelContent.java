/*
 * Lays out a padded column holding up to three optional slots, followed by an end-aligned box that
 * always renders cellBackground, as the body of a composable lambda. invoke first emits the column
 * node. For each of header, body and footer it then emits either an empty replace group, when the
 * slot is null, or a provider wrapping that slot. Last it nests the box node and closes both
 * nodes, inner first. LayoutSettings.compact drives both the padding and the body text style, so
 * one change there alters spacing and typography together. When the composer allows skipping,
 * nothing is emitted and the previous output stays.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PanelContent implements BinaryLambda {

    /**
     * Header, body and footer may each be null; invoke checks each one, and a null slot
     * contributes only an empty group.
     */
    public final BinaryLambda header;
    public final BinaryLambda body;
    public final BinaryLambda footer;
    /**
     * Wrapped in a ColorValue and provided through ProcessorRegistry.localColor around the header
     * slot.
     */
    public final long headerBottomSpacing;
    /**
     * Like footerBottomSpacing and contentPadding, passed as the first argument of
     * DataStoreFactory.provideStyle, together with a text style and the slot's lambda.
     */
    public final long bodyBottomSpacing;
    public final long footerBottomSpacing;
    public final long contentPadding;
    /**
     * Rendered inside the trailing box on every executing pass, whatever the three slots hold.
     */
    public final ComposableLambda cellBackground;

    public PanelContent(BinaryLambda header, BinaryLambda body, BinaryLambda footer, long headerBottomSpacing,
            long bodyBottomSpacing, long footerBottomSpacing, long contentPadding, ComposableLambda cellBackground) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.headerBottomSpacing = headerBottomSpacing;
        this.bodyBottomSpacing = bodyBottomSpacing;
        this.footerBottomSpacing = footerBottomSpacing;
        this.contentPadding = contentPadding;
        this.cellBackground = cellBackground;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Only when the low two bits are exactly 2 is paramsChanged false. For example, changed =
        // 2 gives false with forceFlag 0, so the body may be skipped, while changed = 3 gives
        // true.
        boolean paramsChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute combines the change test with bit 0; a false result leads to
        // skipToGroupEnd, which keeps the previously composed output.
        if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
            LayoutDefault layoutDefault = LayoutDefaults.instance;
            Modifier modifier = Modifier.Companion;
            State compactState = LayoutSettings.compact;
            float padding;
            // Compact mode uses 20 on all four sides and otherwise 24; the same state value later
            // picks the body style.
            if ((Boolean) compactState.getValue()) {
                padding = 20.0F;
            } else {
                padding = 24.0F;
            }
            Modifier paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier,
                    new PaddingValues(padding, padding, padding, padding));
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal columnAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // Children stack from the top and align to the start edge; the box emitted later
            // overrides this with its own end alignment.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    columnAlignment, composerImpl, 0);
            // The key hash and the composition locals are read before startNode, so they describe
            // the column's position and not a child's.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            NodeOps.Companion.getClass();
            Function0 nodeFactory = NodeSetters.nodeFactory;
            composerImpl.startNode();
            // On first composition the node is created from nodeFactory; on later passes the
            // existing node is reused and only its properties are set again.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Measure policy, locals, key hash and modifier are all written before any child
            // content is emitted, so the column is configured before its children compose.
            ComposeUtils.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocals = NodeSetters.setLocals;
            ComposeUtils.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.setKeyHash;
            ComposeUtils.set(composerImpl, setKeyHash, keyHashValue);
            Function1 applyKeyHash = NodeSetters.applyKeyHash;
            ComposeUtils.apply(composerImpl, applyKeyHash);
            Function2 setModifier = NodeSetters.setModifier;
            ComposeUtils.set(composerImpl, setModifier, columnModifier);
            BinaryLambda header = this.header;
            // A null slot still opens and closes a replace group with its own key, so the group
            // structure differs cleanly between the null and non-null cases.
            if (header == null) {
                composerImpl.startReplaceGroup(346092326);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(346092327);
                // The header lambda runs through SlotContent with kind 1 and is remembered under a
                // fixed key, so it is not rebuilt on every recomposition.
                ComposeGraphicsUtils.provide(ProcessorRegistry.localColor.provides(new ColorValue(headerBottomSpacing)),
                        ComposableLambdaKt.rememberComposableLambda(-1128150638, true, new SlotContent(header, (byte) 1), composerImpl, 54),
                        composerImpl, 56);
                composerImpl.endReplaceGroup();
            }
            BinaryLambda body = this.body;
            if (body == null) {
                composerImpl.startReplaceGroup(346408309);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(346408310);
                TextStyle bodyStyle;
                // Compact mode copies the theme's body typography with two values set to 20 sp and
                // 26 sp; otherwise TextStyles.style is asked for entry 8.
                if ((Boolean) compactState.getValue()) {
                    composerImpl.startReplaceGroup(1812109189);
                    bodyStyle = TextStyleSpec.copy(
                            ((ThemeValues) composerImpl.consume(customAlertDialog.localTheme)).typography.body,
                            0L, Codec.sp(20), null, null, 0L, null, null, Codec.sp(26),
                            null, null, 16646141);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1812321322);
                    bodyStyle = TextStyles.style(composerImpl, 8);
                    composerImpl.endReplaceGroup();
                }
                ComposableLambda bodyContent = ComposableLambdaKt.rememberComposableLambda(71284337, true,
                        new SlotPairContent(header, body, (byte) 0), composerImpl, 54);
                DataStoreFactory.provideStyle(bodyBottomSpacing, bodyStyle, bodyContent, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            BinaryLambda footer = this.footer;
            if (footer == null) {
                composerImpl.startReplaceGroup(347551589);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(347551590);
                // The footer always uses TextStyles entry 1, whatever the compact state.
                TextStyle footerStyle = TextStyles.style(composerImpl, 1);
                ComposableLambda footerContent = ComposableLambdaKt.rememberComposableLambda(705583346, true,
                        new SlotContent(footer, (byte) 0), composerImpl, 54);
                DataStoreFactory.provideStyle(footerBottomSpacing, footerStyle, footerContent, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
            // The box is pushed to the end edge of the column, and its own content aligns
            // top-start without propagating minimum constraints.
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getEnd();
            Modifier alignedModifier = modifier.then(new HorizontalAlignElement(horizontalAlignment));
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(
                    (BiasAlignment) Alignment.Companion.getTopStart(), false);
            int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentModifier = ComposedModifierKt.materializeModifier(composerImpl, alignedModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUtils.set(composerImpl, setLocals, contentLocals);
            // For the box, KeyHashUpdater.update takes the place of the separate set and apply
            // calls used for the column.
            KeyHashUpdater.update(contentKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, contentModifier);
            TextStyle contentStyle = TextStyles.style(composerImpl, 9);
            // cellBackground is provided with contentPadding and TextStyles entry 9, inside the
            // box, after all three optional slots.
            DataStoreFactory.provideStyle(contentPadding, contentStyle, cellBackground, composerImpl, 0);
            // The first endNode closes the box and the second closes the column; swapping them or
            // dropping one would leave the node tree unbalanced.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when shouldExecute returns false; the group's earlier content is kept
            // unchanged.
            composerImpl.skipToGroupEnd();
        }
        // Both paths return the Unit instance, because the lambda contract requires an Object
        // result.
        return UnitValue.INSTANCE;
    }
}
