/*
 * Registers a throttled callback for a node's layout node, keyed by its semantics id, in the
 * owner's rect manager.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.spatial.ThrottledCallbacks;

public abstract class SemanticsCallbacks {
    public static final ThrottledCallbacks.Entry register(Modifier.Node node, long throttleMillis, long debounceMillis, UnaryFunction callback) {
        LayoutNode layoutNode = DelegatableNodes.requireLayoutNode(node);
        int semanticsId = layoutNode.getSemanticsId();
        RectTracker rectManager = NodeOwnerUtils.requireOwner(layoutNode).getRectManager();
        ThrottleDispatcher throttleDispatcher = rectManager.throttledCallbacks;
        throttleDispatcher.getClass();
        // A debounce of 0 falls back to the throttle interval.
        if (debounceMillis == 0) {
            debounceMillis = throttleMillis;
        }
        SwissHashMap swissHashMap = throttleDispatcher.callbacks;
        ThrottledCallbacks.Entry entry = new ThrottledCallbacks.Entry(throttleDispatcher, semanticsId, throttleMillis, debounceMillis, node, callback);
        Object existing = swissHashMap.get(semanticsId);
        // The first entry for an id goes straight into the map, and later entries for the same id
        // are chained behind it.
        if (existing == null) {
            swissHashMap.put(semanticsId, entry);
            existing = entry;
        }
        ThrottledCallbacks.Entry last = (ThrottledCallbacks.Entry) existing;
        // The new entry is appended at the tail, so earlier entries stay reachable from the map's
        // head.
        if (last != entry) {
            // 追加到同一 id 的回调链表末尾
            while (last.getNext() != null) {
                last = last.getNext();
                last.getClass();
            }
            last.setNext(entry);
        }
        Modifier.Node delegate = node.getNode();
        LayoutNode delegateLayoutNode = DelegatableNodes.requireLayoutNode(delegate);
        // Only a delegate layout node already tracked by the rect manager has its stored rect
        // record flagged, at offset 2 from its index.
        if (RectTracker.isTracked(delegateLayoutNode)) {
            RectList rectList = rectManager.rects;
            int rectIndex = rectManager.indexOf(delegateLayoutNode);
            long[] rectData = (long[]) rectList.values;
            int i = rectIndex + 2;
            jArrUpdate(rectData, i);
        }
        // The manager is marked dirty and an update is scheduled, so the new entry is considered
        // on the next pass.
        rectManager.dirty = true;
        rectManager.scheduleUpdate();
        return entry;
    }

    private static void jArrUpdate(long[] rectData, int i) {
        // The net effect sets bits 63 and 60 and leaves every other bit of the long unchanged.
        rectData[i] = (rectData[i] & 0x6FFFFFFFFFFFFFFFL) | 0x9000000000000000L;
    }
}
