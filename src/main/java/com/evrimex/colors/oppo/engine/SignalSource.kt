package com.evrimex.colors.oppo.engine

/**
 * Joins both serializer contracts for T and adds no members.
 */
interface SignalSource<T> : DescriptorSerializer<T>, Serializer<T>
