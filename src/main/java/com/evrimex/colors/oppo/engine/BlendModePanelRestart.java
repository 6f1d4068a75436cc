/*
 * Restart callback that redraws BlendModePanel from the modifier, state and callback it captured,
 * when the composer asks for that scope again. It is built with the caller's changed flags and a
 * mode byte, and it returns the Unit instance as its lambda result.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.editor.core.model.BlendModeState;
import renrevik.ui.image.editor.core.widget.image.layer.BlendModePanel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BlendModePanelRestart implements BinaryLambda {

    /**
     * The index argument holds the caller's changed flags rather than a position. It is later ORed
     * with 1 before the panel is redrawn.
     */
    public BlendModePanelRestart(Modifier modifier, BlendModeState state, UnaryFunction function, int index, byte mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.state = state;
        this.function = function;
        this.index = index;
    }

    // Re-invokes the panel with the stored arguments and the forced changed flag
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Every mode value reaches the same render call, so the mode byte does not change the
        // output here.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerObj;
                // Setting bit 0 marks the call as forced, so the panel body runs again instead of
                // being skipped. updateChangedFlags then converts the bits before they are passed
                // on.
                int flags = this.index | 1;
                Modifier modifier = this.modifier;
                BlendModeState state = this.state;
                UnaryFunction function = this.function;
                // The changedObj argument is ignored, and the flags come only from the stored
                // index.
                BlendModePanel.render(modifier, state, function, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                int flags2 = this.index | 1;
                Modifier modifier2 = this.modifier;
                BlendModeState state2 = this.state;
                UnaryFunction function2 = this.function;
                BlendModePanel.render(modifier2, state2, function2, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Only read by the switch in invoke, where both branches do the same work.
     */
    public final byte mode;
    public final Modifier modifier;
    public final BlendModeState state;
    public final UnaryFunction function;
    public final int index;
}
