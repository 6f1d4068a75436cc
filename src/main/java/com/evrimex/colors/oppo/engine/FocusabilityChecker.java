/*
 * Decides whether a focus target may take focus, based on an integer focusability code.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class FocusabilityChecker {
    public static final JxlReserved Companion = new JxlReserved();

    public static final boolean isFocusable(int targetType, FocusTargetNode focusTargetNode) {
        Companion.getClass();
        // Code 1 is always focusable and 2 never is. Code 0 depends on the input mode read from
        // the node's composition locals: any mode except 1 allows focus.
        if (targetType == 1) {
            return true;
        } else if (targetType == 0) {
            int it = InputModes.inputMode(NodeLocals.currentValue(focusTargetNode, CompositionLocalsKt.getLocalInputModeManager()));
            InputType.Companion.getClass();
            return it != 1;
        } else if (targetType == 2) {
            return false;
        } else {
            // Any other code goes to Failures.illegalState, after which false is returned.
            Failures.illegalState("Unknown Focusability");
            return false;
        }
    }
}
