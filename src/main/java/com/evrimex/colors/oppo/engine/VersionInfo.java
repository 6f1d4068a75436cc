/*
 * Version triple passed to ShaderEffect, with a shared DEFAULT of 1.0.2.
 */
package com.evrimex.colors.oppo.engine;

public final class VersionInfo extends ShaderEffect {

    public VersionInfo(int major, int minor, int patch) {
        super(major, minor, patch);
    }

    public static final VersionInfo DEFAULT = new VersionInfo(1, 0, 2);
}
