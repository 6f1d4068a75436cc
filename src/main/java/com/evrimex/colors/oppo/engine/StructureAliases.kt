package com.evrimex.colors.oppo.engine

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * kotlinx-serialization's structure decoder and encoder under the names the engine's Kotlin files
 * give them: what Decoder.beginStructure returns (StructureDecoder, also StructureReader) and what
 * Encoder.beginStructure returns (StructureEncoder).
 */
typealias StructureDecoder = CompositeDecoder

typealias StructureReader = CompositeDecoder

typealias StructureEncoder = CompositeEncoder
