package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

public abstract class ModifierFactory {
    public static ModifierState state;

    // Chains a node element built for the given state onto the modifier.
    public static Modifier attach(NodeState nodeState, Modifier modifier) {
        StartHandler startHandler = StartHandler.DEFAULT;
        EndHandler endHandler = EndHandler.DEFAULT;
        // A NodeState that is not a NodeStateImpl throws ClassCastException.
        NodeStateImpl nodeStateImpl = (NodeStateImpl) nodeState;
        Direction direction = Direction.DEFAULT;
        // A new element with default direction and handlers is built on every call.
        return androidx.compose.ui.anamorphicCell.anamorphic(modifier,
                new NodeElement(nodeStateImpl, direction, startHandler, endHandler));
    }
}
