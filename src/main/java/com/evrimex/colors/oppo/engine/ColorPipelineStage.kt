/*
 * Declares an interface that adds only an empty companion to CloseableResource.
 */
package com.evrimex.colors.oppo.engine

interface ColorPipelineStage : CloseableResource {
    companion object
}
