/*
 * Decides whether a focus move must be handed to a beyond-bounds layout. Starting above
 * focusTargetNode, it walks each ancestor layout node's modifier chain upward, descending into
 * delegating nodes, until it meets the nearest ancestor FocusTargetNode. If there is no such
 * ancestor, or that ancestor has a different beyond-bounds layout parent, and focusTargetNode has
 * one, focus direction i is mapped to a layout direction and that parent's layout runs with block;
 * its result is returned. Every other case returns null.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.focus.FocusDirection;
import androidx.compose.runtime.collection.MutableVector;

public abstract class BeyondBoundsSearch {
    public static final Object findBeyondBoundsLayout(FocusTargetNode focusTargetNode, int i, UnaryFunction block) {
        // The ancestor walk follows parent links, so the node must be attached; checkFailed is
        // called otherwise.
        if (!focusTargetNode.getNode().isAttached()) {
            BuilderChecks.checkFailed("visitAncestors called on an unattached node");
        }
        // Starting at the parent keeps the target itself out of the search.
        Modifier.Node node = focusTargetNode.getNode().getParent$androidx_compose_ui_ui();
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(focusTargetNode);
        int direction;
        Modifier.Node found;
        // Walk up the ancestors until the nearest focus target is found.
        search: while (true) {
            // Reset on every pass; after the loop this default of 1 is the mapped value when i is
            // 2.
            direction = 1;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // The aggregate kind set lets a whole layout node be skipped when no node in its chain
            // carries kind bit 0x400.
            if ((layoutNode.getNodes$androidx_compose_ui_ui().anamorphicCell_2
                    .getAggregateChildKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                for (; node != null; node = node.getParent$androidx_compose_ui_ui()) {
                    if ((node.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                        found = node;
                        MutableVector stack = null;
                        while (found != null) {
                            // The first FocusTargetNode met ends the whole search with found set
                            // to it.
                            if (found instanceof FocusTargetNode) {
                                break search;
                            }
                            // A delegating node is searched through its delegate chain for nodes
                            // carrying bit 0x400.
                            if ((found.getKindSet$androidx_compose_ui_ui() & 0x400) != 0
                                    && found instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) found).getDelegate$androidx_compose_ui_ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                    if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                        // The first match replaces found; from the second match
                                        // on, found and each further match are pushed on the
                                        // stack, which is created on first need with room for 16.
                                        // Example: two matches push both and leave found null.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // Exactly one match is examined next directly, without touching
                                // the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next pending node is taken from the stack; the inner
                            // loop ends when found becomes null.
                            found = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Moving up one layout node, the search restarts at that node's chain entry
            // anamorphicBuffer.
            layoutNode = layoutNode.getParent$androidx_compose_ui_ui();
            if (layoutNode != null) {
                androidx.compose.ui.node.anamorphicBlock nodes = layoutNode.getNodes$androidx_compose_ui_ui();
                if (nodes != null) {
                    node = nodes.anamorphicBuffer;
                    continue;
                }
            }
            // With no parent layout node, the next pass sees a null layoutNode and ends with found
            // null.
            node = null;
        }
        FocusTargetNode target = (FocusTargetNode) found;
        // Layout runs only when no ancestor focus target shares this node's beyond-bounds layout
        // parent.
        if (target == null
                || !Intrinsics.areEqual(target.getBeyondBoundsLayoutParent(),
                        focusTargetNode.getBeyondBoundsLayoutParent())) {
            BeyondBoundsLayoutProvider beyondBoundsLayoutParent = focusTargetNode.getBeyondBoundsLayoutParent();
            if (beyondBoundsLayoutParent != null) {
                FocusDirection.Companion.getClass();
                // Directions 1 and 2 swap; the other directions keep their value.
                int mapped = 5;
                if (i == 5) {
                    BeyondBoundsDirections.Companion.getClass();
                    direction = mapped;
                } else {
                    mapped = 6;
                    if (i == 6) {
                        BeyondBoundsDirections.Companion.getClass();
                        direction = mapped;
                    } else {
                        mapped = 3;
                        if (i == 3) {
                            BeyondBoundsDirections.Companion.getClass();
                            direction = mapped;
                        } else {
                            mapped = 4;
                            if (i == 4) {
                                BeyondBoundsDirections.Companion.getClass();
                                direction = mapped;
                            } else {
                                mapped = 2;
                                if (i != 1) {
                                    if (i != 2) {
                                        // Any other direction is reported and yields null without
                                        // calling layout.
                                        ErrorReporter.report("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    BeyondBoundsDirections.Companion.getClass();
                                } else {
                                    BeyondBoundsDirections.Companion.getClass();
                                    direction = mapped;
                                }
                            }
                        }
                    }
                }
                // For example, an i of 1 becomes 2 and an i of 5 stays 5.
                return beyondBoundsLayoutParent.layout_o7g1Pn8(direction, block);
            }
        }
        return null;
    }
}
