/*
 * Serializer contract listing child serializers, with type-parameter serializers defaulting to
 * KeyFactory.defaultSerializers.
 */
package com.evrimex.colors.oppo.engine

interface GenericSerializer<T> : SignalSource<T> {
    fun childSerializers(): Array<SignalSource<*>>

    fun typeParametersSerializers(): Array<SignalSource<*>> = KeyFactory.defaultSerializers
}
