/*
 * Holds an immutable set of two stream formats, two ints, a sample index, a kernel spec, chain
 * state and a payload. Static accessors read fields from a given instance. withIndex derives a
 * copy with a different index rather than changing an instance in place.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class FormatConfig {
    public final StreamFormat format;
    public final StreamFormat target;
    public final int firstInt;
    public final int secondInt;
    public final SampleIndex index;
    public final KernelSpec kernel;
    public final ChainState cell;
    public final Object payload;

    /**
     * Fields are assigned as given with no null checks; primary becomes format and master becomes
     * target.
     */
    public FormatConfig(final StreamFormat primary, final StreamFormat master, final int firstInt,
                        final int secondInt, final SampleIndex index,
                        final KernelSpec kernel, final ChainState cell, final Object payload) {
        this.format = primary;
        this.target = master;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.index = index;
        this.kernel = kernel;
        this.cell = cell;
        this.payload = payload;
    }

    public static KernelSpec kernel(FormatConfig holder) {
        return holder.kernel;
    }

    public static ChainState cell(FormatConfig holder) {
        return holder.cell;
    }

    public static Object payload(FormatConfig holder) {
        return holder.payload;
    }

    public static SampleIndex index(FormatConfig holder) {
        return holder.index;
    }

    public static StreamFormat format(FormatConfig holder) {
        return holder.format;
    }

    /**
     * Reads holder.index.count, so a null index throws, then returns a new CodeTag from the fixed
     * byte 17 on each call.
     */
    public static CodeTag corner(FormatConfig holder) {
        Object defaultTag = CodeTag.DEFAULT;
        int count = holder.index.count;
        return new CodeTag((byte) 17);
    }

    /**
     * All fields except index are copied, so the original instance is unchanged.
     */
    public static FormatConfig withIndex(FormatConfig holder, SampleIndex index) {
        return new FormatConfig(holder.format, holder.target, holder.firstInt,
                holder.secondInt, index, holder.kernel, holder.cell, holder.payload);
    }

    public static StreamFormat target(FormatConfig holder) {
        return holder.target;
    }

    /**
     * Objects.equals makes a null mimeType give false, though a null format throws.
     */
    public static boolean isAudioRaw(FormatConfig holder) {
        return Objects.equals(holder.format.mimeType, "audio/raw");
    }

    public static int secondInt(FormatConfig holder) {
        return holder.secondInt;
    }

    public static long scaled(FormatConfig holder, long n) {
        return TimeUtil.scale(holder.index.rate, n);
    }

    /**
     * Forwards the first eight arguments to the main constructor.
     */
    public FormatConfig(final StreamFormat primary, final StreamFormat master, final int firstInt,
                        final int secondInt, final SampleIndex index,
                        final KernelSpec kernel, final ChainState cell, final Object payload,
                        final int flags) {
        this(primary, master, firstInt, secondInt, index, kernel, cell, payload);
    }

}
