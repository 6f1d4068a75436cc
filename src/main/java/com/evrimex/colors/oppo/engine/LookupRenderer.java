/*
 * Draws a composable editing panel for a wrinkle process type: a column holding a slider bound to
 * pType's radius over 20 to 100, a row of two equal-width segmented buttons that pick the
 * non-erasing or erasing mode, and a reset button. The slider, mode and reset callbacks are
 * remembered in composition slots and rebuilt only when an argument they capture is marked
 * changed. When no argument changed, the whole group can be skipped, and the restart scope reruns
 * renderLookup with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Iterator;
import java.util.List;

import renrevik.feature.image.basic.widget.SliderWidget;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

public abstract class LookupRenderer {
    public static final void renderLookup(BeautyProcessType.Wrinkle pType, UnaryFunction onApply,
            Supplier2 selectedContent, Supplier2 unselectedContent, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Restart group keyed by this constant; endRestartGroup closes it at the end on both the
        // run and the skip path.
        composerImpl.startRestartGroup(-1038587243);
        // Collect which arguments changed so the group can be skipped when nothing did.
        int dirty;
        // Each argument owns a three-bit slot in dirty: pType 0xe, onApply 0x70, selectedContent
        // 0x380, unselectedContent 0x1c00. When the caller left a slot's low bits empty, it is
        // filled with the slot's 4 pattern for changed or its 2 pattern for unchanged; for
        // example, a changed onApply adds 32 and an unchanged one adds 16.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(pType) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(onApply) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(selectedContent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(unselectedContent) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of each slot, so 1170 means all four arguments
        // are unchanged and nothing is forced; skipping is only considered in that case. dirty & 1
        // is passed as the force flag.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean defaultKey = ComposerKt.isTraceInProgress();
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the full width, and its children stack from the top, aligned to the
            // start.
            Modifier columnModifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal alignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    alignment, composerImpl, 0);
            // Key hash, locals, measure policy and modifier are read before the node is started
            // and written into it right after.
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedColumn = ComposedModifierKt.materializeModifier(composerImpl,
                    columnModifier);
            ComposeUiNode.Companion.getClass();
            Supplier2 constructor = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            ComposeUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocals = UiNodeSetters.SET_LOCALS;
            ComposeUtils.set(composerImpl, setLocals, columnLocals);
            Integer keyHash = columnKeyHash;
            Function2 setKeyHash = UiNodeSetters.SET_KEY_HASH;
            ComposeUtils.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = UiNodeSetters.APPLY_KEY_HASH;
            ComposeUtils.applyKeyHash(composerImpl, applyKeyHash);
            Function2 setModifier = UiNodeSetters.SET_MODIFIER;
            ComposeUtils.set(composerImpl, setModifier, materializedColumn);
            float radius = pType.getRadius();
            // The slider range is 20 to 100; radius is passed as its current value, and
            // sliderModifier adds padding of 16 to a full-width modifier.
            ClosedFloatingPointRange sliderRange = RangesKt.rangeTo(20.0F, 100.0F);
            Modifier sliderModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F);
            int applyFlags = dirty & 0x70;
            int typeFlags = dirty & 0xe;
            int selectedFlags;
            // Set when selectedContent, onApply or pType is marked changed, the three values the
            // value-change action captures; for example, dirty holding 0x100 gives selectedFlags
            // 256 and forces a rebuild.
            int sliderChanged = ((selectedFlags = dirty & 0x380) == 256 ? 1 : 0) | (applyFlags == 32 ? 1 : 0)
                    | (typeFlags == 4 ? 1 : 0);
            Object rememberedChange = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberChange: {
                // The action is rebuilt when a captured argument changed or nothing is remembered
                // yet, which Composer's empty sentinel marks on first composition.
                if (sliderChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedChange != empty) {
                        break rememberChange;
                    }
                }
                rememberedChange = new ValueChangeAction(selectedContent, onApply, pType, (byte) 7);
                composerImpl.updateRememberedValue(rememberedChange);
            }
            UnaryFunction onValueChange = (UnaryFunction) rememberedChange;
            int unselectedFlags = dirty & 0x1c00;
            // Same rule for the commit action, which captures unselectedContent instead of
            // selectedContent, so its changed value is 2048.
            int commitChanged = (unselectedFlags == 2048 ? 1 : 0) | (applyFlags == 32 ? 1 : 0)
                    | (typeFlags == 4 ? 1 : 0);
            Object rememberedCommit = composerImpl.rememberedValue();
            rememberCommit: {
                if (commitChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedCommit != empty) {
                        break rememberCommit;
                    }
                }
                rememberedCommit = new ValueCommitAction(unselectedContent, onApply, pType, (byte) 8);
                composerImpl.updateRememberedValue(rememberedCommit);
            }
            // The remembered commit action is passed as the slider's no-argument callback beside
            // the value-change action.
            SliderWidget.slider(radius, onValueChange, sliderModifier, false, false, sliderRange,
                    0.0F, (Supplier2) rememberedCommit, null, null, null, null, null, composerImpl, 24960, 0, 16200);
            Modifier rowModifier = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            float spacing = Dimens.SPACING;
            // Row children are spaced by Dimens.SPACING and aligned to the top.
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(
                    new SpacedArrangement(spacing, true, new DbCodecSelector((byte) 25)),
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedRow = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUtils.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUtils.set(composerImpl, setLocals, rowLocals);
            LayoutUtils.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
            ComposeUtils.set(composerImpl, setModifier, materializedRow);
            // The three lists are parallel by index, giving each segment's label, icon and erasing
            // mode: index 0 is the non-erasing mode and index 1 the erasing one.
            List labels = CollectionsKt.listOf(new String[]{"\u795b\u75d8\u795b\u76b1", "\u64e6\u9664"});
            List icons = CollectionsKt.listOf(new ImageIcon[]{TreatIcons.treat(), EraseIcons.erase()});
            List erasingModes = CollectionsKt.listOf(new Boolean[]{Boolean.FALSE, Boolean.TRUE});
            composerImpl.startReplaceGroup(1511600275);
            Iterator iterator = labels.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // An int index that has wrapped below zero is reported through throwIndexOverflow.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String label = (String) next;
                boolean erasing = (Boolean) erasingModes.get(index);
                // A segment is selected when its mode equals pType's current erasing state.
                boolean selected = pType.isErasing() == erasing;
                // The non-short-circuit | makes changed(erasing) run on every pass, so each
                // iteration reads the same slots; the select action captures both content lambdas,
                // onApply, pType and erasing.
                boolean modeChanged = selectedFlags == 256 | applyFlags == 32 | typeFlags == 4
                        | composerImpl.changed(erasing) | unselectedFlags == 2048;
                Object rememberedSelect = composerImpl.rememberedValue();
                rememberSelect: {
                    if (!modeChanged) {
                        Composer.Companion.getClass();
                        if (rememberedSelect != empty) {
                            break rememberSelect;
                        }
                    }
                    rememberedSelect = new ModeSelectAction(selectedContent, onApply, pType, erasing, unselectedContent);
                    composerImpl.updateRememberedValue(rememberedSelect);
                }
                UnaryFunction onSelect = (UnaryFunction) rememberedSelect;
                // Weight 1 with fill on every segment splits the row width equally between them.
                Modifier segmentModifier = LayoutUtils.weight(1.0F, true, Modifier.Companion);
                SegmentShapes shapes;
                // The first and last segments round only their outer corners.
                if (index == 0) {
                    composerImpl.startReplaceGroup(-154781101);
                    float segmentSpacing = Dimens.SPACING;
                    boolean segmentKey = ComposerKt.isTraceInProgress();
                    CornerSizeValue outer = SegmentShapeDefaults.OUTER;
                    CornerSizeValue none = SegmentCorners.NONE;
                    // Corners run top-start, top-end, bottom-end, bottom-start, so the first
                    // segment rounds its start side with OUTER and keeps small inner corners.
                    RoundedCornerShape shape = new RoundedCornerShape(outer, none, none, outer);
                    CornerSizeValue small = SegmentCorners.SMALL;
                    RoundedCornerShape innerShape = new RoundedCornerShape(outer, small, small, outer);
                    RoundedCornerShape borderShape = Dimens.BORDER_SHAPE;
                    shapes = new SegmentShapes(shape, innerShape, borderShape);
                    composerImpl.endReplaceGroup();
                } else if (index == labels.size() - 1) {
                    composerImpl.startReplaceGroup(-154778028);
                    float segmentSpacing = Dimens.SPACING;
                    boolean segmentKey = ComposerKt.isTraceInProgress();
                    CornerSizeValue outer = SegmentShapeDefaults.OUTER;
                    CornerSizeValue none = SegmentCorners.NONE;
                    // Mirror of the first segment, with the outer rounding on the end side.
                    RoundedCornerShape shape = new RoundedCornerShape(none, outer, outer, none);
                    CornerSizeValue small = SegmentCorners.SMALL;
                    RoundedCornerShape innerShape = new RoundedCornerShape(small, outer, outer, small);
                    RoundedCornerShape borderShape = Dimens.BORDER_SHAPE;
                    shapes = new SegmentShapes(shape, innerShape, borderShape);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-154775342);
                    float segmentSpacing = Dimens.SPACING;
                    RoundedCornerShape rectShape = SegmentShapeDefaults.RECT_SHAPE;
                    boolean segmentKey = ComposerKt.isTraceInProgress();
                    CornerSizeValue small = SegmentCorners.SMALL;
                    RoundedCornerShape shape = new RoundedCornerShape(small, small, small, small);
                    RoundedCornerShape borderShape = Dimens.BORDER_SHAPE;
                    shapes = new SegmentShapes(rectShape, shape, borderShape);
                    composerImpl.endReplaceGroup();
                }
                // Each button's content lambda renders icons[index] with its label.
                SegmentedButtons.segmentedButton(selected, onSelect, segmentModifier, 0.0F, false, shapes, null, null, null,
                        ComposableLambdas.composableLambda(-1341027407,
                                new TabLabelContent(icons, index, label, (byte) 0), composerImpl),
                        composerImpl, 0);
                index = nextIndex;
            }
            composerImpl.endReplaceGroup();
            // Closes the row node; the reset button below is placed in the column.
            composerImpl.endNode();
            boolean changed = pType.changed();
            // The reset action captures only onApply, so only a changed onApply (32) rebuilds it.
            int resetChanged = applyFlags == 32 ? 1 : 0;
            Object rememberedReset = composerImpl.rememberedValue();
            rememberReset: {
                if (resetChanged == 0) {
                    Composer.Companion.getClass();
                    if (rememberedReset != empty) {
                        break rememberReset;
                    }
                }
                rememberedReset = new ResetAction(onApply, (byte) 16);
                composerImpl.updateRememberedValue(rememberedReset);
            }
            ResetButtons.resetButton(changed, (UnaryFunction) rememberedReset, null, composerImpl, 0, 4);
            // Closes the column node opened before the slider.
            composerImpl.endNode();
        } else {
            // Skipped: the composer moves past the group without running the body.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a restart scope exists, it reruns renderLookup with the original arguments and the
        // caller's flags i, not dirty.
        if (scope != null) {
            RecomposeAction action = new RecomposeAction(pType, onApply, selectedContent, unselectedContent, i,
                    (byte) 6);
            ((RecomposeScopeImpl) scope).updateScope(action);
        }
    }
}
