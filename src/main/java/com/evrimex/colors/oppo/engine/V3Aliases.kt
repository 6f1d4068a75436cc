package com.evrimex.colors.oppo.engine

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

/** The image editor's tool (Edit, Crop, Filter, …): the engine's EditTool enum. */
typealias EditMode = EditTool

/** kotlinx.serialization's SerialDescriptor. */
typealias ElementDescriptor = SerialDescriptor

/** kotlinx.serialization's CompositeDecoder (readElement's decoder). */
typealias ElementDecoder = CompositeDecoder

/** kotlinx.serialization's CompositeEncoder (writeContent's encoder). */
typealias ElementEncoder = CompositeEncoder
