package com.evrimex.colors.oppo.engine;

public interface TargetOptionKeys<T> extends SamplerDelegate {
    /**
     * options are keyed by these exact names, typed String and Class
     */
    public static final ConfigKey TARGET_NAME =
            new ConfigKey("camerax.core.target.name", String.class, null);
    public static final ConfigKey TARGET_CLASS =
            new ConfigKey("camerax.core.target.class", Class.class, null);
}
