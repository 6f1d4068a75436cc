/*
 * Counts the users of one shared source. For the first caller, prepareSource records the looper of
 * the calling thread and starts preparation. refreshSourceInfo caches each new timeline and pushes
 * it to every prepared caller. After the last release, the shared state is cleared and
 * releaseSourceInternal runs. enable and disable call their hooks only when the enabled set
 * changes between empty and non-empty.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import com.google.common.base.Preconditions;

/**
 * Shares one source among several callers. The callers list counts every prepared caller, while
 * enabledCallers counts only the ones currently enabled.
 */
public abstract class SharedSourceBase implements LayoutHost {
    /**
     * Prepared callers in preparation order. Because this is a list, preparing one caller twice
     * stores it twice, and each release removes one entry.
     */
    public final ArrayList<Caller> callers;
    /**
     * Because this is a set, enabling the same caller twice counts once.
     */
    public final HashSet<Caller> enabledCallers;
    public final ClientKey eventDispatcher;
    public final ClientKey drmEventDispatcher;
    /**
     * Null means unprepared. The first prepareSource sets it and the last release clears it.
     */
    public Looper looper;
    /**
     * The latest timeline from refreshSourceInfo, handed to callers that prepare later. It is null
     * before the first refresh and after the last release.
     */
    public CodecBase timeline;
    public SessionIdHolder playerId;
    public TransferConfig transferConfig;

    public SharedSourceBase() {
        callers = new ArrayList<>(1);
        enabledCallers = new HashSet<>(1);
        eventDispatcher = new ClientKey(new CopyOnWriteArrayList<>(), 0, null);
        drmEventDispatcher = new ClientKey(new CopyOnWriteArrayList<>(), 0, null);
    }

    /**
     * disableInternal runs only when the last enabled caller leaves. Removing a caller that is not
     * enabled has no effect.
     */
    public final void disable(Caller caller) {
        // Example: with A and B enabled, disabling A leaves B and calls nothing. Disabling B then
        // empties the set and calls disableInternal once.
        boolean wasEmpty = enabledCallers.isEmpty();
        enabledCallers.remove(caller);
        if (!wasEmpty && enabledCallers.isEmpty()) {
            disableInternal();
        }
    }

    public void disableInternal() {
    }

    /**
     * The source must already be prepared, because a null looper throws here. enableInternal runs
     * only for the first enabled caller.
     */
    public final void enable(Caller caller) {
        // Throws NullPointerException when looper is null, before the enabled set changes.
        looper.getClass();
        boolean wasEmpty = enabledCallers.isEmpty();
        enabledCallers.add(caller);
        if (wasEmpty) {
            enableInternal();
        }
    }

    public void enableInternal() {
    }

    /**
     * Every caller must prepare on the same looper thread. The first caller starts preparation and
     * is enabled without calling enableInternal. A later caller is enabled and given the cached
     * timeline only if one already exists. Otherwise it waits for refreshSourceInfo.
     */
    public final void prepareSource(Caller caller, SessionIdHolder sessionIdHolder, TransferConfig config) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // A looper from a different thread throws IllegalArgumentException; a null looper, as for
        // the first caller, passes.
        Preconditions.checkArgument(looper == null || looper == myLooper);
        playerId = sessionIdHolder;
        transferConfig = config;
        CodecBase codecBase = timeline;
        callers.add(caller);
        if (this.looper == null) {
            this.looper = myLooper;
            enabledCallers.add(caller);
            prepareSourceInternal(config.listener());
        } else if (codecBase != null) {
            // Enabling comes first, so the caller already counts as enabled when it receives the
            // timeline.
            enable(caller);
            caller.onSourceInfoRefreshed(this, codecBase);
        }
    }

    public final void refreshSourceInfo(CodecBase timeline) {
        this.timeline = timeline;
        Iterator<Caller> it = callers.iterator();
        // The list is walked with its own iterator, so a callback that prepares or releases a
        // caller during this loop throws ConcurrentModificationException.
        while (it.hasNext()) {
            it.next().onSourceInfoRefreshed(this, timeline);
        }
    }

    /**
     * Runs once per preparation cycle, on the first caller's looper thread, with that caller's
     * config listener.
     */
    public abstract void prepareSourceInternal(MarkerInterface6 marker);

    public abstract void releaseSourceInternal();

    /**
     * Releasing the last caller resets the looper, timeline and player id, so a later
     * prepareSource starts afresh.
     */
    public final void releaseSource(Caller caller) {
        ArrayList<Caller> arrayList = callers;
        arrayList.remove(caller);
        if (arrayList.isEmpty()) {
            looper = null;
            timeline = null;
            playerId = null;
            enabledCallers.clear();
            releaseSourceInternal();
            return;
        }
        // Other callers remain, so only this caller leaves the enabled set; disableInternal runs
        // if it was the last enabled one.
        disable(caller);
    }

    /**
     * Every matching entry is removed, not only the first.
     */
    public final void removeDrmEventListener(Tagged2 tagged2) {
        Iterator<FilterHolder> it = drmEventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            FilterHolder filterHolder = it.next();
            // Matches by identity, so an equal but distinct listener object stays registered.
            if (filterHolder.listener == tagged2) {
                drmEventDispatcher.listeners.remove(filterHolder);
            }
        }
    }

    public final void removeEventListener(ErrorHandler errorHandler) {
        Iterator<HandlerHolder> it = eventDispatcher.listeners.iterator();
        while (it.hasNext()) {
            HandlerHolder next = it.next();
            if (next.listener == errorHandler) {
                eventDispatcher.listeners.remove(next);
            }
        }
    }
}
