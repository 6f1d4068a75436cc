package com.evrimex.colors.oppo.engine

import kotlinx.serialization.KSerializer

/**
 * The engine's name for a kotlinx-serialization serializer (childSerializers(), a companion's serializer()).
 */
typealias Serializer<T> = KSerializer<T>
