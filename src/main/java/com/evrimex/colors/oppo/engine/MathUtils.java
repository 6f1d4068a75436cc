/*
 * Static numeric and exception helpers that call the matching Kotlin standard-library functions,
 * so Java callers get Kotlin's exact rules for clamping, rounding and stack traces.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ExceptionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Numeric helpers of the engine (the Kotlin {@code coerceIn}, {@code roundToInt} and
 * {@code toInt} its callers use), and two exception helpers. {@code Result.throwOnFailure}, which
 * the engine's Kotlin state machines reach here as well, is CoroutineUtils', which this class extends.
 */
public final class MathUtils extends CoroutineUtils {
    private MathUtils() {
    }

    /** {@code value} kept within {@code min..max}. */
    public static float clamp(float value, float min, float max) {
        // Throws IllegalArgumentException when min is greater than max. Otherwise clamp(5, 0, 1)
        // is 1, clamp(-2, 0, 1) is 0, and NaN comes back unchanged.
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code value} kept within {@code min..max}; the same as {@link #clamp}. */
    public static float anamorphicEstimator(float value, float min, float max) {
        return clamp(value, min, max);
    }

    /** {@code value} kept within {@code min..max}. */
    public static long clampLong(long value, long min, long max) {
        // Also throws IllegalArgumentException when min is greater than max.
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code value} kept within {@code range}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable coerceInRange(Comparable value, ClosedFloatingPointRange range) {
        // An empty range throws IllegalArgumentException.
        return RangesKt.coerceIn(value, range);
    }

    /** {@code value} rounded to the nearest whole number. */
    public static int round(float value) {
        // Halves round up: 2.5 gives 3 and -2.5 gives -2. NaN throws IllegalArgumentException, and
        // values beyond the int range give Int.MAX_VALUE or Int.MIN_VALUE.
        return MathKt.roundToInt(value);
    }

    /** {@code value} with its fraction dropped (towards zero). */
    public static int toInt(float value) {
        // 2.7 gives 2 and -2.7 gives -2. NaN gives 0, and values beyond the int range saturate at
        // its bounds.
        return (int) value;
    }

    /** Adds {@code exception} to the exceptions suppressed by {@code target}. */
    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }

    /** The stack trace of {@code throwable}, as printed. */
    public static String stackTraceOf(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }
}
