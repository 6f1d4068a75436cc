/*
 * Declares no methods, only the nested Listener marker type.
 */
package com.evrimex.colors.oppo.engine

/**
 * The capture session that [CaptureSessionVariant] narrows. CameraDeviceHandle creates one with a
 * [Listener]; no member of either is used.
 */
interface CaptureSessionHandle {
    interface Listener
}
