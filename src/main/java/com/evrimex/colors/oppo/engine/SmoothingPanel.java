/*
 * Draws the smoothing editing panel as a Compose column holding a slider bound to the state's
 * value and a switch showing state.changed(). It uses the same restart-group, dirty-bit and
 * node-emission sequence as ManualWarpPanel. It has no mode row, and it hands onSave straight to
 * the slider as its finish callback rather than wrapping it in a remembered action.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class SmoothingPanel {
    public static final void Content(BeautyProcessType.Smoothing state, UnaryFunction onStateChange, Supplier2 onCancel,
            Supplier2 onSave, Composer $composer, int $changed) {
        // getClass on each callback throws NullPointerException for a null argument before the
        // restart group opens.
        onStateChange.getClass();
        onCancel.getClass();
        onSave.getClass();
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        $composer3.startRestartGroup(357466469);
        // Collect the "changed" bits of every parameter.
        int $dirty;
        // Each parameter has three change bits: state in 0xe, onStateChange in 0x70, onCancel in
        // 0x380 and onSave in 0x1c00. The composer is consulted only when the caller left a slot
        // at zero, and it stores 4, 32, 256 or 2048 for changed and 2, 16, 128 or 1024 for
        // unchanged.
        if (($changed & 6) == 0) {
            $dirty = ($composer3.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer3.changedInstance(onStateChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer3.changedInstance(onCancel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer3.changedInstance(onSave) ? 2048 : 1024;
        }
        // The body can be skipped only when $dirty & 0x493 equals 1170, which means all four slots
        // read unchanged and bit 0 (forced recomposition) is clear.
        if ($composer3.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            ArrangementSet arrangements = Arrangements.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.top,
                    horizontalAlignment, $composer3, 0);
            int keyHash = Long.hashCode($composer3.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer3, modifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = KernelKeys.nodeConstructor;
            // Column node
            $composer3.startReusableNode();
            // The column node is created on first composition and reused afterwards; its measure
            // policy, locals, key hash and modifier are written before any child is emitted.
            if ($composer3.getInserting()) {
                $composer3.createNode(nodeConstructor);
            } else {
                $composer3.useNode();
            }
            NodeUpdater.set($composer3, KernelKeys.setMeasurePolicy, policy);
            NodeUpdater.set($composer3, KernelKeys.setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set($composer3, KernelKeys.setKeyHash, keyHashValue);
            NodeUpdater.apply($composer3, KernelKeys.keyHashCheck);
            NodeUpdater.set($composer3, KernelKeys.setModifier, materialized);
            float value = state.getValue();
            AnamorphicPerspectiveTransform anamorphicPerspectiveTransform = new AnamorphicPerspectiveTransform(0.0f, 100.0f);
            Modifier modifier2 = LayoutPaddings.padding(
                    LayoutPaddings.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),
                            0.0f, 16.0f, 0.0f, 0.0f, 13),
                    16.0f, 0.0f, 2);
            int changeBits = $dirty & 0x70;
            // The value action captures onCancel, onStateChange and state. It is rebuilt when any
            // of their slots reads changed (256, 32 or 4), or on first composition when the slot
            // holds EMPTY.
            int actionChanged = (($dirty & 0x380) == 256 ? 1 : 0) | (changeBits == 32 ? 1 : 0) | (($dirty & 0xe) == 4 ? 1 : 0);
            Object valueAction = $composer3.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            rememberValueAction: {
                if (actionChanged == 0) {
                    Composer.Companion.getClass();
                    if (valueAction != empty) {
                        break rememberValueAction;
                    }
                }
                // The action is built with kind byte 5, where ManualWarpPanel uses 4 for its
                // slider action.
                valueAction = new PanelAction(onCancel, onStateChange, state, (byte) 5);
                $composer3.updateRememberedValue(valueAction);
            }
            // onSave goes to the slider unwrapped. Shifting $dirty left by 12 and masking with
            // 0x1c00000 moves onSave's bits from 10-12 to 22-24 of the slider's flags, so a
            // changed onSave (2048) becomes 0x800000, which is then ORed with 0x6180.
            renrevik.feature.image.basic.widget.SliderWidget.ValueSlider(value, (UnaryFunction) valueAction, modifier2, false,
                    false, anamorphicPerspectiveTransform, 0.0f, onSave, null, null, null, null, null, $composer3,
                    $dirty << 12 & 0x1c00000 | 0x6180, 0, 16200);
            boolean msg_pgp_signed = state.changed();
            // The toggle action captures only onStateChange, so only that slot's changed value
            // (32) rebuilds it.
            int toggleChanged = changeBits == 32 ? 1 : 0;
            Object toggleAction = $composer3.rememberedValue();
            rememberToggleAction: {
                if (toggleChanged == 0) {
                    Composer.Companion.getClass();
                    if (toggleAction != empty) {
                        break rememberToggleAction;
                    }
                }
                toggleAction = new ChangedToggleAction(onStateChange, (byte) 14);
                $composer3.updateRememberedValue(toggleAction);
            }
            ComposeSwitches.Switch(msg_pgp_signed, (UnaryFunction) toggleAction, null, $composer3, 0, 4);
            // Ends the column node; the slider and the switch were emitted as its children.
            $composer3.endNode();
        } else {
            $composer3.skipToGroupEnd();
        }
        // When composition read something that can invalidate this scope, a PanelScope of kind 4
        // holding the same arguments and the caller's original $changed is stored for
        // recomposition.
        ScopeUpdateScope scope = $composer3.endRestartGroup();
        if (scope != null) {
            PanelScope panelScope = new PanelScope(state, onStateChange, onCancel, onSave, $changed, (byte) 4);
            ((RecomposeScopeImpl) scope).updateScope(panelScope);
        }
    }
}
