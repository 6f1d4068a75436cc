/*
 * Records and later restores which descendant focus target held focus inside a given
 * FocusTargetNode. saveFocus walks the node's modifier subtree depth first with an explicit stack
 * and stops at the first focused FocusTargetNode. It stores that target's compositeKeyHash both on
 * the node and in the saveable state registry read from the composition locals. restoreFocus reads
 * the hash back from that registry when the node holds none, walks the same way to the attached
 * target with the matching hash, then restores inside it or requests focus on it. Both throw if
 * the node is not attached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.DelegatingNode

// 0x400：FocusTarget 节点的类型位。
object FocusRestorer {
    /**
     * Returns true only after a focused descendant target has been found and its hash recorded;
     * false when the node has no focus or no focused target turns up.
     */
    fun saveFocus(t: FocusTargetNode): Boolean {
        // If nothing under this node has focus there is nothing to save, and control falls to the
        // final return false.
        if (t.focusState.hasFocus) {
            if (!t.node.isAttached) {
                InternalErrors.throwIllegalState("visitChildren called on an unattached node")
            }
            // Pending nodes, initial capacity 16; taking from the end makes the walk depth first.
            val stack = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
            // Starts from the next node in the node's own modifier chain; if there is none, the
            // stack is seeded through NodeTraversal.addChildren instead.
            val firstChild = t.node.child
            if (firstChild == null) {
                NodeTraversal.addChildren(stack, t.node)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                val size = stack.size
                // An empty stack means the whole subtree was searched without finding a focused
                // target, so nothing is stored.
                if (size == 0) {
                    return false
                }
                val popped = stack.removeAt(size - 1)
                // A clear focus-target bit in the aggregate set means no focus target lies further
                // down this chain, so the walk skips the chain and moves on to what addChildren
                // pushes.
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    NodeTraversal.addChildren(stack, popped)
                    continue
                }
                // Follows the chain to the first node whose own kindSet has the bit; the break
                // below ends the chain there, so targets nested under that node are not searched.
                var current: Modifier.Node? = popped
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<Modifier.Node>? = null
                        // Walks the found node and, for delegating nodes, their focus-target
                        // delegates, with extra branches parked in branches.
                        var candidate: Modifier.Node? = current
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                // An unfocused target is skipped, and the search moves to the next
                                // pending branch.
                                if (candidate.focusState.hasFocus) {
                                    val compositeKeyHash = NodeTraversal.keyOf(candidate).compositeKeyHash
                                    // The hash is kept on the node even when no registry is
                                    // present, in which case the stored entry becomes null.
                                    t.previouslyFocusedChildHash = compositeKeyHash
                                    val storage = CompositionLocalReader.readLocal(t, RegistryLocals.saveableRegistry) as StateRegistry?
                                    t.focusRestorationEntry?.let { (it as RegistryEntry).remove() }
                                    t.focusRestorationEntry = storage?.putCell(
                                        CellKeys.cellKey(NodeTraversal.keyOf(t).compositeKeyHash, "pfc")
                                    ) { compositeKeyHash }
                                    return true
                                }
                            } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                // With exactly one focus-target delegate, candidate moves to it
                                // directly. With more, the current candidate and each further
                                // match go into branches; for delegates A, B and C this gives
                                // candidate A, then branches [A, B], then [A, B, C].
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate)
                                                candidate = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // A single matching delegate is examined on the next pass without
                                // touching branches.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next parked branch; the loop ends when NodeTraversal.pop
                            // yields null.
                            candidate = NodeTraversal.pop(branches)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }
        return false
    }

    /**
     * 从本地存储提取数据并尝试恢复焦点。
     */
    fun restoreFocus(t: FocusTargetNode): Boolean {
        // The registry is consulted only when no hash is held in memory; the cell key is "pfc"
        // followed by this node's compositeKeyHash, and a missing registry or cell leaves the hash
        // null.
        if (t.previouslyFocusedChildHash == null) {
            t.previouslyFocusedChildHash = (CompositionLocalReader.readLocal(t, RegistryLocals.saveableRegistry) as StateRegistry?)
                ?.readCell("pfc" + NodeTraversal.keyOf(t).compositeKeyHash) as Int?
        }
        // With no saved hash there is nothing to restore, and the method returns false.
        if (t.previouslyFocusedChildHash != null) {
            if (!t.node.isAttached) {
                InternalErrors.throwIllegalState("visitChildren called on an unattached node")
            }
            // The same depth-first walk as saveFocus, but it matches by hash instead of by focus
            // state.
            val stack = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
            val firstChild = t.node.child
            if (firstChild == null) {
                NodeTraversal.addChildren(stack, t.node)
            } else {
                stack.add(firstChild)
            }
            while (true) {
                val size = stack.size
                if (size == 0) {
                    return false
                }
                val popped = stack.removeAt(size - 1)
                if ((popped.aggregateChildKindSet and 0x400) == 0) {
                    NodeTraversal.addChildren(stack, popped)
                    continue
                }
                var current: Modifier.Node? = popped
                while (current != null) {
                    if ((current.kindSet and 0x400) != 0) {
                        var branches: NodeVector<Modifier.Node>? = null
                        var candidate: Modifier.Node? = current
                        while (candidate != null) {
                            if (candidate is FocusTargetNode) {
                                // Detached targets are never compared.
                                if (candidate.isAttached) {
                                    val compositeKeyHash = NodeTraversal.keyOf(candidate).compositeKeyHash
                                    val previous = t.previouslyFocusedChildHash
                                    // On a match, restoration first recurses into that child so
                                    // focus reaches the deepest saved descendant. Only if that
                                    // fails does the child request focus, and only when its focus
                                    // properties allow it. The result is returned without trying
                                    // any other targets.
                                    if (previous != null && compositeKeyHash == previous) {
                                        return restoreFocus(candidate) ||
                                                candidate.fetchFocusProperties().canFocus &&
                                                candidate.requestFocus()
                                    }
                                }
                            } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (branches == null) {
                                                branches = NodeVector(arrayOfNulls<Modifier.Node>(16), 0)
                                            }
                                            if (candidate != null) {
                                                branches.add(candidate)
                                                candidate = null
                                            }
                                            branches.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = NodeTraversal.pop(branches)
                        }
                        break
                    }
                    current = current.child
                }
            }
        }
        return false
    }
}
