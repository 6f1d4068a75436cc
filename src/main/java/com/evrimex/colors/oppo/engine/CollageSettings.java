/*
 * Renders a Compose settings panel with two numeric sections and a final toggle row. Each numeric
 * section shows a text label, the current value rounded to a whole number, a slider over 0 to 200
 * and a divider. The last row pairs a label with a scaled-down control bound to presetPolaroid.
 * Content follows the restart-group protocol: it folds per-parameter change bits into a mask,
 * skips the body when nothing changed, and registers a ScopeUpdate so the composer can run it
 * again with the same arguments. Every layout node is emitted by the same create-or-reuse
 * sequence, then given its measure policy, locals, key hash and modifier.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import java.util.Arrays;

import renrevik.ui.image.collage.ui.SettingSlider;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

/**
 * Holds only the static composable below and is never instantiated in the shown code.
 */
public abstract class CollageSettings {

    /**
     * Holds no state of its own: the three callbacks go straight to the controls, so the displayed
     * values change only when the caller passes new spacing, cornerRadius or presetPolaroid values
     * back in.
     */
    public static final void Content(
            float spacing,
            float cornerRadius,
            boolean presetPolaroid,
            UnaryFunction onSpacingChange,
            UnaryFunction onCornerRadiusChange,
            UnaryFunction onPresetSelected,
            Composer $composer,
            int $changed) {
        // getClass() throws NullPointerException right away for a null callback, before any group
        // has been started.
        onSpacingChange.getClass();
        onCornerRadiusChange.getClass();
        onPresetSelected.getClass();
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        // The integer is this call site's group key; every path through the method must reach the
        // matching endRestartGroup at the end.
        $composer2.startRestartGroup(-772901350);
        // Each parameter owns three bits above bit 0: spacing bits 1-3, cornerRadius 4-6,
        // presetPolaroid 7-9, then the callbacks at 10-12, 13-15 and 16-18; the lower value in
        // each slot (2, 16, 128, ...) records no change and the doubled value records a change,
        // ORed onto whatever the caller already set.
        int $changed2 = $changed | ($composer2.changed(spacing) ? 4 : 2) | ($composer2.changed(cornerRadius) ? 32 : 16) | ($composer2.changed(presetPolaroid) ? 256 : 128) | ($composer2.changedInstance(onSpacingChange) ? 2048 : 1024) | ($composer2.changedInstance(onCornerRadiusChange) ? 16384 : 8192) | ($composer2.changedInstance(onPresetSelected) ? 131072 : 65536);
        // The mask 74899 keeps bit 0 and the lowest bit of every slot, and 74898 is what remains
        // when all six parameters report no change; if spacing changed, its slot holds 4 instead
        // of 2, the masked value drops to 74896 and the body runs, while bit 0 is passed as its
        // own argument.
        if ($composer2.shouldExecute(($changed2 & 74899) != 74898, $changed2 & 1)) {
            StringKey labelKey = ResourceKeys.labelKey;
            Modifier.Companion narrowed$iv$iv = Modifier.Companion;
            // Padding is appended after fillMaxSize with fraction 1.0, so the panel takes all
            // available space and the 16 and 12 values inset its content inside that area.
            Modifier modifier = LayoutPaddings.padding(narrowed$iv$iv.then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 16.0f, 12.0f);
            Alignment.Companion.getClass();
            // This start alignment is shared by the outer column policy and both section column
            // policies.
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();

            // Outer column holding all settings
            ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(LayoutArrangements.top, horizontalAlignment, $composer2, 6);
            // The composite key hash is read before the node is opened and stored on it
            // afterwards; Long.hashCode folds the 64-bit key into an int.
            int columnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap columnState = $composer2.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer2, modifier);
            KeyCompanion.Companion.getClass();
            // The node factory is fetched once and reused for every node emitted below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer2.startReusableNode();
            // getInserting is true on first composition, when a new node must be created; on later
            // passes the node already at this position is reused, so the order of emitted nodes
            // must stay the same between passes.
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            // These setter keys for policy, locals, key hash and modifier are fetched once and
            // reused by every later node in the same order.
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUtils.setSlot($composer2, policyKey, columnPolicy);
            Function2 stateKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUtils.setSlot($composer2, stateKey, columnState);
            Integer columnHashValue = columnHash;
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUtils.setSlot($composer2, hashKey, columnHashValue);
            Function1 slotRange = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeUtils.applyRange($composer2, slotRange);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeUtils.setSlot($composer2, modifierKey, columnModifier);

            // Spacing section
            Modifier spacingColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f);
            // The section columns use columnDefault and flag 0, unlike the outer column's top
            // arrangement and flag 6.
            ColumnSpacing columnArrangement = LayoutArrangements.columnDefault;
            ColumnMeasurePolicy spacingColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, $composer2, 0);
            int spacingColumnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap spacingColumnState = $composer2.getCurrentCompositionLocalMap();
            Modifier spacingColumnMaterialized = ComposedModifierKt.materializeModifier($composer2, spacingColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setSlot($composer2, policyKey, spacingColumnPolicy);
            ComposeUtils.setSlot($composer2, stateKey, spacingColumnState);
            // updateCache receives this node's hash together with the same hashKey and slotRange
            // that the outer column used in separate steps.
            LayoutCache.updateCache(spacingColumnHash, $composer2, hashKey, $composer2, slotRange);
            ComposeUtils.setSlot($composer2, modifierKey, spacingColumnMaterialized);

            Modifier spacingRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 7);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowSpacing rowArrangement = LayoutArrangements.rowStart;
            RowMeasurePolicy spacingRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer2, 54);
            int spacingRowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap spacingRowState = $composer2.getCurrentCompositionLocalMap();
            Modifier spacingRowMaterialized = ComposedModifierKt.materializeModifier($composer2, spacingRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setSlot($composer2, policyKey, spacingRowPolicy);
            ComposeUtils.setSlot($composer2, stateKey, spacingRowState);
            LayoutCache.updateCache(spacingRowHash, $composer2, hashKey, $composer2, slotRange);
            ComposeUtils.setSlot($composer2, modifierKey, spacingRowMaterialized);
            // Label and value share the style from rasterHolder and differ only in the patchHolder
            // field passed third.
            TextStyle spacingLabelStyle = ChannelSenderKt.rasterHolder($composer2).filter;
            TextLabels.Label("间距", null, ChannelSenderKt.patchHolder($composer2).holder, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, spacingLabelStyle, $composer2, 6, 0, 131066);
            // %.0f rounds to a whole number, so 12.6 shows as 13, formatted in the default locale;
            // Arrays.copyOf only copies the one-element varargs array.
            String spacingText = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(spacing)}, 1));
            TextStyle spacingValueStyle = ChannelSenderKt.rasterHolder($composer2).filter;
            TextLabels.Label(spacingText, null, ChannelSenderKt.patchHolder($composer2).value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, spacingValueStyle, $composer2, 0, 0, 131066);
            $composer2.endNode();
            // The text above reads spacing directly, so it shows the parameter as given rather
            // than anything derived from this range.
            SliderRange spacingRange = new SliderRange(0.0f, 200.0f);
            Modifier spacingSliderModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f);
            // Shifting by 6 lets & 112 carry onSpacingChange's original bits 10-12 into the
            // callee's bits 4-6, while & 14 keeps spacing in bits 1-3 and 384 sets fixed bits in
            // the next slot.
            int $changed3 = $changed2 >> 6;
            SettingSlider.VerticalSlider(spacing, $changed3 & 112 | ($changed2 & 14 | 384), spacingSliderModifier, spacingRange, $composer2, onSpacingChange, null);
            CanvasPathHelpers.drawDivider($composer2, true, narrowed$iv$iv, 12.0f, $composer2);

            // Corner radius section
            Modifier cornerColumnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f);
            ColumnMeasurePolicy cornerColumnPolicy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(columnArrangement, horizontalAlignment, $composer2, 0);
            int cornerColumnHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap cornerColumnState = $composer2.getCurrentCompositionLocalMap();
            Modifier cornerColumnMaterialized = ComposedModifierKt.materializeModifier($composer2, cornerColumnModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setSlot($composer2, policyKey, cornerColumnPolicy);
            ComposeUtils.setSlot($composer2, stateKey, cornerColumnState);
            LayoutCache.updateCache(cornerColumnHash, $composer2, hashKey, $composer2, slotRange);
            ComposeUtils.setSlot($composer2, modifierKey, cornerColumnMaterialized);

            Modifier cornerRowModifier = LayoutPaddings.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f), 0.0f, 0.0f, 0.0f, 0.0f, 7);
            RowMeasurePolicy cornerRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer2, 54);
            int cornerRowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap cornerRowState = $composer2.getCurrentCompositionLocalMap();
            Modifier cornerRowMaterialized = ComposedModifierKt.materializeModifier($composer2, cornerRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setSlot($composer2, policyKey, cornerRowPolicy);
            ComposeUtils.setSlot($composer2, stateKey, cornerRowState);
            LayoutCache.updateCache(cornerRowHash, $composer2, hashKey, $composer2, slotRange);
            ComposeUtils.setSlot($composer2, modifierKey, cornerRowMaterialized);
            TextStyle cornerLabelStyle = ChannelSenderKt.rasterHolder($composer2).filter;
            TextLabels.Label("圆角", null, ChannelSenderKt.patchHolder($composer2).holder, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, cornerLabelStyle, $composer2, 6, 0, 131066);
            String cornerText = String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cornerRadius)}, 1));
            TextStyle cornerValueStyle = ChannelSenderKt.rasterHolder($composer2).filter;
            TextLabels.Label(cornerText, null, ChannelSenderKt.patchHolder($composer2).value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, cornerValueStyle, $composer2, 0, 0, 131066);
            $composer2.endNode();
            SliderRange cornerRange = new SliderRange(0.0f, 200.0f);
            // Same packing as the spacing slider: >> 9 & 112 moves onCornerRadiusChange's bits
            // 13-15 into bits 4-6, and >> 3 & 14 moves cornerRadius's bits 4-6 into bits 1-3.
            SettingSlider.VerticalSlider(cornerRadius, $changed2 >> 9 & 112 | ($changed2 >> 3 & 14 | 384), androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f), cornerRange, $composer2, onCornerRadiusChange, null);
            CanvasPathHelpers.drawDivider($composer2, true, narrowed$iv$iv, 12.0f, $composer2);

            // Polaroid preset row
            Modifier presetRowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(narrowed$iv$iv, 1.0f);
            RowMeasurePolicy presetRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, $composer2, 54);
            int presetRowHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap presetRowState = $composer2.getCurrentCompositionLocalMap();
            Modifier presetRowMaterialized = ComposedModifierKt.materializeModifier($composer2, presetRowModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(nodeFactory);
            } else {
                $composer2.useNode();
            }
            ComposeUtils.setSlot($composer2, policyKey, presetRowPolicy);
            ComposeUtils.setSlot($composer2, stateKey, presetRowState);
            LayoutCache.updateCache(presetRowHash, $composer2, hashKey, $composer2, slotRange);
            ComposeUtils.setSlot($composer2, modifierKey, presetRowMaterialized);
            TextStyle presetLabelStyle = ChannelSenderKt.rasterHolder($composer2).filter;
            TextLabels.Label("拍立得风格", null, ChannelSenderKt.patchHolder($composer2).holder, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, presetLabelStyle, $composer2, 6, 0, 131066);
            // $changed3 & 14 carries presetPolaroid's original bits 7-9 into the first slot and >>
            // 12 & 112 carries onPresetSelected's bits 16-18 into the second; the control is
            // scaled by 0.8 on both axes.
            androidx.compose.material3.anamorphicTensor.anamorphic(presetPolaroid, onPresetSelected, ScaleModifier.scale(narrowed$iv$iv, 0.8f, 0.8f), false, null, $composer2, $changed3 & 14 | 384 | $changed2 >> 12 & 112, 120);
            $composer2.endNode();
            $composer2.endNode();
        } else {
            // When no parameter changed and no pass is forced, the nodes emitted on the previous
            // pass are left as they are.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer has no scope to restart; otherwise the
        // ScopeUpdate keeps every argument and the caller's original $changed rather than
        // $changed2, so a rerun computes its change bits afresh.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeUpdate update = new ScopeUpdate(
                    spacing,
                    cornerRadius,
                    presetPolaroid,
                    onSpacingChange,
                    onCornerRadiusChange,
                    onPresetSelected,
                    $changed
            );
            ((RecomposeScopeImpl) scopeUpdate).updateScope(update);
        }
    }
}
