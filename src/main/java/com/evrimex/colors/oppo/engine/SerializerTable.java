/*
 * Gathers SerializerRegistry.single and array into one public array, in that order.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SerializerTable {
    public static final SerializerBase[] serializers = new SerializerBase[]{
            SerializerRegistry.single,
            SerializerRegistry.array
    };
}
