package com.evrimex.colors.oppo.engine;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Numeric helpers of the engine (the Kotlin {@code coerceIn}, {@code roundToInt} and
 * {@code toInt} its callers use), and two exception helpers. {@code Result.throwOnFailure} is
 * internal for Kotlin sources (public in the bytecode), so the engine's Kotlin state machines reach
 * it here as well.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** Throws the exception of a failed {@code result}; otherwise returns. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** {@code value} kept within {@code min..max}. */
    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code value} kept within {@code min..max}; the same as {@link #clamp}. */
    public static float anamorphicEstimator(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code value} kept within {@code min..max}. */
    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** {@code value} kept within {@code range}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable coerceInRange(Comparable value, ClosedFloatingPointRange range) {
        return RangesKt.coerceIn(value, range);
    }

    /** {@code value} rounded to the nearest whole number. */
    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    /** {@code value} with its fraction dropped (towards zero). */
    public static int toInt(float value) {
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
