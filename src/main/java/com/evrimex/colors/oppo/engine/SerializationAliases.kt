package com.evrimex.colors.oppo.engine

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx-serialization types under the names the engine's Kotlin files give them: the encoder a
 * serializer writes to, and the builder that buildClassSerialDescriptor hands its block.
 */
typealias EffectParameterSink = Encoder

typealias DescriptorBuilder = ClassSerialDescriptorBuilder
