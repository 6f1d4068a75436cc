/*
 * Defines version numbers built from an int array, with a fixed current version and the one after
 * it computed when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class VersionNumber extends IntrinsicMeasurePolicy {
    public static final EmptyStatics Companion = new EmptyStatics();
    public static final VersionNumber current;
    public static final VersionNumber next;
    public final boolean strict;

    static {
        VersionNumber versionNumber = new VersionNumber(new int[]{2, 4, 0}, false);
        current = versionNumber;
        int minor = versionNumber.minor;
        int major = versionNumber.major;
        // The next version bumps the minor part and resets the patch to zero, so 2.4.0 gives
        // 2.5.0, while 1.9 is special-cased to give 2.0.0.
        next = (major == 1 && minor == 9) ? new VersionNumber(new int[]{2, 0, 0}, false) : new VersionNumber(new int[]{major, minor + 1, 0}, false);
        new VersionNumber(new int[0], false);
    }

    public VersionNumber(int[] parts, boolean strict) {
        parts.getClass();
        // The parts are copied, so later changes to the caller's array do not change this version.
        super(Arrays.copyOf(parts, parts.length));
        this.strict = strict;
    }
}
