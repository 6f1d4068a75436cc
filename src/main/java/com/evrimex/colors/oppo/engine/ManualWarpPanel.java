/*
 * Draws the manual-warp editing panel as a Compose column: a slider bound to the state's warp
 * radius, a row with one toggle chip per warp mode, and a switch showing state.changed(). Each
 * control receives a remembered action object built from the callbacks and the state, and each
 * chip's action also captures its mode. Node emission follows the order the composer requires:
 * start a reusable node, create or reuse it, write its measure policy, locals, key hash and
 * modifier, emit its children, then end the node.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode;
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.ColumnKt;

public abstract class ManualWarpPanel {
    /**
     * The caller passes $changed with three flag bits per parameter in declaration order: state in
     * bits 1-3, onStateChange in 4-6, onCancel in 7-9 and onSave in 10-12, with bit 0 forcing
     * recomposition.
     */
    public static final void Content(BeautyProcessType.ManualWarp state, UnaryFunction onStateChange, Supplier2 onCancel,
            Supplier2 onSave, Composer $composer, int $changed) {
        // Calling getClass on each callback throws NullPointerException for a null argument before
        // any group is opened; state is not checked this way.
        onStateChange.getClass();
        onCancel.getClass();
        onSave.getClass();
        ComposerImpl $composer3 = (ComposerImpl) $composer;
        // Opens the restart group that endRestartGroup closes at the end; the key must stay stable
        // so the runtime can match this call's slots across recompositions.
        $composer3.startRestartGroup(-532636397);
        // Collect the "changed" bits of every parameter.
        int $dirty;
        // When the caller left state's bits at zero (unknown), state is compared with the stored
        // value: 4 means changed and 2 means unchanged; otherwise the caller's bits are kept as
        // they are.
        if (($changed & 6) == 0) {
            $dirty = ($composer3.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each callback gets the same test, by instance: onStateChange gets 32 or 16, onCancel 256
        // or 128, and onSave 2048 or 1024.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer3.changedInstance(onStateChange) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer3.changedInstance(onCancel) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer3.changedInstance(onSave) ? 2048 : 1024;
        }
        // Mask 0x493 keeps bit 0 plus the low bit of each parameter slot. It equals 1170 (0x492)
        // only when all four slots read unchanged and bit 0 is clear, as with $dirty =
        // 2|16|128|1024 = 1170; that passes false, so the composer may skip to the group end.
        if ($composer3.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            ArrangementSet arrangements = Arrangements.DEFAULT;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.anamorphic.anamorphicMapper(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f),
                    androidx.compose.foundation.layout.anamorphic.anamorphicBinder);
            Alignment.Companion.getClass();
            BiasAlignment.Horizontal horizontalAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getStart();
            // The column stacks its children from the top and aligns them to the start edge.
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(VerticalArrangements.top,
                    horizontalAlignment, $composer3, 0);
            // The compound key hash, the current locals and the materialized modifier are read
            // before the node starts, because they are written into it right after creation or
            // reuse.
            int keyHash = Long.hashCode($composer3.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer3.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer3, modifier);
            LayoutNodeFactory.Companion.getClass();
            Supplier2 nodeConstructor = KernelKeys.nodeConstructor;
            // Column node
            $composer3.startReusableNode();
            // On first composition the composer is inserting and builds a new layout node from
            // nodeConstructor; on later passes the existing node is reused and the setters below
            // write into it.
            if ($composer3.getInserting()) {
                $composer3.createNode(nodeConstructor);
            } else {
                $composer3.useNode();
            }
            Function2 setMeasurePolicy = KernelKeys.setMeasurePolicy;
            NodeUpdater.set($composer3, setMeasurePolicy, policy);
            Function2 setLocalMap = KernelKeys.setLocalMap;
            NodeUpdater.set($composer3, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = KernelKeys.setKeyHash;
            NodeUpdater.set($composer3, setKeyHash, keyHashValue);
            kotlin.jvm.functions.Function1 keyHashCheck = KernelKeys.keyHashCheck;
            NodeUpdater.apply($composer3, keyHashCheck);
            Function2 setModifier = KernelKeys.setModifier;
            NodeUpdater.set($composer3, setModifier, materialized);
            float warpRadius = state.getWarpRadius();
            AnamorphicPerspectiveTransform anamorphicPerspectiveTransform = new AnamorphicPerspectiveTransform(80.0f, 240.0f);
            Modifier modifier2 = LayoutPaddings.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16.0f);
            // Each parameter's change bits are isolated so each remember block below can test for
            // the changed value of just the parameters its action captures.
            int cancelBits = $dirty & 0x380;
            int changeBits = $dirty & 0x70;
            int stateBits = $dirty & 0xe;
            // Yields 1 when onCancel, onStateChange or state reads changed; for example, state
            // bits of 4 with both callbacks unchanged gives 1 and forces a new PanelAction.
            int actionChanged = (cancelBits == 256 ? 1 : 0) | (changeBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object valueAction = $composer3.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            // The cached action is reused unless a captured parameter changed or the slot still
            // holds the EMPTY marker of a first composition; a new action is stored with
            // updateRememberedValue so the next pass finds it in the same slot.
            rememberValueAction: {
                if (actionChanged == 0) {
                    Composer.Companion.getClass();
                    if (valueAction != empty) {
                        break rememberValueAction;
                    }
                }
                valueAction = new PanelAction(onCancel, onStateChange, state, (byte) 4);
                $composer3.updateRememberedValue(valueAction);
            }
            UnaryFunction onValueChange = (UnaryFunction) valueAction;
            int saveBits = $dirty & 0x1c00;
            // The finish action is keyed on onSave, onStateChange and state, which are exactly the
            // values PanelFinishAction is built from.
            int finishChanged = (saveBits == 2048 ? 1 : 0) | (changeBits == 32 ? 1 : 0) | (stateBits == 4 ? 1 : 0);
            Object finishAction = $composer3.rememberedValue();
            rememberFinishAction: {
                if (finishChanged == 0) {
                    Composer.Companion.getClass();
                    if (finishAction != empty) {
                        break rememberFinishAction;
                    }
                }
                finishAction = new PanelFinishAction(onSave, onStateChange, state, (byte) 7);
                $composer3.updateRememberedValue(finishAction);
            }
            // The slider gets the remembered value action for changes and the remembered finish
            // action as its completion callback.
            renrevik.feature.image.basic.widget.SliderWidget.ValueSlider(warpRadius, onValueChange, modifier2, false, false,
                    anamorphicPerspectiveTransform, 0.0f, (Supplier2) finishAction, null, null, null, null, null,
                    $composer3, 24960, 0, 16200);
            BiasAlignment.Horizontal rowAlignment = (BiasAlignment.Horizontal) Alignment.Companion.getCenterHorizontally();
            Carbon new_filters = new Carbon(16.0f, true, new AlignmentHolder(rowAlignment, (byte) 1));
            Modifier modifier3 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new_filters,
                    (BiasAlignment.Vertical) Alignment.Companion.getTop(), $composer3, 6);
            // The row goes through the same node sequence as the column and is nested inside it,
            // because the column's node is still open.
            int rowKeyHash = Long.hashCode($composer3.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = $composer3.getCurrentCompositionLocalMap();
            Modifier modifier4 = ComposedModifierKt.materializeModifier($composer3, modifier3);
            // Row node holding the mode chips
            $composer3.startReusableNode();
            if ($composer3.getInserting()) {
                $composer3.createNode(nodeConstructor);
            } else {
                $composer3.useNode();
            }
            NodeUpdater.set($composer3, setMeasurePolicy, rowPolicy);
            NodeUpdater.set($composer3, setLocalMap, rowLocalMap);
            // Writes the row's key hash using the same setter and check as the column, through a
            // shared helper.
            SharedHelpers.updateKeyHash(rowKeyHash, $composer3, setKeyHash, $composer3, keyHashCheck);
            NodeUpdater.set($composer3, setModifier, modifier4);
            // A replace group wraps the loop so the number of remembered slots can vary with the
            // number of modes without misaligning the slots that follow.
            $composer3.startReplaceGroup(-1280354587);
            for (BeautyManualWarpMode mode : BeautyProcessType.ManualWarp.Companion.getModeEntities()) {
                String modeName = mode.getName();
                int modeIcon = mode.getIcon();
                // A chip is selected when its mode equals the state's mode by equals, not by
                // identity.
                boolean selected = mode.equals(state.getMode());
                // The chip's own mode instance is added to all four parameter bits because
                // ModeSelectAction captures every callback, the state and the mode; the
                // non-short-circuit | always calls changedInstance(mode), so each iteration
                // consumes the same slots.
                boolean modeChanged = cancelBits == 256 | changeBits == 32 | stateBits == 4
                        | $composer3.changedInstance(mode) | saveBits == 2048;
                Object modeAction = $composer3.rememberedValue();
                rememberModeAction: {
                    if (!modeChanged) {
                        Composer.Companion.getClass();
                        if (modeAction != empty) {
                            break rememberModeAction;
                        }
                    }
                    ModeSelectAction selectAction = new ModeSelectAction(onCancel, onStateChange, state, mode, onSave);
                    $composer3.updateRememberedValue(selectAction);
                    modeAction = selectAction;
                }
                ToggleChips.ToggleChip(modeName, modeIcon, selected, (Supplier2) modeAction, $composer3, 0);
            }
            // Closes the replace group, then the row node; the column stays open for the switch.
            $composer3.endReplaceGroup();
            $composer3.endNode();
            // The switch shows whether the state reports itself changed; its action captures only
            // onStateChange, so only that parameter's bits can rebuild it.
            boolean changed = state.changed();
            int toggleChanged = changeBits == 32 ? 1 : 0;
            Object toggleAction = $composer3.rememberedValue();
            rememberToggleAction: {
                if (toggleChanged == 0) {
                    Composer.Companion.getClass();
                    if (toggleAction != empty) {
                        break rememberToggleAction;
                    }
                }
                toggleAction = new ChangedToggleAction(onStateChange, (byte) 13);
                $composer3.updateRememberedValue(toggleAction);
            }
            ComposeSwitches.Switch(changed, (UnaryFunction) toggleAction, null, $composer3, 0, 4);
            // Closes the column node opened at the top of the body.
            $composer3.endNode();
        } else {
            // Nothing changed and no recomposition was forced, so the slots of the whole body are
            // skipped.
            $composer3.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when something read here can invalidate it; a
        // PanelScope is then stored with the same arguments and the caller's original $changed,
        // for the runtime to use when recomposing.
        ScopeUpdateScope scope = $composer3.endRestartGroup();
        if (scope != null) {
            PanelScope panelScope = new PanelScope(state, onStateChange, onCancel, onSave, $changed, (byte) 3);
            ((RecomposeScopeImpl) scope).updateScope(panelScope);
        }
    }
}
