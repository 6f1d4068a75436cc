package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Modifier;

public abstract class CellComposables {
    /**
     * Emits a box clipped to a top-rounded shape. The box is filled with the theme primary colour
     * at 90% alpha and has a 1-unit outline border at 30% alpha. The content sits inside in a
     * column.
     */
    public static final void cellContent(Modifier modifier, ContentLambda content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(964416056);
        // Passes the force bit (bit 0) and whether the bits masked by 0x13 differ from 18. When
        // the body does not run, skipToGroupEnd keeps what was emitted before.
        if (composerImpl.shouldExecute(i & 1, (i & 0x13) != 18)) {
            ProcessorKey2 processorKeys2 = ProcessorKeys.PROCESSOR;
            long jWithAlpha = ColorValues.withAlpha(0.9f, ((ThemeValues) composerImpl.consume(SelectionComposableKt.THEME_KEY)).colors.primary);
            long jOutline = ColorValues.withAlpha(0.3f, ((ThemeValues) composerImpl.consume(SelectionComposableKt.THEME_KEY)).colors.outline);
            // Rounded only at the top corners
            RoundedCornerShape shape = androidx.compose.foundation.shape.anamorphicBinder.anamorphicBlock(24.0f, 24.0f, 0.0f, 0.0f);
            Modifier modifierBorder = StreamCloser.border(androidx.compose.foundation.anamorphicArray.anamorphicArray(ShapeModifiers.clip(modifier, shape), jWithAlpha, ShapeHolder.DEFAULT), 1.0f, jOutline, shape);
            androidx.compose.ui.anamorphicBinder.Companion.getClass();
            IntrinsicMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.anamorphicBlock.anamorphicBinder(androidx.compose.ui.anamorphicArray.anamorphicArray, false);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ArrangementState arrangementStateArrangement = composerImpl.arrangement();
            Modifier modifierMaterializeModifier = androidx.compose.ui.anamorphicCell.anamorphicBinder(modifierBorder, composerImpl);
            ContentKeys.Companion.getClass();
            Supplier2 supplier2 = ComposeKeys.APPLIER;
            composerImpl.startReplaceGroup();
            // Creates a node on first composition and reuses the existing node on recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeKeys.MEASURE_POLICY, boxMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeKeys.DENSITY, arrangementStateArrangement);
            ComposeUtils.set(composerImpl, ComposeKeys.HASH, Integer.valueOf(iHashCode));
            ComposeUtils.apply(composerImpl, ComposeKeys.ORIENTATION);
            ComposeUtils.set(composerImpl, ComposeKeys.MODIFIER, modifierMaterializeModifier);
            Modifier.Companion companion = Modifier.Companion_2;
            // The inner column stacks its children from the top.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.column(Arrangements.TOP, androidx.compose.ui.anamorphicArray.anamorphicFilter, composerImpl, 0);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            ArrangementState arrangementStateArrangement2 = composerImpl.arrangement();
            Modifier modifierMaterializeModifier2 = androidx.compose.ui.anamorphicCell.anamorphicBinder(companion, composerImpl);
            // The column node is opened inside the box node, so it becomes the box's child.
            composerImpl.startReplaceGroup();
            if (composerImpl.inserting) {
                composerImpl.createNode(supplier2);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, ComposeKeys.MEASURE_POLICY, columnMeasurePolicy);
            ComposeUtils.set(composerImpl, ComposeKeys.DENSITY, arrangementStateArrangement2);
            SlotUpdates.update(iHashCode2, composerImpl, ComposeKeys.HASH, composerImpl, ComposeKeys.ORIENTATION);
            ComposeUtils.set(composerImpl, ComposeKeys.MODIFIER, modifierMaterializeModifier2);
            content.invoke(ContentSlots.DEFAULT, composerImpl, 54);
            // Closes the column node and then the box node, the reverse of the order they were
            // opened.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.endRestartGroup();
        // A non-null scope gets an update block that holds modifier, content and i, so the group
        // can be rerun with the same arguments.
        if (recomposeScopeEndRestartGroup != null) {
            ActionDispatcher updateBlock = new ActionDispatcher(modifier, content, i, (byte) 15);
            ((RecomposeScopeImpl) recomposeScopeEndRestartGroup).updateScope = updateBlock;
        }
    }
}
