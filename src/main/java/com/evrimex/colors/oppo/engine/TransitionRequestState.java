/*
 * Tracks the items registered for one shared-element key and decides on each update whether they
 * form a match. update collects the items that currently request and publishes that list through
 * requestState. It then sets the SharedBoundsTracker status and version counter from that list,
 * refreshes the tracker and notifies every registered item. isActive is true while the tracker's
 * animation is running or pending, or once a match has been found.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.SharedTransitionScopeImpl;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class TransitionRequestState {
    public final Object key;
    public final SharedBoundsTracker binder;
    public final ObjectArrayList items;
    public final MutableState requestState;
    public final AnimatedValue sampleState;
    public final TaskDispatcher dispatcher;
    public final SharedTransitionScopeImpl scope;
    public boolean channelActive;

    public TransitionRequestState(Object obj, SharedTransitionScopeImpl sharedTransitionScopeImpl) {
        this.key = obj;
        this.scope = sharedTransitionScopeImpl;
        this.binder = new SharedBoundsTracker(this);
        this.items = new ObjectArrayList();
        this.requestState = StateFactory.createState(EmptyList.INSTANCE);
        this.sampleState = new AnimatedValue(new Offset(0L), ValueConverters.offsetConverter, null, 12);
        this.dispatcher = new TaskDispatcher(this, (byte) 4);
    }

    public final boolean isActive() {
        SharedBoundsTracker sharedBoundsTracker = this.binder;
        return sharedBoundsTracker.animation().isRunning() || sharedBoundsTracker.animation().isPending() || sharedBoundsTracker.status == SharedMatchStatus.MatchFound;
    }

    public final List getRequests() {
        return (List) this.requestState.getValue();
    }

    public final void update() {
        // A test hook from the scope, when set, runs before any state is computed.
        Function0<Unit> testBlockToRun = this.scope.getTestBlockToRun();
        if (testBlockToRun != null) {
            testBlockToRun.invoke();
        }
        ArrayList arrayList = new ArrayList();
        boolean z = false;
        ObjectArrayList objectArrayList = this.items;
        Object[] objArr = objectArrayList.content;
        int i = objectArrayList.size;
        for (int i2 = 0; i2 < i; i2++) {
            androidx.compose.animation.anamorphicIndex anamorphicIndex = (androidx.compose.animation.anamorphicIndex) objArr[i2];
            // Only requesting items are published, and z records whether any of them answers true
            // to anamorphicBlock().anamorphicArray().
            if (anamorphicIndex.anamorphicDetector()) {
                arrayList.add(anamorphicIndex);
                if (anamorphicIndex.anamorphicBlock().anamorphicArray()) {
                    z = true;
                }
            }
        }
        // The list is written before the status check, which reads it back through the tracker's
        // owner.
        this.requestState.setValue(arrayList);
        SharedBoundsTracker sharedBoundsTracker = this.binder;
        TransitionRequestState owner = sharedBoundsTracker.owner;
        CounterState counterState = sharedBoundsTracker.counter;
        // Example: with lastVersion 3, a match sets the count to 4, and repeated matches keep
        // writing 4. A later no-request update records 4 as lastVersion, so the next match sets 5.
        if (owner.getRequests().size() > 1 && z) {
            sharedBoundsTracker.status = SharedMatchStatus.MatchFound;
            counterState.setCount(sharedBoundsTracker.lastVersion + 1);
        } else if (owner.scope.isTransitionActive()) {
            if (!z) {
                sharedBoundsTracker.status = SharedMatchStatus.VisibleContentAbsentDuringTransition;
                counterState.setCount(sharedBoundsTracker.lastVersion + 1);
            }
        } else {
            sharedBoundsTracker.status = SharedMatchStatus.NoRequest;
            sharedBoundsTracker.lastVersion = counterState.getCount();
            sharedBoundsTracker.boundsState.setValue(NoSharedBounds.INSTANCE);
        }
        sharedBoundsTracker.refresh();
        Object[] objArr2 = objectArrayList.content;
        int i3 = objectArrayList.size;
        // Every registered item is notified, requesting or not, after the tracker has been
        // refreshed.
        for (int i4 = 0; i4 < i3; i4++) {
            ((androidx.compose.animation.anamorphicIndex) objArr2[i4]).anamorphicEstimator();
        }
    }
}
