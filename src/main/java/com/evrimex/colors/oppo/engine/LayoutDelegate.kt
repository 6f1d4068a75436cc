/*
 * Keeps per-node measure and layout bookkeeping: request flags, pending-measure flags, and two
 * counters that roll up through the tree. Each pair of pending flags (own and child) feeds one
 * counter. When a counter moves between zero and non-zero, the parent's counter moves too, so a
 * non-zero count means this node or something below it still has pending work. updateMeasureFlags
 * picks which flags to raise from the node's current layout state. requestRemeasureIfNeeded turns
 * parent-data changes into remeasure requests on the parent.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LookaheadPassDelegate
import androidx.compose.ui.node.MeasurePassDelegate

class LayoutDelegate(
    val layoutNode: LayoutNode,
) {
    var measureRequested = false

    var lookaheadRequested = false

    var layoutRequested = false

    var lookaheadLayoutRequested = false

    var lookaheadMeasureRequested = false

    var measureRequestCount = 0

    var lookaheadRequestCount = 0

    var childMeasuredDuringThisUpdate = false
    var hasPendingOwnMeasure = false

    var childLookaheadMeasuredDuringThisUpdate = false
    var hasPendingOwnLookaheadMeasure = false

    /**
     * Separate from layoutNode.layoutState, which is the state updateMeasureFlags actually reads.
     */
    var layoutState = PassState.Idle

    /**
     * While null, updateMeasureFlags and requestRemeasureIfNeeded skip the lookahead-specific
     * work.
     */
    var lookaheadPassDelegatePassField: LookaheadPassDelegate? = null

    val measurePassDelegate = MeasurePassDelegate(this)

    // Records whether this node is measured while it or its children are being laid out.
    fun updateMeasureFlags() {
        val state = layoutNode.layoutState
        if (state == PassState.LayingOut || state == PassState.LookaheadLayingOut) {
            // A measure that happens while this delegate is laying out its children is recorded as
            // child work; otherwise it is recorded as this node's own work.
            if (measurePassDelegate.layingOutChildren) {
                setChildMeasurePending(true)
            } else {
                setOwnMeasurePending(true)
            }
        }

        // A lookahead layout also raises one lookahead flag, and a null lookahead delegate counts
        // as own work.
        if (state == PassState.LookaheadLayingOut) {
            val lookaheadDelegate = lookaheadPassDelegatePassField
            if (lookaheadDelegate != null && lookaheadDelegate.layingOutChildren) {
                setChildLookaheadMeasurePending(true)
                return
            }
            setOwnLookaheadMeasurePending(true)
        }
    }

    // The parent's count changes whenever this count switches between zero and non-zero.
    var measureCount = 0
        set(value) {
            // The old activity is captured before assignment so that only a zero/non-zero
            // transition reaches the parent; a root with no parent just stores the value.
            val oldActive = field != 0
            field = value
            val newActive = value != 0
            if (oldActive != newActive) {
                val parentContainer = layoutNode.parent?.layoutDelegate
                if (parentContainer != null) {
                    if (newActive) {
                        parentContainer.measureCount++
                    } else {
                        parentContainer.measureCount--
                    }
                }
            }
        }

    // The parent's count changes whenever this count switches between zero and non-zero.
    var layoutCount = 0
        set(value) {
            val oldActive = field != 0
            field = value
            val newActive = value != 0
            if (oldActive != newActive) {
                val parentContainer = layoutNode.parent?.layoutDelegate
                if (parentContainer != null) {
                    if (newActive) {
                        parentContainer.layoutCount++
                    } else {
                        parentContainer.layoutCount--
                    }
                }
            }
        }

    // --- Pending flags and counts access methods ---

    fun setOwnMeasurePending(value: Boolean) {
        // The own and child flags share one unit of measureCount: it rises only when the first of
        // the two becomes true and falls only when the last clears. For example, own true gives
        // 0→1 and parent +1; child true leaves it at 1; own false leaves it at 1; child false
        // gives 1→0 and parent −1.
        if (hasPendingOwnMeasure != value) {
            hasPendingOwnMeasure = value
            if (value && !childMeasuredDuringThisUpdate) {
                measureCount++
            } else if (!value && !childMeasuredDuringThisUpdate) {
                measureCount--
            }
        }
    }

    fun setChildMeasurePending(value: Boolean) {
        if (childMeasuredDuringThisUpdate != value) {
            childMeasuredDuringThisUpdate = value
            if (value && !hasPendingOwnMeasure) {
                measureCount++
            } else if (!value && !hasPendingOwnMeasure) {
                measureCount--
            }
        }
    }

    /**
     * The lookahead pair uses the same shared-unit rule, but it feeds layoutCount rather than
     * measureCount.
     */
    fun setOwnLookaheadMeasurePending(value: Boolean) {
        if (hasPendingOwnLookaheadMeasure != value) {
            hasPendingOwnLookaheadMeasure = value
            if (value && !childLookaheadMeasuredDuringThisUpdate) {
                layoutCount++
            } else if (!value && !childLookaheadMeasuredDuringThisUpdate) {
                layoutCount--
            }
        }
    }

    fun setChildLookaheadMeasurePending(value: Boolean) {
        if (childLookaheadMeasuredDuringThisUpdate != value) {
            childLookaheadMeasuredDuringThisUpdate = value
            if (value && !hasPendingOwnLookaheadMeasure) {
                layoutCount++
            } else if (!value && !hasPendingOwnLookaheadMeasure) {
                layoutCount--
            }
        }
    }

    fun requestRemeasureIfNeeded() {
        // When updateParentData reports true, the parent is asked to remeasure.
        val updatedParent = measurePassDelegate.updateParentData()
        if (updatedParent) {
            layoutNode.parent?.requestRemeasure()
        }

        val lookaheadPass = lookaheadPassDelegatePassField
        if (lookaheadPass != null && lookaheadPass.updateParentData()) {
            // A lookahead root asks its parent for a normal remeasure and any other node asks for
            // a lookahead remeasure, so one call can send the parent both requests.
            if (LayoutNodeUtils.isLookaheadRoot(layoutNode)) {
                layoutNode.parent?.requestRemeasure()
            } else {
                layoutNode.parent?.requestLookaheadRemeasure()
            }
        }
    }
}
