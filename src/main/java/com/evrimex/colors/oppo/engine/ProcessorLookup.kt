/*
 * Finds the first Processor in the implementing ChannelCodec's filter whose id matches, or returns
 * null if none does.
 */
package com.evrimex.colors.oppo.engine

internal interface ProcessorLookup {

    fun buffer(id: Int): Processor? {
        for (processor in (this as ChannelCodec).filter) {
            if (processor.id == id) {
                return processor
            }
        }
        return null
    }
}
