/*
 * Declares the Ktor client's HttpPlainText plugin descriptor, plus a key built from its fully
 * qualified class name.
 */
package com.evrimex.colors.oppo.engine;

public abstract class HttpPlainTextPlugin {
    public static final FontSource key = PlatformCheck.of("io.ktor.client.plugins.HttpPlainText");
    public static final PluginDescriptor HttpPlainText = new PluginDescriptor("HttpPlainText", ConfigFactory.INSTANCE, new AnamorphicMapperSpecTwo((byte) 2));
}
