/*
 * Finds the first semantics modifier node attached to a LayoutNode and wraps it with that node's
 * semantics configuration. The search walks the modifier chain from nodes.anamorphicCell_2
 * downward and goes depth-first into delegating nodes, using a MutableVector as a stack. It stops
 * early once no deeper node carries kind bit 8. The found node, the merge flag, the layout node
 * and its configuration, or a new empty one, form the returned NodeWrapper.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.runtime.collection.MutableVector;

public abstract class SemanticsNodeFinder {
    public static final NodeWrapper findSemanticsNode(LayoutNode layoutNode, boolean merge) {
        Modifier.Node node = null;
        androidx.compose.ui.node.anamorphicBlock nodes = layoutNode.getNodes$androidx_compose_ui_ui();
        // Kind bit 8 marks semantics nodes in the modifier chain
        if ((nodes.anamorphicCell_2.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) != 0) {
            search:
            for (Modifier.Node current = nodes.anamorphicCell_2; current != null; current = current.getChild$androidx_compose_ui_ui()) {
                if ((current.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                    Modifier.Node node2 = current;
                    MutableVector objectBuffer = null;
                    // Inner depth-first search. A delegating node with exactly one bit-8 delegate
                    // is followed directly without touching the buffer. With delegates A, B and C
                    // where only A and C have bit 8, A and then C are pushed, and the next node
                    // comes from NodeStacks.pop.
                    while (node2 != null) {
                        if (node2 instanceof SemanticsModifierNode) {
                            node = node2;
                            break search;
                        }
                        if ((node2.getKindSet$androidx_compose_ui_ui() & 8) != 0 && (node2 instanceof DelegatingNode)) {
                            int i = 0;
                            for (Modifier.Node delegate$androidx_compose_ui_ui = ((DelegatingNode) node2).getDelegate$androidx_compose_ui_ui(); delegate$androidx_compose_ui_ui != null; delegate$androidx_compose_ui_ui = delegate$androidx_compose_ui_ui.getChild$androidx_compose_ui_ui()) {
                                if ((delegate$androidx_compose_ui_ui.getKindSet$androidx_compose_ui_ui() & 8) != 0) {
                                    i++;
                                    if (i == 1) {
                                        node2 = delegate$androidx_compose_ui_ui;
                                    } else {
                                        if (objectBuffer == null) {
                                            objectBuffer = new MutableVector(new Modifier.Node[16], 0);
                                        }
                                        if (node2 != null) {
                                            objectBuffer.add(node2);
                                            node2 = null;
                                        }
                                        objectBuffer.add(delegate$androidx_compose_ui_ui);
                                    }
                                }
                            }
                            if (i == 1) {
                                continue;
                            }
                        }
                        node2 = NodeStacks.pop(objectBuffer);
                    }
                }
                // Once the aggregate set of the current node shows no bit 8 further down the
                // chain, the walk ends.
                if ((current.getAggregateChildKindSet$androidx_compose_ui_ui() & 8) == 0) {
                    break;
                }
            }
        }
        // A semantics node must have been found. If none was, node is still null and this call
        // throws NullPointerException.
        Modifier.Node semanticsNode = ((SemanticsModifierNode) node).getNode();
        SemanticsConfiguration semanticsConfiguration = layoutNode.getSemanticsConfiguration();
        if (semanticsConfiguration == null) {
            semanticsConfiguration = new SemanticsConfiguration();
        }
        return new NodeWrapper(semanticsNode, merge, layoutNode, semanticsConfiguration);
    }
}
