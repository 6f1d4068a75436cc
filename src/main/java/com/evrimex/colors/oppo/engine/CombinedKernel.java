/*
 * Serves three roles over the same four fields: an endlessly repeating wrapper around a delegate
 * spec, a size-bounded map that evicts into a fallback store, and a deadline that rethrows the
 * first recorded exception. Which role applies depends on the constructor and methods used, since
 * each role gives detector, engine, limit and size its own meaning.
 */
package com.evrimex.colors.oppo.engine;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.animation.core.AnimationVector;

public final class CombinedKernel implements VectorSpec, TimedSpec {
    public Object detector;
    public Object engine;
    public long limit;
    public long size;

    /**
     * limit is one period and size the start offset.
     */
    public CombinedKernel(final long limit, final int max) {
        Checks.require(this.detector == null);
        this.limit = limit;
        this.size = limit + max;
    }

    @Override
    public boolean isInfinite() {
        return true;
    }

    /**
     * Moves an entry evicted by trimTo into the fallback of the CacheOwner held in engine, keeping
     * the key and the value's payload, extras and size.
     */
    public void release(final Object o, Object o2, final CacheValue extraValue) {
        final CacheOwner owner = (CacheOwner) this.engine;
        final CacheValue value = (CacheValue)o2;
        owner.fallback.store((CacheKey) o, value.value, value.extras, value.size);
    }

    @Override
    public long getDuration(final AnimationVector vector1, final AnimationVector vector2, final AnimationVector vector3) {
        return Long.MAX_VALUE;
    }

    /**
     * A size of -1 marks the total as unknown; it is then rebuilt by summing entrySize over the
     * map and cached.
     */
    public long computeSize() {
        if (this.size == -1L) {
            long size = 0L;
            for (final Map.Entry<Object, Object> entry : ((LinkedHashMap<Object, Object>)this.detector).entrySet()) {
                size += this.entrySize(entry.getKey(), entry.getValue());
            }
            this.size = size;
        }
        return this.size;
    }

    /**
     * Folds elapsed time into one period of length limit, which must be non-zero. Example with
     * limit 100, size 0, n 130: n3 is 1, so mirrored mode gives 200 - 130 = 70 and Restart gives
     * 130 - 100 = 30.
     */
    public long wrapOffset(final long n) {
        if (this.size + n <= 0L) {
            return 0L;
        }
        final long n2 = this.size + n;
        final long limit = this.limit;
        final long n3 = n2 / limit;
        if (this.engine != LoopMode.Restart && n3 % 2L != 0L) {
            return (n3 + 1L) * limit - n2;
        }
        return n2 - n3 * limit;
    }

    /**
     * Past the first period, this replaces the passed vector with the delegate's velocity at limit
     * - size. For example, that velocity is taken at 80 when limit is 100, size 20 and n 90.
     */
    public AnimationVector select(final long n, final AnimationVector vector1, final AnimationVector vector2, final AnimationVector vector3) {
        if (this.size + n > this.limit) {
            return ((VectorSpecBase) this.detector).velocityAt(this.limit - this.size, vector1, vector3, vector2);
        }
        return vector2;
    }

    @Override
    public AnimationVector velocityAt(final long n, final AnimationVector vector1, final AnimationVector vector2, final AnimationVector vector3) {
        // select receives vector3 and vector2 swapped, and valueAt below maps its arguments the
        // same way.
        return ((VectorSpecBase) this.detector).velocityAt(this.wrapOffset(n), vector1, vector2, this.select(n, vector1, vector3, vector2));
    }

    @Override
    public AnimationVector valueAt(final long n, final AnimationVector vector1, final AnimationVector vector2, final AnimationVector vector3) {
        return ((VectorSpecBase) this.detector).valueAt(this.wrapOffset(n), vector1, vector2, this.select(n, vector1, vector3, vector2));
    }

    /**
     * Any failure resets the cached total to -1 before rethrowing, so computeSize rebuilds it on
     * its next call.
     */
    public long entrySize(final Object o, final Object o2) {
        try {
            final long valueSize = ((CacheValue)o2).size;
            if (valueSize < 0L) {
                throw new IllegalStateException(("sizeOf(" + o + ", " + o2 + ") returned a negative value: " + valueSize).toString());
            }
            return valueSize;
        } catch (Exception e) {
            this.size = -1L;
            throw e;
        }
    }

    /**
     * Keeps the first exception passed in. Unless EnvironmentFlags.isEnabled(), it also sets a
     * deadline 200 ms after the first call. A call at or past that deadline clears all state and
     * throws the kept exception. Example: a first call at 1000 sets the deadline to 1200, and a
     * call at 1250 throws.
     */
    public void checkDeadline(final Exception detector) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (this.detector == null) {
            this.detector = detector;
        }
        // -9223372036854775807L marks an unset deadline
        if (this.limit == -9223372036854775807L && !EnvironmentFlags.isEnabled()) {
            this.limit = 200L + elapsedRealtime;
        }
        if (this.limit != -9223372036854775807L) {
            final long n = this.limit;
            if (elapsedRealtime >= n) {
                final Exception pending = (Exception) this.detector;
                // addSuppressed rejects self-suppression, so the same exception passed again is
                // not attached.
                if (pending != detector) {
                    pending.addSuppressed(detector);
                }
                this.detector = null;
                this.limit = -9223372036854775807L;
                this.size = -9223372036854775807L;
                throw CombinedKernel.<RuntimeException>sneakyThrow(pending);
            }
        }
        this.size = elapsedRealtime + 50L;
    }

    /**
     * Evicts entries in the map's iteration order, lowering the cached total and handing each to
     * release, until the total is at most n or the map is empty.
     */
    public void trimTo(final long n) {
        final LinkedHashMap<Object, Object> linkedHashMap = (LinkedHashMap<Object, Object>)this.detector;
        while (this.computeSize() > n) {
            if (!linkedHashMap.isEmpty()) {
                final Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) IterableUtils.first(linkedHashMap.entrySet());
                final Object key = entry.getKey();
                final Object value = entry.getValue();
                linkedHashMap.remove(key);
                this.size = this.computeSize() - this.entrySize(key, value);
                this.release(key, value, null);
            }
            else {
                if (this.computeSize() == 0L) {
                    return;
                }
                Errors.report("sizeOf() is returning inconsistent values");
                return;
            }
        }
    }

    public CombinedKernel(final EngineLookup engine) {
        this.engine = engine;
        this.limit = -9223372036854775807L;
        this.size = -9223372036854775807L;
    }

    public CombinedKernel() {
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked, so the throwable propagates as is; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
