/*
 * Singleton builder of layout modifiers: each method returns the given modifier with one more
 * element chained onto it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.Alignment;

public final class ModifierFactory implements quantizePatch {
    public static final ModifierFactory INSTANCE;

    public final Modifier align(Modifier modifier, Alignment.Horizontal anamorphic) {
        return modifier.then(new HorizontalAlignElement(anamorphic));
    }

    public final Modifier weight(float f, Modifier modifier, boolean z) {
        // The negated test also catches NaN, since NaN > 0 is false; 0, -1.5 and NaN all go to
        // Preconditions.throwIllegalArgument.
        if (!(f > 0.0d)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        
        // Positive infinity is clamped to Float.MAX_VALUE before reaching LayoutWeightElement;
        // finite positive weights pass through unchanged.
        return modifier.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, z));
    }

    static {
        ModifierFactory modifierFactory = new ModifierFactory();
        INSTANCE = modifierFactory;
    }

    public static ModifierState state;

    // Chains a node element built for the given state onto the modifier.
    public static Modifier attach(NodeState nodeState, Modifier modifier) {
        StartHandler startHandler = StartHandler.DEFAULT;
        EndHandler endHandler = EndHandler.DEFAULT;
        // nodeState must be a NodeStateImpl, or this cast throws ClassCastException.
        NodeStateImpl nodeStateImpl = (NodeStateImpl) nodeState;
        Direction direction = Direction.DEFAULT;
        // Composed with no inspector info, using the default direction and the default start and
        // end handlers.
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(),
                new NodeElement(nodeStateImpl, direction, startHandler, endHandler));
    }
}
