/*
 * Keeps an ordered list of timeline items plus a lookup by key, where each item's offset is the
 * sum of the sizes of the items before it. insert and removeRange edit the list and shift later
 * offsets in place, and snapshot recomputes every offset before returning a CompositeIndex over
 * the list. While enabled is set, attach wires each inserted item's layout delegate to a callback
 * and router through a PendingEntry. Removed items go to releaseIfDetached, and removeIdle clears
 * idle items whose pending work has drained.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimelineQueue {
    /**
     * Gates the attach and release steps; while false, insert and removeRange only edit the list
     * and offsets.
     */
    public boolean enabled;
    public final EventCollector listeners;
    public ItemOrder loadStates;
    public final OwnerRef2 owner;
    public final RangeEqualizer range;
    public final SessionIdHolder sessionIdHolder;
    public final HandlerMessageSender callbackExecutor;
    public final HashMap entries = new HashMap();
    public final ArrayList items = new ArrayList();
    public final HashMap itemsByKey = new HashMap();
    public final HashSet idleItems = new HashSet();
    /**
     * Only checked for emptiness here, which decides whether a newly attached item joins
     * idleItems.
     */
    public final IdentityHashMap attachedEntries = new IdentityHashMap();

    public TimelineQueue(OwnerRef2 ownerRef2, EventCollector listeners, HandlerMessageSender callbackExecutor, SessionIdHolder sessionIdHolder, RangeEqualizer range) {
        this.sessionIdHolder = sessionIdHolder;
        this.range = range;
        this.owner = ownerRef2;
        this.loadStates = new PathIndex();
        this.listeners = listeners;
        this.callbackExecutor = callbackExecutor;
    }

    /**
     * Places the given items at positions i, i+1 and onward; an empty list leaves loadStates and
     * items untouched but still returns a snapshot.
     */
    public final CodecBase insert(int i, ArrayList arrayList, ItemOrder itemOrder) {
        if (!arrayList.isEmpty()) {
            this.loadStates = itemOrder;
            for (int i2 = i; i2 < arrayList.size() + i; i2++) {
                TimelineItem timelineItem = (TimelineItem) arrayList.get(i2 - i);
                ArrayList arrayList2 = this.items;
                if (i2 > 0) {
                    TimelineItem timelineItem2 = (TimelineItem) arrayList2.get(i2 - 1);
                    // Example: with sizes 3 and 5 at offsets 0 and 3, inserting a size-4 item at
                    // index 1 gives it offset 0 + 3 = 3, and the shift below moves the size-5 item
                    // from 3 to 7.
                    timelineItem.offset = timelineItem2.node.wrapper.measurer.getSize() + timelineItem2.offset;
                    timelineItem.detached = false;
                    timelineItem.pending.clear();
                } else {
                    timelineItem.offset = 0;
                    timelineItem.detached = false;
                    timelineItem.pending.clear();
                }
                int size = timelineItem.node.wrapper.measurer.getSize();
                // The shift runs before the add, so it covers exactly the items that will follow
                // the new one.
                for (int i3 = i2; i3 < arrayList2.size(); i3++) {
                    ((TimelineItem) arrayList2.get(i3)).offset += size;
                }
                arrayList2.add(i2, timelineItem);
                this.itemsByKey.put(timelineItem.key, timelineItem);
                if (this.enabled) {
                    attach(timelineItem);
                    // With no attached entries the item is queued as idle; otherwise the callback
                    // that attach just registered is detached again.
                    if (this.attachedEntries.isEmpty()) {
                        this.idleItems.add(timelineItem);
                    } else {
                        PendingEntry pendingEntry = (PendingEntry) this.entries.get(timelineItem);
                        if (pendingEntry != null) {
                            ((LayoutDelegate) pendingEntry.layout).detach(pendingEntry.callback);
                        }
                    }
                }
            }
        }
        return snapshot();
    }

    public final CodecBase snapshot() {
        ArrayList arrayList = this.items;
        if (arrayList.isEmpty()) {
            return CodecBase.EMPTY;
        }
        int i = 0;
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            TimelineItem timelineItem = (TimelineItem) arrayList.get(i2);
            timelineItem.offset = i;
            // Offsets come out as a running total from zero: 0, s0, s0+s1 and so on.
            i += timelineItem.node.wrapper.measurer.getSize();
        }
        return new CompositeIndex(arrayList, this.loadStates);
    }

    public final void removeIdle() {
        Iterator it2 = this.idleItems.iterator();
        while (it2.hasNext()) {
            TimelineItem timelineItem = (TimelineItem) it2.next();
            // Items that still have pending work stay queued for a later pass.
            if (timelineItem.pending.isEmpty()) {
                PendingEntry pendingEntry = (PendingEntry) this.entries.get(timelineItem);
                if (pendingEntry != null) {
                    ((LayoutDelegate) pendingEntry.layout).detach(pendingEntry.callback);
                }
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // set is being walked.
                it2.remove();
            }
        }
    }

    public final void releaseIfDetached(TimelineItem timelineItem) {
        // Acts only once an item is both marked detached and has no pending work; otherwise it is
        // left for a later call.
        if (timelineItem.detached && timelineItem.pending.isEmpty()) {
            PendingEntry pendingEntry = (PendingEntry) this.entries.remove(timelineItem);
            // Throws NullPointerException if the item has no entry, for example when it was never
            // attached.
            pendingEntry.getClass();
            EventRouter eventRouter = pendingEntry.router;
            SourceNode sourceNode = pendingEntry.layout;
            TimelineCallback timelineCallback = pendingEntry.callback;
            LayoutDelegate layoutDelegate = (LayoutDelegate) sourceNode;
            layoutDelegate.attach(timelineCallback);
            layoutDelegate.addListener(eventRouter);
            layoutDelegate.setHandler(eventRouter);
            this.idleItems.remove(timelineItem);
        }
    }

    public final void attach(TimelineItem timelineItem) {
        LayoutDelegate layoutDelegate = timelineItem.node;
        TimelineCallback timelineCallback = new TimelineCallback(this);
        EventRouter eventRouter = new EventRouter(this, timelineItem);
        PendingEntry pendingEntry = new PendingEntry(layoutDelegate, timelineCallback, eventRouter);
        this.entries.put(timelineItem, pendingEntry);
        String platformSummary = PlatformInfo.SUMMARY;
        // The frame listener's Handler is bound to the calling thread's Looper, or to the main
        // Looper when that thread has none.
        Looper looper = Looper.myLooper();
        Looper handlerLooper = looper == null ? Looper.getMainLooper() : looper;
        Handler handler = new Handler(handlerLooper, null);
        CopyOnWriteArrayList frameListeners = layoutDelegate.frameListeners.listeners;
        ModelListener modelListener = new ModelListener();
        modelListener.handler = handler;
        modelListener.listener = eventRouter;
        frameListeners.add(modelListener);
        Looper looper2 = Looper.myLooper();
        Looper eventLooper = looper2 == null ? Looper.getMainLooper() : looper2;
        new Handler(eventLooper, null);
        CopyOnWriteArrayList eventListeners = layoutDelegate.eventListeners.listeners;
        RouterListener routerListener = new RouterListener();
        routerListener.listener = eventRouter;
        eventListeners.add(routerListener);
        layoutDelegate.start(timelineCallback, this.sessionIdHolder, this.range);
    }

    /**
     * Removes items in [i, i2) from last to first, so each lower index still points at the right
     * item. Example: with sizes 3, 4 and 5 at offsets 0, 3 and 7, removeRange(1, 2) drops the
     * size-4 item and moves the last item to 7 - 4 = 3.
     */
    public final void removeRange(int i, int i2) {
        for (int i3 = i2 - 1; i3 >= i; i3--) {
            ArrayList arrayList = this.items;
            TimelineItem timelineItem = (TimelineItem) arrayList.remove(i3);
            this.itemsByKey.remove(timelineItem.key);
            int i4 = -timelineItem.node.wrapper.measurer.getSize();
            for (int i5 = i3; i5 < arrayList.size(); i5++) {
                ((TimelineItem) arrayList.get(i5)).offset += i4;
            }
            timelineItem.detached = true;
            if (this.enabled) {
                releaseIfDetached(timelineItem);
            }
        }
    }
}
