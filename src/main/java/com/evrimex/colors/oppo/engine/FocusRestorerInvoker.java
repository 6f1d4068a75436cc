/*
 * Adapts a FocusRestorerNode into a one-argument function. The kind byte picks which static node
 * helper gets the node and the argument, cast to FocusChangeHandler.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.focus.FocusRestorerNode;

public final class FocusRestorerInvoker implements UnaryFunction {
    public final byte kind;
    public final FocusRestorerNode node;

    public FocusRestorerInvoker(FocusRestorerNode node, byte b) {
        this.kind = b;
        this.node = node;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException when the argument is not a
                // FocusChangeHandler; kind 0 uses this helper and every other value uses the one
                // below.
                return FocusRestorerNode.anamorphicBinder(this.node, (FocusChangeHandler) obj);
            default:
                return FocusRestorerNode.anamorphicBlock(this.node, (FocusChangeHandler) obj);
        }
    }
}
