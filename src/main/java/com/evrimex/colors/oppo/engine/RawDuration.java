/*
 * Stores a duration as one packed long and offers static arithmetic, conversion, comparison and
 * formatting over such raw longs, while instances serve as comparable, hashable wrappers. Addition
 * keeps or switches storage through BitmapConverter.fromNanos, fromMillis and saturated, and
 * mixed-unit sums go through addMillisNanos. toLong converts to a requested unit for toDelayMillis
 * and toString. POS_INFINITY and NEG_INFINITY are matched by exact value throughout, turning into
 * long extremes, zero fractions or the Infinity strings.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Duration packed into a long: the lowest bit tells the storage unit
 * (1 for milliseconds, 0 for nanoseconds), the remaining bits hold the value.
 */
public final class RawDuration implements Comparable {

    public static final EngineUtils4 Companion = new EngineUtils4();
    public static final long POS_INFINITY = BitmapConverter.saturated(4611686018427387903L);
    public static final long NEG_INFINITY = BitmapConverter.saturated(-4611686018427387903L);
    public static final long UNDEFINED;
    public final long raw;

    static {
        UNDEFINED = 9223372036854759646L;
    }

    public RawDuration(long raw) {
        this.raw = raw;
    }

    /**
     * Adds the whole milliseconds found in nanos to millis with safeAdd; if the total falls inside
     * the window it is re-expressed in nanoseconds with the sub-millisecond remainder kept,
     * otherwise it is saturated in milliseconds. Example: millis 2 and nanos 1_500_000 give
     * nanosAsMillis 1, sumMillis 3, and fromNanos(3_000_000 + 500_000).
     */
    public static final long addMillisNanos(long millis, long nanos) {
        long nanosAsMillis = nanos / 1000000L;
        long sumMillis = BitmapConverter.safeAdd(millis, nanosAsMillis);
        if (-4611686018426L <= sumMillis && sumMillis < 4611686018427L) {
            return BitmapConverter.fromNanos(sumMillis * 1000000L + (nanos - nanosAsMillis * 1000000L));
        }
        return BitmapConverter.saturated(sumMillis);
    }

    /**
     * Plain long comparison is used unless both values share a sign (non-negative XOR) while their
     * unit bits differ; then the millisecond-stored value ranks higher for positives and lower for
     * negatives. Example: first 3001 (1500 ms stored) and second 4 (2 ns stored) give XOR 3005,
     * odd and non-negative, so the result is 1 - 0 = 1.
     */
    public static int compareRaw(long first, long second) {
        long mixed = first ^ second;
        if (mixed >= 0L && ((int) mixed & 1) != 0) {
            int difference = ((int) first & 1) - ((int) second & 1);
            if (first < 0L) {
                return -difference;
            }
            return difference;
        } else {
            return Intrinsics.compare(first, second);
        }
    }

    /**
     * Writes whole, then either the unit directly when fraction is zero, or a dot, the fraction
     * left-padded to width digits with trailing zeros dropped, and the unit. When fullGroups is
     * true or three or more digits remain, the kept length is rounded up to a multiple of three.
     * Example: fraction 500000 at width 6 keeps one digit, giving "1.5"; fraction 123400 keeps (3
     * + 3) / 3 * 3 = 6 digits.
     */
    public static final void appendFraction(StringBuilder builder, int whole, int fraction, int width, String unit, boolean fullGroups) {
        builder.append(whole);
        if (fraction == 0) {
            builder.append(unit);
        } else {
            builder.append('.');
            String digits = TextUtils2.leftPad(width, String.valueOf(fraction));
            int index = digits.length();

            int lastNonZero;
            while (true) {
                index += -1;
                if (index < 0) {
                    lastNonZero = -1;
                    break;
                }

                int digit = digits.charAt(index);
                if (digit != '0') {
                    lastNonZero = index;
                    break;
                }
            }

            int significant = lastNonZero + 1;
            if (!fullGroups && significant < 3) {
                builder.append(digits, 0, significant);
            } else {
                builder.append(digits, 0, (lastNonZero + 3) / 3 * 3);
            }

            builder.append(unit);
        }
    }

