/*
 * Declares the CameraX config option keys for a target's name, typed String, and for its class,
 * typed Class.
 */
package com.evrimex.colors.oppo.engine;

import androidx.camera.core.impl.Config;

public interface TargetOptionKeys<T> extends SamplerDelegate {
    public static final Config.Option TARGET_NAME =
            Config.Option.create("camerax.core.target.name", String.class, null);
    public static final Config.Option TARGET_CLASS =
            Config.Option.create("camerax.core.target.class", Class.class, null);
}
