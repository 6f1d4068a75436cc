/*
 * Renders one settings entry of a frame-related panel into a Compose Column scope; the variant
 * byte fixed at construction picks which entry. Variants 0, 1 and the default branch each draw one
 * padded row: an icon, a label, a weighted spacer, then the anamorphic control bound to a boolean
 * state on holder. Variants 2, 3 and 4 each open a padded column that holds a row (icon, label,
 * spacer, current value as text) and then a slider below it, bound to a float state on holder.
 * Every branch reads its value from holder and sends edits back through a SettingsUpdater that is
 * remembered per holder, so holder is the state shared between the drawn controls and their
 * callbacks. Each node opened with startReplaceGroup must be closed by its own endNode, in nesting
 * order.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import kotlin.jvm.functions.Function3;

/**
 * Acts as the content lambda of a Column: invoke receives the column scope, the Composer and the
 * changed-flags integer, and always returns unitValue. One instance always draws the same entry,
 * because variant never changes after construction.
 */
public final class FrameSettingsPanel implements Function3 {
    /**
     * Selects the branch in invoke. The values 0 to 4 each have a case, and any other value falls
     * to the default branch, so no byte value is rejected.
     */
    public final byte variant;
    /**
     * Source of every displayed value (factorState, filterState, qualityState, repeatState,
     * frameRateState, crossfadeState). It is also the key for the remembered callbacks, so passing
     * a different holder makes each branch build a new SettingsUpdater.
     */
    public final ContextHolder holder;

    /**
     * Stores both values unchecked. A null holder fails only later, when a branch reads one of its
     * states while composing.
     */
    public FrameSettingsPanel(ContextHolder holder, byte b) {
        this.variant = b;
        this.holder = holder;
    }

