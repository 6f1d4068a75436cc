/*
 * Gives one type name to a kotlinx serializer of T that both encodes and decodes.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

interface SignalSource<T> : SerializationStrategy<T>, KSerializer<T>
