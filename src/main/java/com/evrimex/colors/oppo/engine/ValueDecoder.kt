package com.evrimex.colors.oppo.engine

import kotlinx.serialization.encoding.Decoder

/**
 * The engine's name for the decoder a serializer's deserialize() reads from.
 */
typealias ValueDecoder = Decoder