    /**
     * Gives the sub-second part in nanoseconds, zero for infinities. A millisecond-stored value
     * keeps its last three millisecond digits scaled by 1_000_000, so raw 3001 (1500 ms) gives
     * 500_000_000. A nanosecond-stored value keeps its remainder modulo 1_000_000_000, and a
     * negative count yields a negative remainder under Java's %.
     */
    public static final int nanosPart(long value) {
        if (isInfinite(value)) {
            return 0;
        }
        long nanos;
        if (((int) value & 1) == 1) {
            nanos = (value >> 1) % 1000L * 1000000L;
        } else {
            nanos = (value >> 1) % 1000000000L;
        }

        return (int) nanos;
    }

    public static final boolean isInfinite(long value) {
        return value == POS_INFINITY || value == NEG_INFINITY;
    }

    /**
     * Adds by unit bits. Two nanosecond values are summed as longs and stay in nanoseconds inside
     * the window, else they are saturated after division to milliseconds. Two millisecond values
     * go through safeAdd: a sum equal to UNDEFINED's value reports the opposite-sign infinity
     * error, and a sum equal to an argument used to build POS_INFINITY or NEG_INFINITY is passed
     * to saturated. Mixed units always reach addMillisNanos with the millisecond operand first.
     */
    public static final long plus(long first, long second) {
        int unit = (int) first & 1;
        if (unit == ((int) second & 1)) {
            if (unit == 0) {
                long sumNanos = (first >> 1) + (second >> 1);
                if (-4611686018426999999L <= sumNanos && sumNanos < 4611686018427000000L) {
                    return BitmapConverter.fromNanos(sumNanos);
                }
                return BitmapConverter.saturated(sumNanos / 1000000L);
            }
            long sumMillis = BitmapConverter.safeAdd(first >> 1, second >> 1);
            if (sumMillis != 9223372036854759646L) {
                if (sumMillis != 4611686018427387903L && sumMillis != -4611686018427387903L) {
                    return BitmapConverter.fromMillis(sumMillis);
                }
                return BitmapConverter.saturated(sumMillis);
            }
            ArgumentErrors.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        if (unit == 1) {
            return addMillisNanos(first >> 1, second >> 1);
        }
        return addMillisNanos(second >> 1, first >> 1);
    }

    /**
     * A finite millisecond-stored value returns its stored count as is; nanosecond-stored values
     * and infinities go through toLong, so infinities become Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static final long toDelayMillis(long value) {
        long millis;
        if (((int) value & 1) == 1 && !isInfinite(value)) {
            millis = value >> 1;
        } else {
            millis = toLong(value, TimeUnit2.MILLISECONDS);
        }

        return millis;
    }

    /**
     * Infinities map to the long extremes; any other value unpacks its count with an arithmetic
     * shift, takes its storage unit from the low bit and lets the wrapped time unit convert it
     * into target.
     */
    public static final long toLong(long value, TimeUnit2 target) {
        if (value == POS_INFINITY) {
            return Long.MAX_VALUE;
        } else if (value == NEG_INFINITY) {
            return Long.MIN_VALUE;
        } else {
            long stored = value >> 1;
            TimeUnit2 storageUnit;
            if (((int) value & 1) == 0) {
                storageUnit = TimeUnit2.NANOSECONDS;
            } else {
                storageUnit = TimeUnit2.MILLISECONDS;
            }

            return target.timeUnit.convert(stored, storageUnit.timeUnit);
        }
    }

    /**
     * Negates only the stored count and re-attaches the unit bit; raw 3001 (1500 ms) becomes
     * (-1500 << 1) + 1 = -2999, still millisecond-stored.
     */
    public static final long unaryMinus(long value) {
        Companion.getClass();
        int marker = DurationHelper.marker;
        return (-(value >> 1) << 1) + ((int) value & 1);
    }

    @Override
    public final int compareTo(Object other) {
        // A non-RawDuration argument throws ClassCastException here.
        long otherRaw = ((RawDuration) other).raw;
        return compareRaw(this.raw, otherRaw);
    }

    /**
     * Equality by raw long agrees with compareRaw, which returns zero only for identical raw
     * values.
     */
    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (other instanceof RawDuration && this.raw == ((RawDuration) other).raw) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.raw);
    }

    @Override
    public final String toString() {
        long value = this.raw;
        if (value == 0L) {
            return "0s";
        } else if (value == POS_INFINITY) {
            return "Infinity";
        } else if (value == NEG_INFINITY) {
            return "-Infinity";
        } else {
            int parts = 0;
            boolean negative;
            if (value < 0L) {
                negative = true;
            } else {
                negative = false;
            }

            StringBuilder builder = new StringBuilder();
            if (negative) {
                builder.append('-');
            }

            // Formatting continues on the magnitude after the leading '-'; a raw long is negative
            // exactly when its stored count is, because the shift keeps the sign.
            if (value < 0L) {
                value = unaryMinus(value);
            }

            long days = toLong(value, TimeUnit2.DAYS);
            int hours;
            if (isInfinite(value)) {
                hours = 0;
            } else {
                hours = (int) (toLong(value, TimeUnit2.HOURS) % 24L);
            }

            int minutes;
            if (isInfinite(value)) {
                minutes = 0;
            } else {
                minutes = (int) (toLong(value, TimeUnit2.MINUTES) % 60L);
            }

            int seconds;
            if (isInfinite(value)) {
                seconds = 0;
            } else {
                seconds = (int) (toLong(value, TimeUnit2.SECONDS) % 60L);
            }

            int nanos = nanosPart(value);
            boolean hasDays;
            if (days != 0L) {
                hasDays = true;
            } else {
                hasDays = false;
            }

            boolean hasHours;
            if (hours != 0) {
                hasHours = true;
            } else {
                hasHours = false;
            }

            boolean hasMinutes;
            if (minutes != 0) {
                hasMinutes = true;
            } else {
                hasMinutes = false;
            }

            boolean hasSeconds;
            if (seconds != 0 || nanos != 0) {
                hasSeconds = true;
            } else {
                hasSeconds = false;
            }

            if (hasDays) {
                builder.append(days);
                builder.append('d');
                parts = 1;
            }

            // Hours are also printed as zero when days are present and a smaller part follows, and
            // minutes likewise after hours or days, so no unit is skipped between shown parts;
            // 3601 s gives hours 1, minutes 0, seconds 1 and prints "1h 0m 1s".
            if (hasHours || hasDays && (hasMinutes || hasSeconds)) {
                int next = parts + 1;
                if (parts > 0) {
                    builder.append(' ');
                }

                builder.append(hours);
                builder.append('h');
                parts = next;
            }

            if (hasMinutes || hasSeconds && (hasHours || hasDays)) {
                int next = parts + 1;
                if (parts > 0) {
                    builder.append(' ');
                }

                builder.append(minutes);
                builder.append('m');
                parts = next;
            }

            if (hasSeconds) {
                int next = parts + 1;
                if (parts > 0) {
                    builder.append(' ');
                }

                // With nothing above seconds and zero whole seconds, the largest fitting
                // sub-second unit is chosen: 1_500_000 ns prints "1.5ms", 1_500 ns prints "1.5us",
                // and smaller values print plain ns.
                if (seconds == 0 && !hasDays && !hasHours && !hasMinutes) {
                    if (nanos >= 1000000) {
                        appendFraction(builder, nanos / 1000000, nanos % 1000000, 6, "ms", false);
                    } else if (nanos >= 1000) {
                        appendFraction(builder, nanos / 1000, nanos % 1000, 3, "us", false);
                    } else {
                        builder.append(nanos);
                        builder.append("ns");
                    }
                } else {
                    // Otherwise the nanoseconds become a nine-digit fraction of the seconds, so 1
                    // s and 500_000_000 ns print "1.5s".
                    appendFraction(builder, seconds, nanos, 9, "s", false);
                }

                parts = next;
            }

            // A negative value with two or more parts is wrapped after its sign, as in "-(1h
            // 30m)".
            if (negative && parts > 1) {
                builder.insert(1, '(').append(')');
            }

            return builder.toString();
        }
    }
}
