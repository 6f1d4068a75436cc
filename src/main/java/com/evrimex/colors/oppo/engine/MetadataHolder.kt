package com.evrimex.colors.oppo.engine

/**
 * A CaptureSessionBase that also exposes a CompositeLayerHandler as metadata.
 */
interface MetadataHolder : CaptureSessionBase {
    val metadata: CompositeLayerHandler
}
