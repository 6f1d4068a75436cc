/*
 * Chooses a shared-bounds strategy and a current node for a transition by watching two counters.
 * updateNode scans requestState's entries for the first one whose anamorphicCodec() is true and,
 * if its attenuateMatrix differs from currentNode, bumps nodeCounter. update compares each counter
 * with the value it last recorded. When stateCounter has moved, it applies the pending request to
 * the strategy; when nodeCounter has moved, it re-reads currentNode. The strategy lives in a
 * MutableState starting at NoSharedBounds, and request goes back to NoRequest after each applied
 * change, so updateNode signals and update consumes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedBoundsNode;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class SharedBoundsTracker {
    public final TransitionRequestState requestState;
    public final MutableState strategyState;
    /**
     * Compared with lastBlockValue in update; a difference makes update apply request.
     */
    public final CounterState stateCounter;
    /**
     * Pending request that update consumes and then resets.
     */
    public RequestType request;
    /**
     * Compared with lastNodeValue in update; a difference makes update refresh currentNode.
     */
    public final CounterState nodeCounter;
    public int lastBlockValue;
    public SharedBoundsNode currentNode;
    public int lastNodeValue;

    public SharedBoundsTracker(TransitionRequestState requestState) {
        this.requestState = requestState;
        this.strategyState = StateFactory.create(NoSharedBounds.INSTANCE);
        this.stateCounter = new CounterState(0);
        this.request = RequestType.NoRequest;
        this.nodeCounter = new CounterState(0);
    }

    public final SharedBoundsStrategy strategy() {
        return (SharedBoundsStrategy) this.strategyState.getValue();
    }

    public final void updateNode() {
        List items = this.requestState.entries();
        int size = items.size();
        int i = 0;
        Object item;
        while (true) {
            if (i >= size) {
                item = null;
                break;
            }
            item = items.get(i);
            if (((androidx.compose.animation.anamorphicIndex) item).anamorphicCodec()) {
                break;
            }
            i++;
        }
        androidx.compose.animation.anamorphicIndex index = (androidx.compose.animation.anamorphicIndex) item;
        // A missing entry together with a null currentNode counts as unchanged, as does an
        // attenuateMatrix equal to currentNode.
        if ((index == null && this.currentNode == null) || Intrinsics.areEqual(index != null ? index.attenuateMatrix : null, this.currentNode)) {
            return;
        }
        // The counter is set to lastNodeValue plus one rather than incremented. For example, with
        // lastNodeValue 3, any number of calls before update leave it at 4.
        int nextValue = this.lastNodeValue + 1;
        this.nodeCounter.set(nextValue);
    }

    public final void update() {
        CounterState stateCounter = this.stateCounter;
        int currentValue = stateCounter.get();
        int i = 0;
        TransitionRequestState requestState = this.requestState;
        // The strategy is recomputed once for each stateCounter value seen.
        if (currentValue != this.lastBlockValue) {
            this.lastBlockValue = stateCounter.get();
            // The branch follows the declaration position of the request constant: 0 keeps the
            // strategy, 1 attaches currentNode, 2 is handled below, and 3 gives NoSharedBounds.
            int ordinal = this.request.ordinal();
            SharedBoundsStrategy nextStrategy;
            matched:
            {
                if (ordinal == 0) {
                    nextStrategy = strategy();
                } else if (ordinal == 1) {
                    nextStrategy = strategy().withNode(this.currentNode);
                } else {
                    nextStrategy = NoSharedBounds.INSTANCE;
                    if (ordinal == 2) {
                        // Falls back to no shared bounds while the current node is still among the entries.
                        List items = requestState.entries();
                        int size = items.size();
                        for (int j = 0; j < size; j++) {
                            if (Intrinsics.areEqual(((androidx.compose.animation.anamorphicIndex) items.get(j)).attenuateMatrix, this.currentNode)) {
                                break matched;
                            }
                        }
                        // Only reached when no entry's attenuateMatrix equals currentNode; for
                        // example, when currentNode has left the entries, the strategy is cleared.
                        nextStrategy = strategy().cleared();
                    } else if (ordinal != 3) {
                        // Any other position goes to ExhaustiveChecks and returns without storing
                        // a strategy.
                        ExhaustiveChecks.noMatch();
                        return;
                    }
                }
            }
            this.strategyState.setValue(nextStrategy);
            // Resetting here stops the same request from being applied again on the next
            // stateCounter change.
            this.request = RequestType.NoRequest;
        }
        CounterState nodeCounter = this.nodeCounter;
        if (nodeCounter.get() != this.lastNodeValue) {
            // While a transition is active the entries() list is searched; otherwise the first
            // size items of entryBuffer are searched.
            boolean transitionActive = requestState.scope.isTransitionActive();
            // Stays null when no entry has anamorphicCodec() true, which clears currentNode.
            SharedBoundsNode node = null;
            if (transitionActive) {
                List items = requestState.entries();
                int size = items.size();
                Object item;
                // i is still 0 here, because the strategy branch loops with j.
                while (true) {
                    if (i >= size) {
                        item = null;
                        break;
                    }
                    item = items.get(i);
                    if (((androidx.compose.animation.anamorphicIndex) item).anamorphicCodec()) {
                        break;
                    }
                    i++;
                }
                androidx.compose.animation.anamorphicIndex index = (androidx.compose.animation.anamorphicIndex) item;
                if (index != null) {
                    node = index.attenuateMatrix;
                }
            } else {
                FieldBuffer itemBuffer = requestState.entryBuffer;
                Object[] bufferItems = itemBuffer.items;
                int count = itemBuffer.size;
                Object item;
                while (true) {
                    if (i >= count) {
                        item = null;
                        break;
                    }
                    item = bufferItems[i];
                    if (((androidx.compose.animation.anamorphicIndex) item).anamorphicCodec()) {
                        break;
                    }
                    i++;
                }
                androidx.compose.animation.anamorphicIndex index = (androidx.compose.animation.anamorphicIndex) item;
                if (index != null) {
                    node = index.attenuateMatrix;
                }
            }
            if (!Intrinsics.areEqual(node, this.currentNode)) {
                this.currentNode = node;
            }
            // Recording the counter makes this refresh run once for each updateNode bump.
            this.lastNodeValue = nodeCounter.get();
        }
    }
}
