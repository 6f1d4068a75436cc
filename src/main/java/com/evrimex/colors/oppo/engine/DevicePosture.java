/*
 * Defines two named posture constants, FOLD and HINGE, which are plain objects compared by
 * identity; toString returns the name, and a companion instance is created alongside them.
 */
package com.evrimex.colors.oppo.engine;

public final class DevicePosture {
    public static final PostureCompanion Companion;
    public static final DevicePosture FOLD;
    public static final DevicePosture HINGE;
    public final String name;

    static {
        Companion = new PostureCompanion();
        FOLD = new DevicePosture("FOLD");
        HINGE = new DevicePosture("HINGE");
    }

    public DevicePosture(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
