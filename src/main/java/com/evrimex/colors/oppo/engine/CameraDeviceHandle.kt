/*
 * Declares a handle type that is both a capture-session wrapper and a camera-event listener. It
 * restates the wrapper's session-creation, request-building, identity and close operations and
 * adds release. Callers hold it to open sessions in several forms: plain, high-speed,
 * reprocessable, config-based, extension, output-config and listener-based. Each of these reports
 * its outcome as a Boolean instead of returning a session.
 */
package com.evrimex.colors.oppo.engine

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.InputConfiguration
import java.util.ArrayList

interface CameraDeviceHandle : CaptureSessionWrapper, CameraEvents.Listener {
    /**
     * release is new to this interface and separate from the inherited close.
     */
    public fun release()

    public override fun createCaptureSession(outputs: ArrayList<*>, callback: CameraCaptureSession.StateCallback): Boolean

    public override fun createHighSpeedCaptureSession(outputs: ArrayList<*>, callback: CameraCaptureSession.StateCallback): Boolean

    public override fun createReprocessableCaptureSession(input: InputConfiguration, outputs: ArrayList<*>, callback: CameraCaptureSession.StateCallback): Boolean

    public override fun createSessionFromConfig(config: SessionConfigSpec): Boolean

    @Throws(CameraAccessException::class)
    public override fun createExtensionSession(config: ExtensionSessionConfig): Boolean

    public override fun createSessionByOutputConfig(config: OutputConfigSpec, outputs: ArrayList<*>, callback: CameraCaptureSession.StateCallback): Boolean

    public override fun cameraId(): String?

    @Throws(CameraAccessException::class)
    public override fun createCaptureRequest(template: Int): CaptureRequest.Builder?

    @Throws(CameraAccessException::class)
    public override fun createReprocessCaptureRequest(result: TotalCaptureResult): CaptureRequest.Builder?

    public override fun close()

    public override fun createSessionWithListener(outputs: List<*>, listener: CaptureSessionHandle.Listener): Boolean
}
