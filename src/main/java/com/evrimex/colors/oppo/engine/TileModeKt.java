/*
 * Draws one full-width, 72-tall row, padded by 32, that holds a text label followed by a switch.
 * The switch shows the tile-mode flag read from state.settings. The switch's change handler is a
 * StateChangeHandler that passes the request to onRequestChange. It is remembered and rebuilt only
 * when state or onRequestChange changes. The function runs inside a restart group, and after each
 * pass it registers a RestartAction with the same arguments so the composer can rerun it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposerKt;

public abstract class TileModeKt {
    /** Row with the tile-mode label and a switch bound to the state's tile-mode flag. */
    public static final void tileModeSwitch(IdentityHolder state, UnaryFunction onRequestChange, Modifier modifier,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1958882303);
        // Each parameter adds a pair of bits: state gives 4 or 2, the callback 32 or 16, and the
        // modifier 256 or 128, where the higher value means changed. These are ORed onto the
        // caller's flags.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2)
                | (composerImpl.changedInstance(onRequestChange) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128);
        // Skipping needs state unchanged (2), the callback unchanged (16), bit 128 set and the
        // force bit clear, which makes dirty & 0x93 equal 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean trace = ComposerKt.isTraceInProgress();
            Modifier rowModifier = LayoutPaddings.padding(LayoutSizes.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                    1.0F), 72.0F), 32.0F, 0.0F, 2);
            BiasAlignment.Vertical verticalAlignment = (BiasAlignment.Vertical) Alignment.Companion.getCenterVertically();
            RowMeasurePolicy policy = RowPolicyFactory.rowPolicy(RowArrangements.ROW, verticalAlignment, composerImpl,
                    54);
            int compoundKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            composerImpl.startNode();
            // On first composition a new row node is made; on later passes the existing node is
            // reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(composerImpl, NodeOps.SET_LOCALS, locals);
            Integer key = compoundKey;
            NodeUpdater.set(composerImpl, NodeOps.SET_COMPOUND_KEY, key);
            NodeUpdater.apply(composerImpl, NodeOps.UPDATE_NODE);
            NodeUpdater.set(composerImpl, NodeOps.SET_MODIFIER, materialized);
            // The label is drawn in the theme's body style.
            AlertDialogHost.text("\u5f00\u542f\u5e73\u94fa\u6a21\u5f0f", null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0,
                    ((ThemeValues) composerImpl.consume(ThemeLocals.LOCAL_THEME)).typography.bodyStyle,
                    composerImpl, 6, 0, 131070);
            // The checked value is read on every pass, so the switch follows the current flag even
            // when the handler is reused.
            boolean checked = state.settings.tileMode;
            // Becomes 1 when bits 1-3 read exactly 4 (state changed) or bits 4-6 read exactly 32
            // (callback changed).
            int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onCheckedChange = composerImpl.rememberedValue();
            // The handler captures state and the callback, so it is rebuilt when either changes or
            // on the first composition.
            if (inputsChanged != 0 || onCheckedChange == Composer.Companion.getEmpty()) {
                onCheckedChange = new StateChangeHandler(onRequestChange, state, (byte) 0);
                composerImpl.updateRememberedValue(onCheckedChange);
            }
            androidx.compose.material3.anamorphicTensor.anamorphic(checked, (UnaryFunction) onCheckedChange, null,
                    false, null, composerImpl, 0, 124);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing was recorded that could restart this function, so no restart
        // action is registered.
        ScopeUpdateScope lc = composerImpl.endRestartGroup();
        if (lc != null) {
            // The restart action uses the original changed flags, not dirty, so the next run
            // recomputes which inputs changed.
            RestartAction restart = new RestartAction(state, onRequestChange, modifier, changed, (byte) 3);
            ((RecomposeScopeImpl) lc).updateScope(restart);
        }
    }
}
