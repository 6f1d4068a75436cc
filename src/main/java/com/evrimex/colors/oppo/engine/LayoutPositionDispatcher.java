/*
 * Delivers globally-positioned callbacks to queued layout nodes in one pass. pendingNodes collects
 * the nodes, and dispatch sorts them with SortComparator, copies them into a reusable buffer and
 * visits each node that is still flagged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import androidx.compose.runtime.collection.MutableVector;

public final class LayoutPositionDispatcher {
    public static final BlurPlaceholder Companion = new BlurPlaceholder();
    public final MutableVector pendingNodes = new MutableVector(new LayoutNode[16], 0);
    public LayoutNode[] sortedNodes;

    public final void dispatch() {
        MutableVector nodes = this.pendingNodes;
        Object[] elements = nodes.elements;
        int count = nodes.getSize();
        // Sorts in place on the vector's backing array, covering only its first size slots.
        Arrays.sort(elements, 0, count, SortComparator.INSTANCE);
        int sortedCount = nodes.getSize();
        LayoutNode[] layoutNodeArray = this.sortedNodes;
        // The buffer is reused and replaced only when it is too small, with at least 16 slots.
        if (layoutNodeArray == null || layoutNodeArray.length < sortedCount) {
            layoutNodeArray = new LayoutNode[Math.max(16, sortedCount)];
        }
        // The field stays null during the walk, so a nested dispatch allocates its own buffer.
        this.sortedNodes = null;
        for (int i = 0; i < sortedCount; i++) {
            ((Object[]) layoutNodeArray)[i] = nodes.elements[i];
        }
        // Cleared before callbacks run, so nodes queued by those callbacks wait for the next
        // dispatch.
        nodes.clear();
        // Walk the sorted nodes from last to first
        for (int index = sortedCount - 1; -1 < index; index--) {
            LayoutNode node = layoutNodeArray[index];
            if (node.getNeedsOnGloballyPositionedDispatch$androidx_compose_ui_ui()) {
                dispatchRecursive(node);
            }
            // Nulled after use so the kept buffer holds no node alive.
            layoutNodeArray[index] = null;
        }
        this.sortedNodes = layoutNodeArray;
    }

    public static void dispatchRecursive(LayoutNode node) {
        // Nodes without observers are neither notified nor descended into.
        if (node.getGloballyPositionedObservers() > 0) {
            node.dispatchOnPositionedCallbacks$androidx_compose_ui_ui();
            node.setNeedsOnGloballyPositionedDispatch$androidx_compose_ui_ui(false);
            MutableVector children = node.get_children$androidx_compose_ui_ui();
            Object[] elements = children.elements;
            int childCount = children.getSize();
            for (int i = 0; i < childCount; i++) {
                dispatchRecursive((LayoutNode) elements[i]);
            }
        }
    }
}
