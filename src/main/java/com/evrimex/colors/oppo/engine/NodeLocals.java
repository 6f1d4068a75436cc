/*
 * Lets Java callers read a composition local from a modifier node under three names; all three
 * make the same library call with the same arguments.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

/** Compose's currentValueOf(local) read from a modifier node, for the callers that pass the node first. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    /**
     * The same call as currentValueOf; the result is an Object, so callers cast it to the local's
     * value type.
     */
    public static Object currentValue(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }

    public static Object lookup(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
    }
}
