/*
 * Implementations answer anamorphicOperator with a result for the given tracker or with null;
 * tracker and result are both typed Any, so callers must cast the answer themselves.
 */
package com.evrimex.colors.oppo.engine

/**
 * Root of the camera session interfaces (CaptureSession, CameraDeviceHandle, ChannelFlags,
 * CloseableScope, CaptureSessionConfig): an object that answers a lookup for the requested tracker
 * itself. TrackerResolver asks a wrapper before it unwraps delegating implementations; null means
 * no answer. The tracker is TrackerResolver's ImageFilter3, held here as Any.
 */
interface CaptureSessionWrapper {
    fun anamorphicOperator(tracker: Any): Any?
}
