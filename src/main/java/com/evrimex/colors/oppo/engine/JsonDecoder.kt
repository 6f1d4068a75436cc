/*
 * Merges Decoder and CompositeDecoder into one type and adds getters for an Element and a
 * SequenceOwner.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

interface JsonDecoder : Decoder, CompositeDecoder {
    fun decodeElement(): Element
    fun sequenceOwner(): SequenceOwner
}
