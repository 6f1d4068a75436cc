/*
 * Immutable request settings with a second, mask-driven constructor that replaces selected
 * arguments with defaults before delegating to the full constructor. The full constructor rejects
 * a null path or name and always starts with a new empty items list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;

public final class RequestDescriptor {
    public final Path2 path;
    public final boolean enabled;
    public final String name;
    public final long offset;
    public final long length;
    public final long timeout;
    public final int retries;
    public final long expiry;
    public final int width;
    public final int height;
    public final Long minSize;
    public final Long maxSize;
    public final Long interval;
    public final Integer quality;
    public final Integer priority;
    public final Integer level;
    public final ArrayList items;

    public RequestDescriptor(
            Path2 path,
            boolean enabled,
            String name,
            long offset,
            long length,
            long timeout,
            int retries,
            long expiry,
            int width,
            int height,
            Long minSize,
            Long maxSize,
            Long interval,
            int defaultsMask) {
        // Each set bit in defaultsMask swaps one argument for its default: 4 turns name into an
        // empty string, 8 through 512 turn the long and int values into -1, and 1024 through 4096
        // turn the Long values into null; bits 1 and 2 are not read, and quality, priority and
        // level are always null. Example: mask 260 (4 + 256) gives name "" and width -1, with
        // other arguments as passed. Setting bit 4 also lets a null name through, since it is
        // replaced before the null check.
        this(
                path,
                enabled,
                (defaultsMask & 4) != 0 ? "" : name,
                (defaultsMask & 8) != 0 ? -1L : offset,
                (defaultsMask & 16) != 0 ? -1L : length,
                (defaultsMask & 32) != 0 ? -1L : timeout,
                (defaultsMask & 64) != 0 ? -1 : retries,
                (defaultsMask & 128) != 0 ? -1L : expiry,
                (defaultsMask & 256) != 0 ? -1 : width,
                (defaultsMask & 512) != 0 ? -1 : height,
                (defaultsMask & 1024) != 0 ? null : minSize,
                (defaultsMask & 2048) != 0 ? null : maxSize,
                (defaultsMask & 4096) != 0 ? null : interval,
                null,
                null,
                null);
    }

    public RequestDescriptor(
            Path2 path,
            boolean enabled,
            String name,
            long offset,
            long length,
            long timeout,
            int retries,
            long expiry,
            int width,
            int height,
            Long minSize,
            Long maxSize,
            Long interval,
            Integer quality,
            Integer priority,
            Integer level) {
        // getClass throws NullPointerException for a null path or name, before any field is set.
        path.getClass();
        name.getClass();
        this.path = path;
        this.enabled = enabled;
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.timeout = timeout;
        this.retries = retries;
        this.expiry = expiry;
        this.width = width;
        this.height = height;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.interval = interval;
        this.quality = quality;
        this.priority = priority;
        this.level = level;
        this.items = new ArrayList();
    }
}
