/*
 * Periodic task with two modes picked by the constructor: kind 0 runs one cleanup pass over an
 * EntryPool, and kind 1 runs a Supplier2 once and returns -1. The cleanup pass scans every entry
 * under that entry's lock and evicts at most one idle entry. It then closes the entry's resource
 * and cancels the pool's task queue once no entries remain. runOnce returns a delay in
 * nanoseconds: 0 after an eviction or a failed recheck, the time until the oldest idle entry
 * reaches keepAliveNanos, keepAliveNanos when every entry is in use, or -1 for an empty pool.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;

public final class IdleEntryEvictor extends NamedDuration {
    public final byte kind;
    public final Object target;

    /**
     * Kind 1: target holds the task that runOnce invokes.
     */
    public IdleEntryEvictor(String name, boolean z, Supplier2 task) {
        super(name, z);
        this.kind = 1;
        this.target = task;
    }

    /**
     * Kind 0: target holds the pool that runOnce scans.
     */
    public IdleEntryEvictor(EntryPool engine, String taskName) {
        super(taskName, true);
        this.kind = 0;
        this.target = engine;
    }

    @Override
    public final long runOnce() {
        switch (kind) {
            case 0: {
                EntryPool engine = (EntryPool) target;
                long now = System.nanoTime();
                // Entries that went idle before this moment have outlived the keep-alive time.
                long expiredIdleAt = now - engine.keepAliveNanos + 1L;
                Iterator iterator = engine.entries.iterator();
                PoolEntry toEvict = null;
                long longestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                PoolEntry expired = null;
                PoolEntry longestIdle = null;
                int inUseCount = 0;
                while (iterator.hasNext()) {
                    PoolEntry entry = (PoolEntry) iterator.next();
                    synchronized (entry) {
                        // An entry with any active use, as counted by countActiveUses, is in use
                        // and cannot be evicted in this pass.
                        if (engine.countActiveUses(entry, now) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = entry.idleAtNanos;
                            // A strict comparison against a threshold that starts at now -
                            // keepAliveNanos + 1 picks the longest-idle entry among those idle for
                            // at least keepAliveNanos. For example, keepAlive 300 and now 1000
                            // give 701, so an entry idle since 700 qualifies and one idle since
                            // 701 does not.
                            if (idleAt < expiredIdleAt) {
                                expiredIdleAt = idleAt;
                                expired = entry;
                            }
                            idleCount++;
                            if (idleAt < longestIdleAt) {
                                longestIdleAt = idleAt;
                                longestIdle = entry;
                            }
                        }
                    }
                }
                if (expired != null) {
                    toEvict = expired;
                } else if (idleCount > 5) {
                    // Too many idle entries: evict the one idle the longest.
                    expiredIdleAt = longestIdleAt;
                    toEvict = longestIdle;
                } else {
                    expiredIdleAt = -1L;
                }
                long delay;
                if (toEvict != null) {
                    // The chosen entry is checked again under its lock: if it gained a use or its
                    // idle time changed since the scan, nothing is evicted and 0 is returned.
                    // Otherwise noNewUses is set and the entry is removed while that lock is still
                    // held.
                    synchronized (toEvict) {
                        boolean empty = toEvict.activeUses.isEmpty();
                        delay = 0L;
                        if (!empty || toEvict.idleAtNanos != expiredIdleAt) {
                            return delay;
                        }
                        toEvict.noNewUses = true;
                        engine.entries.remove(toEvict);
                    }
                    // The resource is closed only after the entry's lock has been released.
                    Defaults.closeQuietly(toEvict.resource);
                    if (engine.entries.isEmpty()) {
                        engine.taskQueue.cancelAll();
                    }
                } else {
                    // For example, an entry idle since 700 with keepAlive 300 and now 900 gives a
                    // delay of 100.
                    delay = longestIdle != null ? longestIdleAt + engine.keepAliveNanos - now
                            : inUseCount > 0 ? engine.keepAliveNanos : -1L;
                }
                return delay;
            }
            default:
                ((Supplier2) target).invoke();
                return -1L;
        }
    }
}
