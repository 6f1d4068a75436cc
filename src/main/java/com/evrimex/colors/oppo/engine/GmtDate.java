/*
 * Holds GMT calendar fields (seconds, minutes, hours, weekday, day of month and of year, month,
 * year) together with a timestamp. The nine-argument constructor builds an instance directly. The
 * ten-argument one first checks a bitmask of which serialized fields were read. Ordering uses the
 * timestamp alone, while equality and hashing cover all nine fields. Two dates with the same
 * timestamp but different fields therefore compare as 0 yet are not equal.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

@ProviderHint
public final class GmtDate implements Comparable {
    public static final GmtDateCompanion Companion = new GmtDateCompanion();
    public final int seconds;
    public final int minutes;
    public final int hours;
    public final long timestamp;
    public final int dayOfMonth;
    public final WeekDay dayOfWeek;
    public final int year;
    /**
     * Lazy serializers sit at indices 3 and 6, matching dayOfWeek and month in constructor order;
     * the other slots are null. PUBLICATION mode lets concurrent first accesses each run the
     * initializer and keeps one result.
     */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 12)), null, null, EngineUtils.createLazy(ThreadSafetyMode.PUBLICATION, new LazyInitializer((byte) 13)), null, null};
    public final int dayOfYear;
    public final Month month;

    static {
        // Runs once at class load, and its return value is discarded.
        DateConversions.fromTimestamp(0L);
    }

    public GmtDate(int seenFields, int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth,
            int dayOfYear, Month month, int year, long timestamp) {
        // All nine fields must have been present in the serialized form.
        if (511 != (seenFields & 0x1ff)) {
            // 0x1ff masks the low nine bits, one per field; e.g. 0x0ff lacks the ninth bit and is
            // reported against the serializer descriptor. If that call returns, throw null raises
            // NullPointerException, so no instance is built.
            SerializationErrors.throwMissingFields(seenFields, 511, GmtDateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    public GmtDate(int seconds, int minutes, int hours, WeekDay dayOfWeek, int dayOfMonth, int dayOfYear,
            Month month, int year, long timestamp) {
        // getClass() throws NullPointerException for a null dayOfWeek or month, so hashCode can
        // call their hashCode without a null check.
        dayOfWeek.getClass();
        month.getClass();
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
        this.dayOfWeek = dayOfWeek;
        this.dayOfMonth = dayOfMonth;
        this.dayOfYear = dayOfYear;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public final int compareTo(Object o) {
        // A non-GmtDate argument throws ClassCastException and null throws NullPointerException.
        // The result is -1, 0 or 1 and comes from the timestamps only.
        GmtDate other = (GmtDate) o;
        other.getClass();
        return Intrinsics.compare(this.timestamp, other.timestamp);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, with multiplier 31, so equal
        // dates hash alike.
        int hash = 31 * Integer.hashCode(this.seconds);
        hash = (Objects.hashCode(this.minutes) + hash) * 31;
        hash = (Objects.hashCode(this.hours) + hash) * 31;
        hash += this.dayOfWeek.hashCode();
        hash *= 31;
        hash = (Objects.hashCode(this.dayOfMonth) + hash) * 31;
        hash = (Objects.hashCode(this.dayOfYear) + hash) * 31;
        hash += this.month.hashCode();
        hash *= 31;
        hash = (Objects.hashCode(this.year) + hash) * 31;
        return hash + Long.hashCode(this.timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GmtDate)) {
            return false;
        }

        GmtDate date = (GmtDate) other;
        if (this.seconds != date.seconds) {
            return false;
        }
        if (this.minutes != date.minutes) {
            return false;
        }
        if (this.hours != date.hours) {
            return false;
        }
        if (this.dayOfWeek != date.dayOfWeek) {
            return false;
        }
        if (this.dayOfMonth != date.dayOfMonth) {
            return false;
        }
        if (this.dayOfYear != date.dayOfYear) {
            return false;
        }
        if (this.month != date.month) {
            return false;
        }
        if (this.year != date.year) {
            return false;
        }
        if (this.timestamp != date.timestamp) {
            return false;
        }

        return true;
    }

    @Override
    public final String toString() {
        return "GMTDate(seconds=" + seconds + ", minutes=" + minutes + ", hours=" + hours
                + ", dayOfWeek=" + dayOfWeek + ", dayOfMonth=" + dayOfMonth + ", dayOfYear="
                + dayOfYear + ", month=" + month + ", year=" + year + ", timestamp="
                + timestamp + ")";
    }
}
