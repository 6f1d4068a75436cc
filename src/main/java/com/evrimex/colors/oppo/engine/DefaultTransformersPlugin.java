/*
 * Exposes one shared FontSource, looked up by name through PlatformCheck.forName.
 */
package com.evrimex.colors.oppo.engine;

public abstract class DefaultTransformersPlugin {
    public static final FontSource defaultTransformers = PlatformCheck.forName("io.ktor.client.plugins.defaultTransformers");
}
