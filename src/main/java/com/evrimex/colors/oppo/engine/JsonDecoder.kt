package com.evrimex.colors.oppo.engine

/**
 * Adds element and sequence-owner access on top of value and structure decoding.
 */
interface JsonDecoder : ValueDecoder, StructureDecoder {
    fun decodeElement(): Element
    fun sequenceOwner(): SequenceOwner
}
