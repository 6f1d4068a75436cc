/*
 * Describes a factory, identified by its key, that builds an untyped plugin from a block and
 * attaches a plugin to a client.
 */
package com.evrimex.colors.oppo.engine

public interface PluginFactory<TConfig : Any, TPlugin : Any> {

    public fun create(
        block: UnaryFunction<*, *>,
    ): Any

    public fun attach(
        plugin: Any,
        client: kx0,
    ): Unit

    public val key: PluginKey
}
