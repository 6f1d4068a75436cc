/*
 * Base for nodes whose visibility, lock and idle or running status are coordinated through a
 * parent LinkNode's Transitions group. The visibility and lock getters report their own flags only
 * while the parent is absent or enabled. Detaching a node settles any transition in which it is
 * the current node, removes it from the group's lists and has the group recompute.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public abstract class LifecycleNode {
    public List children;
    public boolean locked;
    public SchemaHolder2 status;
    public LinkNode parent;
    public AbstractPlaceholder placeholder;
    public List pending;
    public boolean visible;

    public final boolean isVisible() {
        LinkNode linkNode = this.parent;
        // A disabled parent hides the child whatever its own flag says; with no parent the flag is
        // used directly.
        if (linkNode == null || linkNode.enabled) {
            return this.visible;
        }
        return false;
    }

    public final boolean isLocked() {
        LinkNode linkNode = this.parent;
        if (linkNode == null || linkNode.enabled) {
            return this.locked;
        }
        return false;
    }

    public void onStopped() {
    }

    public abstract void onRelease();

    public void onPointerEvent(NodeEvent pointerEvent) {
    }

    public void onPointerEventFinal(NodeEvent pointerEvent) {
        pointerEvent.getClass();
    }

    public void onStarted() {
    }

    public final void detach() {
        LinkNode linkNode = this.parent;
        if (linkNode != null) {
            // When the parent's filter rejects this node, detach does nothing: the parent link and
            // group membership stay in place.
            if (!linkNode.filter.accepts(this)) {
                return;
            }
            Transitions transitions2 = linkNode.group;
            transitions2.getClass();
            if (equals(transitions2.current)) {
                // If this node is the group's current node, a pendingType of -1 calls onStopped
                // and 1 calls onStarted, each after resetting status to idle. Any other value runs
                // no callback.
                int i = transitions2.pendingType;
                if (i != -1) {
                    if (i == 1) {
                        this.status = IdleState.INSTANCE;
                        onStarted();
                    }
                } else {
                    this.status = IdleState.INSTANCE;
                    onStopped();
                }
                transitions2.current = null;
                transitions2.pendingType = 0;
                transitions2.pendingState = null;
            }
            // Removal from both lists happens before recompute, so the recomputed state no longer
            // includes this node.
            transitions2.activeNodes.remove(this);
            transitions2.pendingNodes.remove(this);
            this.parent = null;
            transitions2.recompute();
        }
    }

    public final void setVisible(boolean z) {
        Transitions transitions;
        // Recompute runs only on a real change, so setting the same value again costs nothing.
        if (this.visible != z) {
            this.visible = z;
            LinkNode linkNode2 = this.parent;
            if (linkNode2 != null && (transitions = linkNode2.group) != null) {
                transitions.recompute();
            }
        }
    }

    public LifecycleNode(AbstractPlaceholder owner, boolean visible, int i) {
        // Fails at once on a null owner. Every node starts idle, unlocked and with empty child and
        // pending lists.
        owner.getClass();
        this.placeholder = owner;
        this.children = EmptyList.INSTANCE;
        this.pending = EmptyList.INSTANCE;
        this.status = IdleState.INSTANCE;
        this.visible = visible;
        this.locked = false;
    }
}
