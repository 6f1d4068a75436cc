/*
 * Represents an instant as whole seconds plus a nanosecond part. Instances are ordered, compared
 * and hashed by both fields and printed as a UTC date-time ending in Z. The constructor rejects
 * seconds outside the MIN..MAX range. toString derives the calendar date with integer arithmetic
 * over a March-first year and 400-year cycles of 146097 days.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TimePoint implements Comparable, Serializable {
    public static final EmptyBeacon Companion = new EmptyBeacon();
    public static final TimePoint MIN = new TimePoint(-31557014167219200L, 0);
    public static final TimePoint MAX = new TimePoint(31556889864403199L, 999999999);
    public final long seconds;
    public final int nanos;

    public TimePoint(long seconds, int nanos) {
        super();
        this.seconds = seconds;
        this.nanos = nanos;
        // Only seconds are checked, and the upper bound is exclusive, so MAX.seconds is the
        // largest value accepted; nanos is stored without a range check.
        if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
            ErrorUtils.fail("Instant exceeds minimum or maximum instant");
            throw null;
        }
    }

    @Override
    public final int compareTo(Object another) {
        TimePoint other = (TimePoint) another;
        other.getClass();
        // Seconds decide first and nanos only break ties, so (5, 900) sorts before (6, 0).
        int a = Intrinsics.compare(this.seconds, other.seconds);
        if (a != 0) return a;
        a = Intrinsics.compare(this.nanos, other.nanos);
        return a;
    }

    @Override
    public final boolean equals(Object other) {
        Object obj = this;

        if (obj == other) {
            return true;
        } else {
            if (other instanceof TimePoint) {
                TimePoint anotherInstant = (TimePoint) other;
                if (this.seconds == anotherInstant.seconds && this.nanos == anotherInstant.nanos) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int secondsHashCode = Long.hashCode(this.seconds);
        // For example, seconds 0 and nanos 2 give 0 + 2 * 51 = 102.
        int hashCode = secondsHashCode + this.nanos * 51;
        return hashCode;
    }

    // Formats as an ISO-8601 UTC timestamp, e.g. 2024-01-31T12:00:00.5Z.
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        OffsetZone.Companion.getClass();
        long seconds = this.seconds;
        long epochDay = seconds / 86400L;
        // Floors the division for negative seconds. The XOR is negative only when seconds is
        // negative, and the day drops by one unless the division was exact, so seconds -1 gives
        // day -1.
        if ((seconds ^ 0x15180L) < 0L && epochDay * 86400L != seconds) {
            epochDay += -1L;
        }
        long remainder = seconds % 86400L;
        // Floor modulo: the masked term adds 86400 only when the remainder is negative, so seconds
        // -1 gives second of day 86399.
        int secondOfDay = (int) (remainder + (0x15180L & ((remainder ^ 0x15180L) & (-remainder | remainder)) >> 63));
        long zeroDay = 719468L + epochDay;
        long adjustYears;
        // For a negative day count, whole 400-year cycles are added to make it non-negative, and
        // the years they stand for are taken off again through adjustYears.
        if (zeroDay < 0L) {
            long cycles = (epochDay + 719469L) / 146097L - 1L;
            adjustYears = cycles * 400L;
            zeroDay += -cycles * 146097L;
        } else {
            adjustYears = 0L;
        }
        // Estimates the year of the March-based day count and steps back one year if the day of
        // year comes out negative. For seconds 0 the count is 719468 and the estimate is 1969. The
        // day of year is 306, which gives month index 10, month 1, day 1 and year 1970; indexes 10
        // and 11 roll into the next year.
        long yearEstimate = (400L * zeroDay + 591L) / 146097L;
        long daysBeforeYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
        long dayOfYearEstimate = zeroDay - (yearEstimate / 400L + daysBeforeYear);
        if (dayOfYearEstimate < 0L) {
            yearEstimate += -1L;
            long daysBeforePreviousYear = yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L;
            dayOfYearEstimate = zeroDay - (yearEstimate / 400L + daysBeforePreviousYear);
        }
        long yearFromMarch = yearEstimate + adjustYears;
        int marchDayOfYear = (int) dayOfYearEstimate;
        int marchMonth = (marchDayOfYear * 5 + 2) / 153;
        int month = (marchMonth + 2) % 12 + 1;
        int dayOfMonth = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
        int year = (int) (yearFromMarch + marchMonth / 10);
        int hour = secondOfDay / 3600;
        int secondOfHour = secondOfDay - hour * 3600;
        int minute = secondOfHour / 60;
        int second = secondOfHour - minute * 60;
        int absYear = Math.abs(year);
        int trailingZeros = 0;
        // Years under 1000 are padded to four digits by adding or subtracting 10000 and deleting
        // the extra 1, so 5 prints as 0005 and -5 as -0005. Years of 10000 and up get a leading
        // plus.
        if (absYear < 1000) {
            StringBuilder paddedYear = new StringBuilder();
            if (year >= 0) {
                paddedYear.append(year + 10000);
                paddedYear.deleteCharAt(0);
            } else {
                paddedYear.append(year - 10000);
                paddedYear.deleteCharAt(1);
            }
            stringBuilder.append(paddedYear);
        } else {
            if (year >= 10000) {
                stringBuilder.append('+');
            }
            stringBuilder.append(year);
        }
        stringBuilder.append('-');
        DateTimeParseUtil.appendPadded(stringBuilder, stringBuilder, month);
        stringBuilder.append('-');
        DateTimeParseUtil.appendPadded(stringBuilder, stringBuilder, dayOfMonth);
        stringBuilder.append('T');
        DateTimeParseUtil.appendPadded(stringBuilder, stringBuilder, hour);
        stringBuilder.append(':');
        DateTimeParseUtil.appendPadded(stringBuilder, stringBuilder, minute);
        stringBuilder.append(':');
        DateTimeParseUtil.appendPadded(stringBuilder, stringBuilder, second);
        int nanos = this.nanos;
        if (nanos != 0) {
            stringBuilder.append('.');
            int[] powers;
            while (true) {
                int next = trailingZeros + 1;
                powers = DateTimeParseUtil.POWERS_OF_TEN;
                if (nanos % powers[next] != 0) {
                    break;
                }
                trailingZeros = next;
            }
            // Drop trailing zeros in groups of three digits.
            int droppedDigits = trailingZeros - trailingZeros % 3;
            String fraction = String.valueOf(nanos / powers[droppedDigits] + powers[9 - droppedDigits]);
            stringBuilder.append(fraction.substring(1));
        }
        return stringBuilder.append('Z').toString();
    }
}