    /**
     * Casts the three untyped arguments to Column, Composer and Integer inside each branch, so
     * callers must pass exactly those types or a ClassCastException is thrown. The flags integer
     * must be non-null because it is unboxed.
     */
    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object receiver, Object composer, Object changedArg) {
        // Shared across branches only as a variable. Each case assigns it from changedArg before
        // the skip check uses it.
        int flags;
        byte b = this.variant;
        // The column and row keys are handed to columnMeasurePolicy and rowMeasurePolicy. They are
        // read once here so every branch uses the same instances.
        ColumnKey columnKey = LayoutKeys.columnKey;
        // Every branch returns this value, whether it composed content or skipped.
        UnitValue unitValue = UnitValue.value;
        ContextHolder holder = this.holder;
        // Compared by identity with rememberedValue() to tell whether a slot has never been
        // filled. On the first pass through a branch the updater is therefore always created.
        EmptyMarker emptyMarker = NodeConstants.emptyMarker;
        RowKey rowKey = LayoutKeys.rowKey;
        // Each variant renders one settings row: a switch row (0, 1, default) or a slider block (2, 3, 4).
        switch (b) {
            // Switch row bound to factorState, with SettingsUpdater action byte 2.
            case 0:
                Column column2 = (Column) receiver;
                Composer scope = (Composer) composer;
                flags = (Integer) changedArg;
                // Forces a NullPointerException when the Column receiver is null, before any group
                // or node is opened. The receiver is not otherwise used.
                column2.getClass();
                // Skips composition only when the changed flags mark the input unchanged and the
                // composer allows skipping. For example, flags 16 gives 16 & 17 = 16, so the first
                // argument is false and skipping is possible. Flags 17 gives 17, which forces
                // execution.
                if (!scope.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope.skipToGroupEnd();
                } else {
                    // Full-width base modifier. The 16 padding is added when the modifier is
                    // materialized below, so the padding applies inside the full width.
                    Modifier paddingModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Row policy that centres children vertically. It is computed before the node
                    // opens because the node receives it through its setter.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope, 
                                48);

                    // Folds the 64-bit composite key into an int as (int)(v ^ (v >>> 32)). For
                    // example, key 0x1_0000_0002 gives 1 ^ 2 = 3, and that value is passed to the
                    // key-hash setter.
                    int iHashCode = Long.hashCode(scope.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy = scope.getCurrentCompositionLocalMap();
                    // Materializing resolves the padded modifier against this composer before it
                    // is handed to the node, so the row node gets the final modifier chain.
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(scope, LayoutPaddings.padding(paddingModifier, 16.0f));

                    SlotKernel.Companion.getClass();
                    // Node factory. It is used only when the composer is inserting, that is, on
                    // the first composition at this position.
                    Function0 supplier = ComposeUiNode.Companion.getConstructor();
                    scope.startReplaceGroup();

                     boolean isInserting = scope.getInserting();
                    // On insertion a new layout node is created from the factory. Otherwise the
                    // existing node at this position is kept and this branch does not create a
                    // second one.
                    if (isInserting) {
                        scope.createNode(supplier);
                    } else {
                        scope.skipCurrentGroup();
                    }

                    // Pushes the measure policy, composition locals, key hash and modifier into
                    // the row node through the ComposeUiNode setters. These must run after the
                    // node is created or reused and before its children are emitted.
                    ComposeUtils.updateSlot(scope, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeUtils.updateSlot(scope, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy);
                    ComposeUtils.updateSlot(scope, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposeUtils.markSlot(scope, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // First child of the row: a fixed icon from FrameSizeIcons.
                    IconView.icon(FrameSizeIcons.icon(), null, null, 0L, scope, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight = TextWeight.labelWeight;
                    // The label uses labelWeight and a 16 value in the first of the four padding
                    // slots, which spaces it from the icon. The Chinese text is the literal shown
                    // to users and is not looked up anywhere.
                    LabelText.text(
                        "使用第一帧的尺寸",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope, 1572918, 0, 262076);

                    // Weight 1 with fill true makes the spacer take all leftover width, which
                    // pushes the control to the row's far end. Without it the control would sit
                    // right after the label.
                    Modifier paddingModifier2 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier2, scope, 0);
                    // Reads the current boolean on every composition. The value is unboxed, so
                    // factorState must hold a non-null Boolean.
                    boolean checked = (Boolean) holder.factorState.getValue();
                    // The updater is rebuilt only when holder differs from the previous
                    // composition or nothing has been stored yet. Otherwise the same callback
                    // object is reused across recompositions.
                    boolean changed = scope.changed(holder);
                    Object rememberedValue = scope.rememberedValue();
                    // With changed false and a stored updater, this block is skipped and the
                    // earlier SettingsUpdater(holder, 2) is cast and reused.
                    if (changed || rememberedValue == emptyMarker) {
                        rememberedValue = new SettingsUpdater(holder, (byte) 2);
                        scope.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction unaryFunction = (UnaryFunction) rememberedValue;
                    // Receives the current checked value and the remembered updater. The control
                    // shows factorState and reports edits through action byte 2.
                    androidx.compose.material3.anamorphicTensor.anamorphic(checked, 
                                    unaryFunction,
                                    null, 
                                    false, 
                                    null, 
                                    scope,
                                     0, 
                                    124);
                    // Closes the row node opened by startReplaceGroup above. Removing it would
                    // leave later siblings nested inside this row.
                    scope.endNode();
                }
                // Reached both after skipping and after composing, so callers always get
                // unitValue.
                return unitValue;
            // Same layout as case 0, but the icon comes from ProcessHelpers, the value from
            // filterState and the updater uses action byte 1.
            case 1:
                Column column3 = (Column) receiver;
                Composer scope2 = (Composer) composer;
                flags = (Integer) changedArg;
                column3.getClass();
                // The same skip rule as case 0: flags with bits 0 and 4 equal to 16 allow
                // skipping.
                if (!scope2.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope2.skipToGroupEnd();
                } else {
                    Modifier paddingModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope2, 
                                48);

                    int iHashCode = Long.hashCode(scope2.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy = scope2.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(scope2, LayoutPaddings.padding(paddingModifier, 16.0f));

                    SlotKernel.Companion.getClass();
                    Function0 supplier = ComposeUiNode.Companion.getConstructor();
                    scope2.startReplaceGroup();

                     boolean isInserting = scope2.getInserting();
                    if (isInserting) {
                        scope2.createNode(supplier);
                    } else {
                        scope2.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeUtils.updateSlot(scope2, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy);
                    ComposeUtils.updateSlot(scope2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposeUtils.markSlot(scope2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope2, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // Icon for this row. The remaining children follow the same order as case 0,
                    // so the control again lands at the right end after the spacer.
                    IconView.icon(ProcessHelpers.processIcon(), null, null, 0L, scope2, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight = TextWeight.labelWeight;
                    LabelText.text(
                        "处理预留帧",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope2, 1572918, 0, 262076);

                    Modifier paddingModifier2 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier2, scope2, 0);
                    // The control reflects filterState. It must hold a non-null Boolean, because
                    // the value is unboxed here.
                    boolean checked = (Boolean) holder.filterState.getValue();
                    boolean changed = scope2.changed(holder);
                    Object rememberedValue = scope2.rememberedValue();
                    if (changed || rememberedValue == emptyMarker) {
                        // Action byte 1 ties this callback to this row. The six branches use the
                        // distinct bytes 2, 1, 5, 0, 3 and 4.
                        rememberedValue = new SettingsUpdater(holder, (byte) 1);
                        scope2.updateRememberedValue(rememberedValue);
                    }
                    UnaryFunction unaryFunction = (UnaryFunction) rememberedValue;
                    androidx.compose.material3.anamorphicTensor.anamorphic(checked, 
                                    unaryFunction,
                                    null, 
                                    false, 
                                    null, 
                                    scope2,
                                     0, 
                                    124);
                    scope2.endNode();
                }
                return unitValue;
            // Quality block: a column holding a label row and a slider over 0 to 100, driven by
            // qualityState and action byte 5.
            case 2:
                Column column4 = (Column) receiver;
                Composer scope3 = (Composer) composer;
                flags = (Integer) changedArg;
                column4.getClass();
                if (!scope3.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope3.skipToGroupEnd();
                } else {
                    // The outer column fills the width and is padded by 16. The inner row below
                    // fills the width without extra padding, so both row and slider share the
                    // column's inset.
                    Modifier paddingModifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Column policy aligning children to the start. Its last argument is 0, where
                    // the row policies pass 48.
                    MeasurePolicy bcMeasurePolicy2 = ColumnKt.columnMeasurePolicy(columnKey, 
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), scope3, 
                                0);

                    int iHashCode2 = Long.hashCode(scope3.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy3 = scope3.getCurrentCompositionLocalMap();
                    // Materialized for the outer column node, which is opened first and closed by
                    // the final endNode of this branch.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(scope3, LayoutPaddings.padding(paddingModifier3, 16.0f));

                    SlotKernel.Companion.getClass();
                    Function0 supplier2 = ComposeUiNode.Companion.getConstructor();
                    scope3.startReplaceGroup();

                     boolean isInserting2 = scope3.getInserting();
                    if (isInserting2) {
                        scope3.createNode(supplier2);
                    } else {
                        scope3.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy2);
                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy3);
                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode2));
                    ComposeUtils.markSlot(scope3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    // Second node, nested inside the column. It reuses supplier2 because both
                    // nodes are built by the same ComposeUiNode constructor.
                    Modifier paddingModifier4 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope3, 
                                48);

                    // Taken after the column node is open, so the composite key reflects the
                    // nested position and can differ from iHashCode2.
                    int iHashCode3 = Long.hashCode(scope3.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy4 = scope3.getCurrentCompositionLocalMap();
                    // The row's modifier is only full width. The 16 padding already comes from the
                    // enclosing column.
                    Modifier rowModifier2 = ComposedModifierKt.materializeModifier(scope3, paddingModifier4);

                    // Opens the inner row. This group is closed by the endNode after the value
                    // text, before the slider is composed.
                    scope3.startReplaceGroup();

                     boolean isInserting3 = scope3.getInserting();
                    if (isInserting3) {
                        scope3.createNode(supplier2);
                    } else {
                        scope3.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy2);
                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy4);
                    // Receives the same key-hash and deactivation setters that the outer node gets
                    // in two separate calls. Here they are given the row's own hash, iHashCode3.
                    SlotHelpers.updateKeyedGroup(iHashCode3, scope3, ComposeUiNode.Companion.getSetCompositeKeyHash(), scope3, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope3, ComposeUiNode.Companion.getSetModifier(), rowModifier2);
                    // The icon is built once and then cached.
                    EffectSettings composeIcon = IntLongReverser.cached;
                    // A null field means the vector has not been built in this process yet. Once
                    // it is set, later compositions skip the whole builder block.
                    if (composeIcon == null) {
                        // Named vector with 24 for both the default size and the viewport. The
                        // path coordinates below are given in that 24-unit space.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Mp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureInitialized();
                        ColorDefaults.Companion.getClass();
                        // Single fixed solid fill used for the whole path.
                        SolidColor solidColor = new SolidColor(-72057594037927936L, null);
                        EffectDefaults.Companion.getClass();
                        // Starts the path with four fixed coordinates. Every following move, line,
                        // curve, arc and rect call appends to the same builder in order, so
                        // reordering them changes the drawn shape.
                        IconPathBuilder pathBuilder = EngineHelpers.newBuilder(PathStyle.Companion, 19.0f, 3.0f, 5.0f, 3.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(14.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.moveTo(21.0f, 5.0f);
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        SlotHelpers.addArc(pathBuilder, 6.5f, 9.0f, 11.0f, 9.0f);
                        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(5.0f);
                        pathBuilder.verticalLineTo(-1.5f);
                        pathBuilder.horizontalLineTo(-4.5f);
                        pathBuilder.verticalLineTo(-1.0f);
                        pathBuilder.horizontalLineTo(3.0f);
                        pathBuilder.moveTo(8.0f, 13.5f);
                        pathBuilder.horizontalLineTo(-3.0f);
                        pathBuilder.moveTo(7.0f, 10.5f);
                        pathBuilder.moveTo(7.0f, 15.0f);
                        pathBuilder.moveTo(5.5f, 15.0f);
                        pathBuilder.horizontalLineTo(-5.0f);
                        pathBuilder.curveTo(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        SlotHelpers.addArc(pathBuilder, 15.5f, 15.0f, 14.0f, 15.0f);
                        pathBuilder.moveTo(14.0f, 9.0f);
                        pathBuilder.verticalLineTo(3.5f);
                        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder.horizontalLineTo(2.5f);
                        pathBuilder.curveTo(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        PathShapes.addRoundRect(pathBuilder, -2.0f, 15.5f, 15.0f);
                        pathBuilder.lineTo(15.5f, 12.0f);
                        EngineHelpers.addCircle(pathBuilder, 17.0f, 12.0f, -1.5f, -1.5f);
                        pathBuilder.moveTo(15.5f, 12.0f);
                        pathBuilder.close();
                        // Attaches the finished path data to the vector with the fill above and
                        // alpha 1.0. Only one path is added to this icon.
                        ImageVectorBuilder.path(imageVectorBuilder, pathBuilder.pathData, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
                        EffectSettings imageVectorBuild = imageVectorBuilder.build();
                        composeIcon = imageVectorBuild;
                        // Stored only after build succeeds, so a failure while building leaves the
                        // cache null and the build is retried on the next composition.
                        IntLongReverser.cached = imageVectorBuild;
                    }
                    // Draws the cached or newly built vector as the row's first child.
                    IconView.icon(composeIcon, null, null, 0L, scope3, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight2 = TextWeight.labelWeight;
                    LabelText.text(
                        "质量",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight2, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope3, 1572918, 0, 262076);

                    Modifier paddingModifier5 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier5, scope3, 0);
                    // Right-aligned value text, formatted from qualityState with a "%" argument.
                    // It is recomputed on every composition, so it tracks the slider.
                    LabelText.text(SlotHelpers.format(
                                    holder.qualityState.floatValue(),
                                    "%"), 
                                    null,
                                    0L,
                                    0L, 
                                    null, 
                                    labelWeight2,
                                    null,
                                     0L,
                                    null,
                                    null,
                                    0L, 
                                    0, 
                                    false, 
                                    0,
                                    0,
                                    null,
                                     scope3,
                                    1572864,
                                    0, 
                                    262078);
                    // Ends the inner row. This must come before the slider so that the slider
                    // becomes the column's second child and sits under the row.
                    scope3.endNode();
                    // The slider reads the same state as the text, so both always show one value,
                    // for example 75 in the text and 75 as the slider position.
                    float floatValue = holder.qualityState.floatValue();
                    // Inclusive range 0 to 100. The 100 passed to the slider after the range comes
                    // from the same code and must be kept in step with it if the range changes.
                    ClosedFloatingPointRange valueRange = RangesKt.rangeTo(0.0f, 100.0f);
                    // Full-width slider with 16 in the second padding slot, which separates it
                    // from the row above.
                    Modifier paddingModifier6 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean changed2 = scope3.changed(holder);
                    Object rememberedValue2 = scope3.rememberedValue();
                    // Same remember rule as the switch rows. The callback is rebuilt only for a
                    // new holder or an empty slot, with action byte 5.
                    if (changed2 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new SettingsUpdater(holder, (byte) 5);
                        scope3.updateRememberedValue(rememberedValue2);
                    }
                    // Receives the current value, the range and the remembered updater. User
                    // changes go through SettingsUpdater action 5 to holder.
                    FrameGrid.slider(
                        floatValue, paddingModifier6, 
                        false, 
                        null, 
                        null, 
                        null, 
                        (UnaryFunction) rememberedValue2, 
                        valueRange, 
                        100, 
                        false, 
                        scope3, 
                        805306416, 
                        1212);
                    // Closes the outer column opened at the start of this branch. Two endNode
                    // calls are needed here because two nodes were opened.
                    scope3.endNode();
                }
                return unitValue;
            // Repeat block: the same column, row and slider structure as case 2, over the range 1
            // to 10, backed by repeatState and action byte 0.
            case 3:
                Column column5 = (Column) receiver;
                Composer scope4 = (Composer) composer;
                flags = (Integer) changedArg;
                column5.getClass();
                if (!scope4.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope4.skipToGroupEnd();
                } else {
                    Modifier paddingModifier7 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy bcMeasurePolicy5 = ColumnKt.columnMeasurePolicy(columnKey, 
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), scope4, 
                                0);

                    int iHashCode4 = Long.hashCode(scope4.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy6 = scope4.getCurrentCompositionLocalMap();
                    Modifier columnModifier2 = ComposedModifierKt.materializeModifier(scope4, LayoutPaddings.padding(paddingModifier7, 16.0f));

                    SlotKernel.Companion.getClass();
                    Function0 supplier3 = ComposeUiNode.Companion.getConstructor();
                    scope4.startReplaceGroup();

                     boolean isInserting4 = scope4.getInserting();
                    if (isInserting4) {
                        scope4.createNode(supplier3);
                    } else {
                        scope4.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy5);
                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy6);
                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode4));
                    ComposeUtils.markSlot(scope4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetModifier(), columnModifier2);
                    Modifier paddingModifier8 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope4, 
                                48);

                    int iHashCode5 = Long.hashCode(scope4.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy7 = scope4.getCurrentCompositionLocalMap();
                    Modifier rowModifier3 = ComposedModifierKt.materializeModifier(scope4, paddingModifier8);

                    scope4.startReplaceGroup();

                     boolean isInserting5 = scope4.getInserting();
                    if (isInserting5) {
                        scope4.createNode(supplier3);
                    } else {
                        scope4.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy3);
                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy7);
                    SlotHelpers.updateKeyedGroup(iHashCode5, scope4, ComposeUiNode.Companion.getSetCompositeKeyHash(), scope4, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope4, ComposeUiNode.Companion.getSetModifier(), rowModifier3);
                    // The icon is built once and then cached.
                    EffectSettings composeIcon2 = RepeatOneIconCache.icon;
                    // Same lazy build as the quality icon, but cached in RepeatOneIconCache.icon
                    // and named "Filled.RepeatOne".
                    if (composeIcon2 == null) {
                        // Declared at 24 size and viewport, so the coordinates below live in a
                        // 24-unit square.
                        ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.RepeatOne", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        IconTheme.ensureInitialized();
                        ColorDefaults.Companion.getClass();
                        SolidColor solidColor2 = new SolidColor(-72057594037927936L, null);
                        EffectDefaults.Companion.getClass();
                        // Built with PathShapes.newBuilder rather than EngineHelpers.newBuilder,
                        // and the path is closed twice. Both closes are part of the shape data.
                        IconPathBuilder pathBuilder2 = PathShapes.newBuilder(PathStyle.Companion, 7.0f, 7.0f, 10.0f, 3.0f);
                        pathBuilder2.lineToRelative(4.0f, -4.0f);
                        pathBuilder2.lineToRelative(-4.0f, -4.0f);
                        pathBuilder2.horizontalLineTo(3.0f);
                        pathBuilder2.moveTo(5.0f, 5.0f);
                        pathBuilder2.horizontalLineTo(6.0f);
                        PathShapes.addRoundRect(pathBuilder2, 2.0f, 7.0f, 7.0f);
                        pathBuilder2.lineTo(17.0f, 17.0f);
                        pathBuilder2.moveTo(7.0f, 17.0f);
                        pathBuilder2.horizontalLineTo(-3.0f);
                        pathBuilder2.lineToRelative(-4.0f, 4.0f);
                        pathBuilder2.lineToRelative(4.0f, 4.0f);
                        pathBuilder2.horizontalLineTo(-3.0f);
                        pathBuilder2.verticalLineTo(12.0f);
                        pathBuilder2.horizontalLineTo(-6.0f);
                        pathBuilder2.verticalLineTo(-2.0f);
                        pathBuilder2.horizontalLineTo(4.0f);
                        pathBuilder2.close();
                        pathBuilder2.lineTo(13.0f, 15.0f);
                        pathBuilder2.moveTo(13.0f, 9.0f);
                        pathBuilder2.verticalLineTo(-1.0f);
                        pathBuilder2.lineToRelative(-2.0f, 1.0f);
                        pathBuilder2.horizontalLineTo(1.0f);
                        pathBuilder2.verticalLineTo(1.5f);
                        pathBuilder2.horizontalLineTo(4.0f);
                        pathBuilder2.moveTo(13.0f, 15.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.path(imageVectorBuilder2, pathBuilder2.pathData, 0, solidColor2, null, 1.0f, 0, 2, 1.0f, 14336);
                        EffectSettings imageVectorBuild2 = imageVectorBuilder2.build();
                        // The field is written before the local variable is updated. Either order
                        // works, because both hold the same built vector.
                        RepeatOneIconCache.icon = imageVectorBuild2;
                        composeIcon2 = imageVectorBuild2;
                    }
                    IconView.icon(composeIcon2, null, null, 0L, scope4, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight3 = TextWeight.labelWeight;
                    LabelText.text(
                        "重复次数",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight3, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope4, 1572918, 0, 262076);

                    Modifier paddingModifier9 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier9, scope4, 0);
                    // String.valueOf on a float always prints a decimal point, so a repeat count
                    // of 3 shows as "3.0".
                    LabelText.text(String.valueOf(holder.repeatState.floatValue()), 
                                    null,
                                    0L,
                                    0L, 
                                    null, 
                                    labelWeight3,
                                    null,
                                     0L,
                                    null,
                                    null,
                                    0L, 
                                    0, 
                                    false, 
                                    0,
                                    0,
                                    null,
                                     scope4,
                                    1572864,
                                    0, 
                                    262078);
                    scope4.endNode();
                    // Read again for the slider, so the text and the slider share one repeatState
                    // value.
                    float floatValue2 = holder.repeatState.floatValue();
                    // Inclusive range 1 to 10. The 10 passed to the slider matches the upper
                    // bound.
                    ClosedFloatingPointRange valueRange2 = RangesKt.rangeTo(1.0f, 10.0f);
                    Modifier paddingModifier10 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean changed3 = scope4.changed(holder);
                    Object rememberedValue3 = scope4.rememberedValue();
                    if (changed3 || rememberedValue3 == emptyMarker) {
                        // Action byte 0 marks the repeat-count update. It is remembered under the
                        // same holder-changed rule as the other branches.
                        rememberedValue3 = new SettingsUpdater(holder, (byte) 0);
                        scope4.updateRememberedValue(rememberedValue3);
                    }
                    // The slider argument list matches the quality slider apart from the value,
                    // the range, the 10 and the callback.
                    FrameGrid.slider(
                        floatValue2, paddingModifier10, 
                        false, 
                        null, 
                        null, 
                        null, 
                        (UnaryFunction) rememberedValue3, 
                        valueRange2, 
                        10, 
                        false, 
                        scope4, 
                        805306416, 
                        1212);
                    // Closes the outer column after the slider, and is paired with the first
                    // startReplaceGroup of this case.
                    scope4.endNode();
                }
                return unitValue;
            // Frame-rate block: the same structure over the range 1 to 120, with frameRateState
            // and action byte 3.
            case 4:
                Column column6 = (Column) receiver;
                Composer scope5 = (Composer) composer;
                flags = (Integer) changedArg;
                column6.getClass();
                if (!scope5.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope5.skipToGroupEnd();
                } else {
                    Modifier paddingModifier11 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    MeasurePolicy bcMeasurePolicy8 = ColumnKt.columnMeasurePolicy(columnKey, 
                                (BiasAlignment.Horizontal) Alignment.Companion.getStart(), scope5, 
                                0);

                    int iHashCode6 = Long.hashCode(scope5.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy9 = scope5.getCurrentCompositionLocalMap();
                    Modifier columnModifier3 = ComposedModifierKt.materializeModifier(scope5, LayoutPaddings.padding(paddingModifier11, 16.0f));

                    SlotKernel.Companion.getClass();
                    Function0 supplier4 = ComposeUiNode.Companion.getConstructor();
                    scope5.startReplaceGroup();

                     boolean isInserting6 = scope5.getInserting();
                    if (isInserting6) {
                        scope5.createNode(supplier4);
                    } else {
                        scope5.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy8);
                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy9);
                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode6));
                    ComposeUtils.markSlot(scope5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetModifier(), columnModifier3);
                    Modifier paddingModifier12 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope5, 
                                48);

                    int iHashCode7 = Long.hashCode(scope5.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy10 = scope5.getCurrentCompositionLocalMap();
                    Modifier rowModifier4 = ComposedModifierKt.materializeModifier(scope5, paddingModifier12);

                    scope5.startReplaceGroup();

                     boolean isInserting7 = scope5.getInserting();
                    if (isInserting7) {
                        scope5.createNode(supplier4);
                    } else {
                        scope5.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy4);
                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy10);
                    SlotHelpers.updateKeyedGroup(iHashCode7, scope5, ComposeUiNode.Companion.getSetCompositeKeyHash(), scope5, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope5, ComposeUiNode.Companion.getSetModifier(), rowModifier4);
                    // Unlike cases 2 and 3, this icon comes from FilterIcons.icon() and is not
                    // built inline.
                    IconView.icon(FilterIcons.icon(), null, null, 0L, scope5, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight4 = TextWeight.labelWeight;
                    LabelText.text(
                        "帧率",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight4, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope5, 1572918, 0, 262076);

                    Modifier paddingModifier13 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier13, scope5, 0);
                    // Shows frameRateState through String.valueOf, so 30 frames appears as "30.0".
                    LabelText.text(String.valueOf(holder.frameRateState.floatValue()), 
                                    null,
                                    0L,
                                    0L, 
                                    null, 
                                    labelWeight4,
                                    null,
                                     0L,
                                    null,
                                    null,
                                    0L, 
                                    0, 
                                    false, 
                                    0,
                                    0,
                                    null,
                                     scope5,
                                    1572864,
                                    0, 
                                    262078);
                    scope5.endNode();
                    float floatValue3 = holder.frameRateState.floatValue();
                    // Inclusive range 1 to 120. The 120 passed to the slider equals the upper
                    // bound, as in the other slider blocks.
                    ClosedFloatingPointRange valueRange3 = RangesKt.rangeTo(1.0f, 120.0f);
                    Modifier paddingModifier14 = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean changed4 = scope5.changed(holder);
                    Object rememberedValue4 = scope5.rememberedValue();
                    if (changed4 || rememberedValue4 == emptyMarker) {
                        // Action byte 3 routes slider edits to the frame-rate update on holder.
                        rememberedValue4 = new SettingsUpdater(holder, (byte) 3);
                        scope5.updateRememberedValue(rememberedValue4);
                    }
                    // The value, the range, the 120 and the remembered callback are the only
                    // arguments that differ from the other slider calls.
                    FrameGrid.slider(
                        floatValue3, paddingModifier14, 
                        false, 
                        null, 
                        null, 
                        null, 
                        (UnaryFunction) rememberedValue4, 
                        valueRange3, 
                        120, 
                        false, 
                        scope5, 
                        805306416, 
                        1212);
                    scope5.endNode();
                }
                return unitValue;
            // Any variant other than 0 to 4 lands here: a switch row bound to crossfadeState with
            // action byte 4.
            default:
                Column column7 = (Column) receiver;
                Composer scope6 = (Composer) composer;
                flags = (Integer) changedArg;
                column7.getClass();
                if (!scope6.shouldExecute((flags & 17) != 16, flags & 1)) {
                    scope6.skipToGroupEnd();
                } else {
                    Modifier paddingModifier15 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    RowMeasurePolicy rowMeasurePolicy5 = RowKt.rowMeasurePolicy(rowKey, 
                                (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically(), scope6, 
                                48);

                    int iHashCode8 = Long.hashCode(scope6.getCompositeKeyHashCode());
                    CompositionLocalMap bcMeasurePolicy11 = scope6.getCurrentCompositionLocalMap();
                    Modifier rowModifier5 = ComposedModifierKt.materializeModifier(scope6, LayoutPaddings.padding(paddingModifier15, 16.0f));

                    SlotKernel.Companion.getClass();
                    Function0 supplier5 = ComposeUiNode.Companion.getConstructor();
                    scope6.startReplaceGroup();

                     boolean isInserting8 = scope6.getInserting();
                    if (isInserting8) {
                        scope6.createNode(supplier5);
                    } else {
                        scope6.skipCurrentGroup();
                    }

                    ComposeUtils.updateSlot(scope6, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy5);
                    ComposeUtils.updateSlot(scope6, ComposeUiNode.Companion.getSetMeasurePolicy(), bcMeasurePolicy11);
                    ComposeUtils.updateSlot(scope6, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode8));
                    ComposeUtils.markSlot(scope6, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposeUtils.updateSlot(scope6, ComposeUiNode.Companion.getSetModifier(), rowModifier5);
                    // The crossfade icon comes from CrossfadeIcons. The children then follow case
                    // 0's order: label, spacer, control.
                    IconView.icon(CrossfadeIcons.crossfadeIcon(), null, null, 0L, scope6, 48, 12);
                    FontWeight.Companion.getClass();
                    TextWeight labelWeight5 = TextWeight.labelWeight;
                    LabelText.text(
                        "交叉渐变",
                        LayoutPaddings.padding(Modifier.Companion, 16.0f, 0.0f, 0.0f, 0.0f, 14), 
                        0L, 0L, null, labelWeight5, 
                        null, 0L, null, null, 0L, 0, false, 
                        0, 0, 
                        null, scope6, 1572918, 0, 262076);

                    Modifier paddingModifier16 = Modifier.Companion.then(new LayoutWeightElement(1.0f, true));
                    androidx.compose.foundation.layout.SpacerKt.Spacer(paddingModifier16, scope6, 0);
                    // Unboxed from crossfadeState, so this state must hold a non-null Boolean when
                    // the default branch composes.
                    boolean checked = (Boolean) holder.crossfadeState.getValue();
                    boolean changed5 = scope6.changed(holder);
                    Object rememberedValue5 = scope6.rememberedValue();
                    if (changed5 || rememberedValue5 == emptyMarker) {
                        // The default branch's own callback, recreated only when holder changes or
                        // the slot is empty.
                        rememberedValue5 = new SettingsUpdater(holder, (byte) 4);
                        scope6.updateRememberedValue(rememberedValue5);
                    }
                    UnaryFunction unaryFunction2 = (UnaryFunction) rememberedValue5;
                    androidx.compose.material3.anamorphicTensor.anamorphic(checked, 
                                    unaryFunction2,
                                    null, 
                                    false, 
                                    null, 
                                    scope6,
                                     0, 
                                    124);
                    // Single endNode, because this branch opens only the one row node.
                    scope6.endNode();
                }
                // Last exit of invoke. Every path through the switch returns unitValue.
                return unitValue;
        }
    }
}
