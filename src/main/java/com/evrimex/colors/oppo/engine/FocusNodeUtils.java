/*
 * Stateless focus helpers that read the live Compose node tree each time they are called.
 * activeFocusTarget asks the focus owner for its active target. findActiveChild walks the
 * modifier-node subtree for a descendant in a matching focus state. findFocusTarget measures a
 * node's focus rectangle against the root coordinates. isPlacedNotBehindBarrier combines placement
 * checks with isBehindInteractionBarrier, which looks for an active interaction barrier that fully
 * covers the node and is drawn above it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.InteractionBarrierNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusStateImpl;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;

public abstract class FocusNodeUtils {
    /**
     * Returns null both when the focus owner reports no active target and when the reported target
     * has been detached. The owner is obtained through NodeUtils.requireOwner before any check is
     * made.
     */
    public static final FocusTargetNode activeFocusTarget(FocusTargetNode node) {
        FocusTargetNode activeNode = NodeUtils.requireOwner(node).getFocusOwner().getActiveFocusTargetNode();
        if (activeNode == null || !activeNode.isAttached()) {
            activeNode = null;
        }
        return activeNode;
    }

    // Visits the child nodes depth-first and returns the first attached focus target whose state matches.
    public static final FocusTargetNode findActiveChild(FocusTargetNode node) {
        if (node.getNode().isAttached()) {
            if (!node.getNode().isAttached()) {
                ModifierLogger.reportError("visitChildren called on an unattached node");
            }
            // Explicit stack of nodes still to visit, with a starting capacity of 16; removing
            // from the end makes the walk last-in, first-out.
            ObjectVector stack = new ObjectVector(new Modifier.Node[16], 0);
            Modifier.Node child = node.getNode().getChild$androidx_compose_ui_ui();
            // Without a direct child, the node's children are queued through NodeUtils.addChildren
            // instead.
            if (child == null) {
                NodeUtils.addChildren(stack, node.getNode());
            } else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                Modifier.Node current = (Modifier.Node) stack.removeAt(size);
                // When the aggregate kind set of current lacks the 0x400 bit, none of its own
                // chain is examined, and NodeUtils.addChildren queues further nodes from it.
                if ((current.getAggregateChildKindSet$androidx_compose_ui_ui() & 0x400) == 0) {
                    NodeUtils.addChildren(stack, current);
                    continue;
                }
                // Moves down the child chain to the first node that carries the 0x400 bit; once
                // that node and its delegates have been examined, the break ends this chain and
                // the next stack entry is popped.
                for (; current != null; current = current.getChild$androidx_compose_ui_ui()) {
                    if ((current.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                        ObjectVector branches = null;
                        while (current != null) {
                            if (current instanceof FocusTargetNode) {
                                FocusTargetNode target = (FocusTargetNode) current;
                                if (target.getNode().isAttached()) {
                                    FocusStateImpl focusState = target.getFocusState();
                                    // States mapped to 1, 2 or 3 through EnumSwitchMap3 return
                                    // this target, state 4 moves on to the next pending branch,
                                    // and any other value ends the whole search with null after
                                    // WhenErrors.noBranchMatched.
                                    switch (EnumSwitchMap3.$SwitchMap$com$concentrate$colors$oppo$engine$oi2[focusState.ordinal()]) {
                                        case 1:
                                        case 2:
                                        case 3:
                                            return target;
                                        case 4:
                                            break;
                                        default:
                                            WhenErrors.noBranchMatched();
                                            return null;
                                    }
                                }
                            } else if ((current.getKindSet$androidx_compose_ui_ui() & 0x400) != 0
                                    && current instanceof DelegatingNode) {
                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$androidx_compose_ui_ui();
                                int count = 0;
                                for (; delegate != null; delegate = delegate.getChild$androidx_compose_ui_ui()) {
                                    if ((delegate.getKindSet$androidx_compose_ui_ui() & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ObjectVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Takes the next pending delegate; branches is still null here when
                            // fewer than two delegates matched.
                            current = NodeUtils.popOrNull(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns IntRectOffset.ZERO when the node is detached, has no coordinator, or its root
     * coordinates are not attached.
     */
    public static final IntRectOffset findFocusTarget(FocusTargetNode node) {
        if (node.isAttached()) {
            NodeCoordinator coordinator = node.getCoordinator$androidx_compose_ui_ui();
            if (coordinator != null) {
                WindowNode rootCoordinates = CoordinatorLookup.findRootCoordinates(coordinator);
                if (rootCoordinates.isAttached()) {
                    return node.fetchFocusRect$androidx_compose_ui_ui(rootCoordinates);
                }
            }
        }
        return IntRectOffset.ZERO;
    }

    /**
     * Checks each active barrier in turn and skips it unless it is attached, placed, on a
     * different layout node, covers the node's bounds, and lies in a sibling branch that comes
     * after the node's branch among the common ancestor's z-sorted children.
     */
    public static final boolean isBehindInteractionBarrier(FocusTargetNode node) {
        NodeCoordinator coordinator = node.getCoordinator$androidx_compose_ui_ui();
        if (coordinator == null) {
            return false;
        }
        LayoutNode layoutNode = coordinator.getLayoutNode();
        if (layoutNode == null) {
            return false;
        }
        Owner owner = layoutNode.getOwner$ui();
        if (owner == null) {
            return false;
        }
        ObjectVector barriers = owner.getFocusOwner().getActiveInteractionBarriers();
        if (barriers == null || barriers.size == 0) {
            return false;
        }
        WindowNode rootCoordinates = owner.getRoot().getCoordinates();
        NodeCoordinator nodeCoordinator = node.getCoordinator$androidx_compose_ui_ui();
        if (nodeCoordinator == null || !nodeCoordinator.isAttached()) {
            return false;
        }
        // Both the node's bounds and each barrier's bounds are measured against the root
        // coordinates, so they can be compared edge by edge; the node's box uses false and a
        // barrier's box uses true for the second argument.
        IntRectOffset bounds = rootCoordinates.localBoundingBoxOf(nodeCoordinator, false);
        int barrierCount = barriers.size;
        for (int i = 0; i < barrierCount; i++) {
            Modifier.Node barrier = (InteractionBarrierNode) barriers.content[i];
            if (!barrier.isAttached()) {
                continue;
            }
            NodeCoordinator barrierCoordinator = barrier.getCoordinator$androidx_compose_ui_ui();
            if (barrierCoordinator == null) {
                continue;
            }
            LayoutNode barrierLayoutNode = barrierCoordinator.getLayoutNode();
            if (barrierLayoutNode == null || !barrierLayoutNode.isPlaced() || barrierLayoutNode == layoutNode) {
                continue;
            }
            WindowNode barrierCoordinates = barrierLayoutNode.getCoordinates();
            if (!barrierCoordinates.isAttached()) {
                continue;
            }
            // Example: with node bounds (10,10)-(50,50), a barrier of (0,0)-(100,40) is skipped
            // because its bottom edge at 40 is above the node's bottom edge at 50.
            IntRectOffset barrierBounds = rootCoordinates.localBoundingBoxOf(barrierCoordinates, true);
            // The barrier has to cover the node's bounds completely.
            if (barrierBounds.isEmpty() || barrierBounds.left > bounds.left
                    || barrierBounds.right < bounds.right
                    || barrierBounds.top > bounds.top
                    || barrierBounds.bottom < bounds.bottom) {
                continue;
            }
            // Depth counts the node itself, so a root has depth 1. The deeper chain is lifted
            // until both chains are level, then both climb together until they meet at the lowest
            // shared ancestor.
            int nodeDepth = 0;
            for (LayoutNode ancestor = layoutNode; ancestor != null; ancestor = ancestor.getParent$androidx_compose_ui_ui()) {
                nodeDepth++;
            }
            int barrierDepth = 0;
            for (LayoutNode ancestor = barrierLayoutNode; ancestor != null; ancestor = ancestor.getParent$androidx_compose_ui_ui()) {
                barrierDepth++;
            }
            LayoutNode nodeAncestor = layoutNode;
            while (nodeDepth > barrierDepth) {
                if (nodeAncestor != null) {
                    nodeAncestor = nodeAncestor.getParent$androidx_compose_ui_ui();
                }
                nodeDepth--;
            }
            LayoutNode barrierAncestor = barrierLayoutNode;
            for (; barrierDepth > nodeDepth; barrierDepth--) {
                if (barrierAncestor != null) {
                    barrierAncestor = barrierAncestor.getParent$androidx_compose_ui_ui();
                }
            }
            while (nodeAncestor != null && barrierAncestor != null && nodeAncestor != barrierAncestor) {
                nodeAncestor = nodeAncestor.getParent$androidx_compose_ui_ui();
                barrierAncestor = barrierAncestor.getParent$androidx_compose_ui_ui();
            }
            LayoutNode commonAncestor = nodeAncestor == barrierAncestor ? nodeAncestor : null;
            // Skips a barrier in a separate tree and any barrier that is an ancestor or descendant
            // of the node, because only sibling branches can be ordered against each other.
            if (commonAncestor == null || commonAncestor == barrierLayoutNode || commonAncestor == layoutNode) {
                continue;
            }
            // Finds the child of the common ancestor that lies on the node's path; if the walk
            // reaches the top without meeting the ancestor, the barrier is skipped.
            LayoutNode nodeBranch = layoutNode;
            while (nodeBranch.getParent$androidx_compose_ui_ui() != null
                    && nodeBranch.getParent$androidx_compose_ui_ui() != commonAncestor) {
                nodeBranch = nodeBranch.getParent$androidx_compose_ui_ui();
            }
            if (nodeBranch.getParent$androidx_compose_ui_ui() != commonAncestor) {
                continue;
            }
            LayoutNode barrierBranch = barrierLayoutNode;
            while (barrierBranch.getParent$androidx_compose_ui_ui() != null
                    && barrierBranch.getParent$androidx_compose_ui_ui() != commonAncestor) {
                barrierBranch = barrierBranch.getParent$androidx_compose_ui_ui();
            }
            if (barrierBranch.getParent$androidx_compose_ui_ui() != commonAncestor) {
                continue;
            }
            // The scan stops once both branch indexes are found, and -1 means that branch was not
            // among the children. Example: node branch at index 1 and barrier branch at index 3
            // returns true; the reverse order moves on to the next barrier.
            ObjectVector children = commonAncestor.getZSortedChildren();
            int childCount = children.size;
            int nodeIndex = -1;
            int barrierIndex = -1;
            for (int j = 0; j < childCount; j++) {
                LayoutNode sibling = (LayoutNode) children.content[j];
                if (sibling == nodeBranch) {
                    nodeIndex = j;
                }
                if (sibling == barrierBranch) {
                    barrierIndex = j;
                }
                if (nodeIndex >= 0 && barrierIndex >= 0) {
                    break;
                }
            }
            // A barrier branch drawn above the node's branch hides the node.
            if (nodeIndex >= 0 && barrierIndex > nodeIndex) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives false when the coordinator or layout node is missing, when the layout node is not
     * placed or not attached, or when isBehindInteractionBarrier finds a covering barrier.
     */
    public static final boolean isPlacedNotBehindBarrier(FocusTargetNode node) {
        NodeCoordinator coordinator = node.getCoordinator$androidx_compose_ui_ui();
        if (coordinator != null) {
            LayoutNode layoutNode = coordinator.getLayoutNode();
            if (layoutNode != null && layoutNode.isPlaced()) {
                NodeCoordinator currentCoordinator = node.getCoordinator$androidx_compose_ui_ui();
                if (currentCoordinator != null) {
                    LayoutNode currentLayoutNode = currentCoordinator.getLayoutNode();
                    if (currentLayoutNode != null && currentLayoutNode.isAttached()
                            && !FocusNodeUtils.isBehindInteractionBarrier(node)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
