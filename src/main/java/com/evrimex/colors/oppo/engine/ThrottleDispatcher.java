/*
 * Schedules ThrottledCallbacks entries. dispatch fires an entry at once when its throttle window
 * has passed and it has no debounce; otherwise it records the event and may pull nextDueMillis
 * forward. fireIfDue later fires debounced entries whose quiet period has elapsed and folds the
 * remaining due times into the one returned. update tracks positions, arguments and grid size, and
 * reports whether any of them changed.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.spatial.ThrottledCallbacks;

public final class ThrottleDispatcher {
    public ThrottledCallbacks.Entry entry;
    public float[] lastArgs;
    public long lastArgsHash;
    public final SwissHashMap map;
    public long nextDueMillis;
    public long positionA;
    public long positionB;

    public ThrottleDispatcher() {
        SwissHashMap emptyMap = SwissHashMapKt.anamorphic;
        this.map = new SwissHashMap();
        // -1 means nothing is pending; dispatch treats any value at or below 0 as empty.
        this.nextDueMillis = -1L;
        PackedOffset.Companion.getClass();
        this.positionA = 0L;
        this.positionB = 0L;
    }

    public static long fireIfDue(ThrottledCallbacks.Entry entry, long primaryOffset, long secondaryOffset, float[] args, long now, long nextDue) {
        // An entry without debounce, or with no pending event, leaves nextDue unchanged.
        if (entry.getDebounceMillis() <= 0 || entry.getLastUninvokedFireMillis() <= 0) {
            return nextDue;
        }
        // E.g. with debounce 100 and an event pending since 1000: at now 1080 nothing fires and
        // 1100 is merged into nextDue by min; at 1100 the entry fires and its pending mark becomes
        // -1.
        if (now - entry.getLastUninvokedFireMillis() >= entry.getDebounceMillis()) {
            entry.setLastInvokeMillis(now);
            entry.setLastUninvokedFireMillis(-1L);
            entry.fire_9b_9wPM(entry.getTopLeft(), entry.getBottomRight(), primaryOffset, secondaryOffset, args);
            return nextDue;
        }
        long lastUninvokedFireMillis = entry.getLastUninvokedFireMillis();
        return Math.min(nextDue, entry.getDebounceMillis() + lastUninvokedFireMillis);
    }

    public final void dispatch(ThrottledCallbacks.Entry entry, long primaryOffset, long secondaryOffset, float[] args, long now) {
        boolean throttleElapsed;
        boolean noDebounce;
        long nextDue;
        long lastInvokeMillis = entry.getLastInvokeMillis();
        boolean earlier = true;
        // Long.MIN_VALUE marks an entry that was never invoked, so its first event passes the
        // throttle check.
        if (now - lastInvokeMillis > entry.getThrottleMillis() || lastInvokeMillis == Long.MIN_VALUE) {
            throttleElapsed = true;
        } else {
            throttleElapsed = false;
        }
        if (entry.getDebounceMillis() == 0) {
            noDebounce = true;
        } else {
            noDebounce = false;
        }
        // Recorded before the checks, so a debounced entry leaves a pending time for fireIfDue to
        // act on.
        entry.setLastUninvokedFireMillis(now);
        if (throttleElapsed && noDebounce) {
            entry.setLastInvokeMillis(now);
            entry.fire_9b_9wPM(entry.getTopLeft(), entry.getBottomRight(), primaryOffset, secondaryOffset, args);
        }
        if (!noDebounce) {
            long currentDue = this.nextDueMillis;
            nextDue = entry.getDebounceMillis() + now;
            // E.g. with nextDueMillis at 1100, an event at 1050 with debounce 100 yields 1150 and
            // keeps 1100; only an earlier due time, or the first one, replaces it.
            if (currentDue > 0 && nextDue >= currentDue) {
                earlier = false;
            }
            if (earlier) {
                this.nextDueMillis = nextDue;
            }
        }
    }

    /**
     * The first argument is stored as positionB and the second as positionA.
     */
    public final boolean update(long positionB, long positionA, float[] args, int gridWidth, int gridHeight) {
        boolean changed;
        if (!PackedOffset.anamorphicArray(positionA, this.positionA)) {
            this.positionA = positionA;
            changed = true;
        } else {
            changed = false;
        }
        if (!PackedOffset.anamorphicArray(positionB, this.positionB)) {
            this.positionB = positionB;
            changed = true;
        }
        if (args != null) {
            this.lastArgs = args;
            changed = true;
        }
        // Packs width into the high 32 bits and height into the low 32; the mask stops sign
        // extension of height. E.g. 2 and 3 give 8589934595.
        long hash = ((long) gridWidth << 32) | (gridHeight & 4294967295L);
        if (hash != this.lastArgsHash) {
            this.lastArgsHash = hash;
            return true;
        }
        return changed;
    }
}
