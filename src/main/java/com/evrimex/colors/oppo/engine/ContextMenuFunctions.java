/*
 * Two composables that emit a text context menu through TextContextMenus.ContextMenu. Each packs
 * Compose change bits for its parameters, skips its body when every parameter is unchanged and no
 * recomposition is forced, and otherwise builds the modifier to pass on. Each then registers a
 * restart object holding its original arguments so the runtime can call it again.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

public abstract class ContextMenuFunctions {
    /**
     * The argument i carries the caller's change bits: bit 0 forces a rerun, bits 1-3 describe
     * dragState and bits 4-6 describe menuLayout. For dragState a value of 4 means changed and 2
     * means unchanged; for menuLayout these are 32 and 16.
     */
    public static final void ContextMenuArea(DragState dragState, MenuLayout menuLayout, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1533506138);
        // The bits are computed here only when the caller left dragState's slot undecided. Bit 8
        // marks an unstable argument, which is compared by instance rather than by equality.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(dragState) : composerImpl.changedInstance(dragState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(menuLayout) ? 32 : 16;
        }
        // Mask 19 keeps bit 0 plus the unchanged bits of both slots. With i2 = 2 | 16 = 18 the
        // masked value is 18 and the body is skipped; any changed slot or a forced bit 0 runs it.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            composerImpl.startReplaceGroup(-885604480);
            // Without a selection the menu gets a bare Modifier.Companion. With a selection it
            // gets a modifier chain built from several lambdas over dragState and
            // dragState.offset. Masking i2 with 112 passes menuLayout's bits unchanged into
            // ContextMenu's second slot.
            TextContextMenus.ContextMenu(!dragState.hasSelection() ? Modifier.Companion : androidx.compose.foundation.text.contextmenu.modifier.anamorphicCell.anamorphicBinder(androidx.compose.foundation.text.contextmenu.modifier.anamorphicCell.anamorphicArray(Modifier.Companion, new StateLambda(dragState, null, (byte) 0)), dragState.offset, new SelectionStateContinuation(dragState, null, (byte) 1), new ObserverSuspendLambda(dragState, null, (byte) 0), new ContextMenuLambda(dragState, (byte) 2)), menuLayout, composerImpl, i2 & 112);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // endRestartGroup may return null. Only when it returns a scope is a ContextMenuUpdate
        // stored with the caller's original i, so a rerun starts from the same change bits.
        if (endRestartGroup != null) {
            ContextMenuUpdate contextMenuUpdate = new ContextMenuUpdate(dragState, menuLayout, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contextMenuUpdate);
        }
    }

    /**
     * There are three parameter slots here: textSelectionState in bits 1-3, z in bits 4-6 and
     * menuLayout in bits 7-9. Mask 147 checks bit 0 and the three unchanged bits 2, 16 and 128,
     * whose sum is 146.
     */
    public static final void ContextMenuAreaWithModifier(TextSelectionState textSelectionState, boolean z, MenuLayout menuLayout, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1442752422);
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(textSelectionState) : composerImpl.changedInstance(textSelectionState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(menuLayout) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            boolean stringKey = ComposerKt.isTraceInProgress();
            composerImpl.startReplaceGroup(-1299459355);
            Modifier companion = Modifier.Companion;
            if (z) {
                composerImpl.startReplaceGroup(-1299415211);
                // This takes the caller's verdict when its bits equal 4 (changed). For an unstable
                // instance it compares the instance again, so the remembered lambda is rebuilt
                // only when the state object differs.
                boolean changed = (i2 & 14) == 4 || ((i2 & 8) != 0 && composerImpl.changedInstance(textSelectionState));
                Object rememberedValue = composerImpl.rememberedValue();
                if (!changed) {
                    Composer.Companion.getClass();
                }
                // Create the lambda again when the state changed or nothing was remembered yet
                if (changed || rememberedValue == refractionNode.anamorphicArray) {
                    rememberedValue = new SelectionLambda(textSelectionState, null, (byte) 0);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // The remembered SelectionLambda is reused across recompositions while
                // textSelectionState stays the same, so the modifier keeps one lambda instance.
                companion = androidx.compose.foundation.text.contextmenu.modifier.anamorphicCell.anamorphicArray(companion, (BinaryLambda) rememberedValue);
                composerImpl.endReplaceGroup();
            } else {
                // This empty group keeps the group structure parallel to the z branch when z is
                // false.
                composerImpl.startReplaceGroup(-1298836224);
                composerImpl.endReplaceGroup();
            }
            // menuLayout's bits sit in 7-9. Shifting right by 3 moves them to 4-6, the slot
            // ContextMenu reads for its second parameter; for example 256 >> 3 = 32, meaning
            // changed.
            TextContextMenus.ContextMenu(companion, menuLayout, composerImpl, (i2 >> 3) & 112);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ContextMenuBlock contextMenuBlock = new ContextMenuBlock(textSelectionState, z, menuLayout, i, (byte) 0);
            ((RecomposeScopeImpl) endRestartGroup).updateScope(contextMenuBlock);
        }
    }
}
